/*
 * Hosts a BlackjackFragment in its child container and acts as its BetListener, turning bet and
 * result callbacks into changes on CurrentUserHolder.currentUser. onCreate swaps the game in and
 * disables the MainActivity view pager. A bet debits savings at once and saves the user. Win, lose
 * and draw all go through winLoseOrDraw, which starts a CasinoResultTask. That task's
 * GameEventCallback shows the returned event, saves it, refreshes the user and then hands control
 * back to the game through its done action.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.fragments.BlackjackFragment
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import managers.ActionEventListener
import managers.CasinoResultTask
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.InfoDialogs
import managers.SaveUserTask
import models.Event
import models.User
import utils.AppUtils

class BlackjackParentFragment : BaseFragment(), BetListener {
    companion object {
        @JvmStatic
        fun newInstance() = BlackjackParentFragment()
    }

    /**
     * The view pager is disabled before the duplicate check, so it is disabled even when an
     * existing BlackjackFragment is kept.
     */
    private fun callBlackjackFragment() {
        (activity as MainActivity).disableViewPager(true)

        val fm = childFragmentManager

        val prev = AppUtils.findSecondaryFragment(fm)
        // Returning here keeps only one game in innerFragmentContainer when a BlackjackFragment is
        // already present.
        if (prev != null && prev is BlackjackFragment) {
            return
        }

        // With no loaded user the game starts from 0 savings, and without a context the currency
        // falls back to "$".
        val userSavings = CurrentUserHolder.currentUser?.savings ?: 0f
        val currentCurrency = context?.getString(R.string.currency) ?: "$"

        val fragment = BlackjackFragment.newInstance(userSavings, currentCurrency)
        val ft = fm.beginTransaction()
        // The back stack entry lets a back press pop the game out of the container.
        ft.addToBackStack(null)
        ft.replace(R.id.innerFragmentContainer, fragment, "callBlackjackFragment")
        ft.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callBlackjackFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_blackjack_parent, container, false)
    }

    /**
     * Without a context or a current user it returns silently, so nothing is deducted. Otherwise
     * savings 100 with a bet of 25 become 75, are saved, and the activity refreshes. The context
     * must be a MainActivity or the cast throws.
     */
    override fun onMakeABet(betAmount: Float) {
        val context = context ?: return
        val currentUser = CurrentUserHolder.currentUser ?: return

        // The bet is taken from the savings up front
        currentUser.savings = currentUser.savings - betAmount
        SaveUserTask(context, currentUser).execute()
        (context as MainActivity).refreshCurrentUser()
    }

    override fun onCloseButtonClicked() {
        // Only these two parent types are handled; under any other parent the close click does
        // nothing.
        when (val parent = parentFragment) {
            is ProfileMainFragment -> parent.onBackPressed()
            is MainFragment -> parent.onBackBtnPressed()
        }
    }

    /**
     * If the context or current user is missing, no task starts and actionDone is never called, so
     * the game gets no signal to continue.
     */
    private fun winLoseOrDraw(
        outcome: CasinoGameParentFragment.Outcome,
        amount: Float,
        formattedAmount: String,
        actionDone: () -> Unit,
    ) {
        val context = context ?: return

        val currentUser = CurrentUserHolder.currentUser ?: return
        val callback = GameEventCallback(currentUser, context, this, outcome, amount, formattedAmount, actionDone)
        CasinoResultTask(outcome, context, currentUser, CasinoGame.BLACKJACK, amount, formattedAmount, callback).execute()
    }

    override fun onWin(amount: Float, formattedAmount: String, winActionDone: () -> Unit) {
        winLoseOrDraw(CasinoGameParentFragment.Outcome.WIN, amount, formattedAmount, winActionDone)
    }

    override fun onLose(amount: Float, formattedAmount: String, loseActionDone: () -> Unit) {
        // The amount is negated for a loss, so losing 10 reaches CasinoResultTask as -10, while
        // win and draw pass it unchanged.
        winLoseOrDraw(CasinoGameParentFragment.Outcome.LOSE, -amount, formattedAmount, loseActionDone)
    }

    override fun onDraw(amount: Float, formattedAmount: String, drawActionDone: () -> Unit) {
        winLoseOrDraw(CasinoGameParentFragment.Outcome.DRAW, amount, formattedAmount, drawActionDone)
    }

    private class GameEventCallback(
        private val user: User,
        private val context: Context,
        private val fragment: BlackjackParentFragment,
        outcome: CasinoGameParentFragment.Outcome,
        amount: Float,
        formattedAmount: String,
        private val actionDone: () -> Unit,
    ) : ActionEventListener {
        override fun onEventReceived(event: Event?) {
            // A null event shows no dialog, saves nothing and never calls actionDone.
            event ?: return

            // The save, the refresh and actionDone run only inside the lambda handed to
            // showInfoDialog, in that order, so the game resumes after the user has been
            // refreshed.
            InfoDialogs.showInfoDialog(context, null, fragment.fragmentManager, event) {
                EventSaveTask(context, user, event, null, false).execute()
                (context as MainActivity).refreshCurrentUser()
                actionDone()
            }
        }
    }
}
