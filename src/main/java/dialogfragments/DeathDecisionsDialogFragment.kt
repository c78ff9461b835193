/*
 * Shows a non-cancelable dialog after the player's character dies, with a story page and buttons
 * to keep playing. onCreate places a StoryPageFragment in the child fragment manager. onCreateView
 * inflates the layout, wires the dialog and background views, builds the restart buttons and
 * registers a receiver that rebuilds them on the "became.vip.filter" broadcast. setParams supplies
 * the deceased user and a dismiss callback; the user decides which buttons appear and how much
 * money an heir inherits. Choosing a child prepares that child through
 * configureChildUserWithInitialEvents before LifeManager starts the new life.
 */
package dialogfragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager

import app.actions.StoryPageText
import app.actions.StoryPageTexts

import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R

import custom.CustomAnswerButton
import custom.CustomVipButton

import fragments.StoryPageFragment

import kotlin.random.Random

import managers.CurrentUserHolder
import managers.LifeManager
import managers.UserGenerator
import managers.VipManager

import models.Age
import models.Event
import models.User
import models.YearMonth
import models.differenceInMonths
import models.getAgeInYearMonthString
import models.getNetWorth
import models.getSubjectPronoun
import models.userFromJsonString

import utils.AppUtils
import models.GENDER_FEMALE
import models.GENDER_MALE

/**
 * Obtained through create() and filled through setParams before it is shown, because onCreateView
 * reads the stored user.
 */
class DeathDecisionsDialogFragment : BaseDialogFragment() {

    /**
     * The character who died; null until setParams runs, in which case the child button is not
     * offered and the inherited share is 0.
     */
    private var user: User? = null
    /**
     * Runs from onDismiss after the base dismissal; the default does nothing.
     */
    private var onDismissAction : (() -> Unit) = {}

    /**
     * On the VIP broadcast the button list is built again, so the child option can change from the
     * VIP prompt to the working button.
     */
    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Clearing first keeps the rebuild from adding a second set of buttons below the
            // first.
            view?.findViewById<LinearLayout>(R.id.restartLifeButtonsLayout)?.removeAllViews()
            context?.let { c ->
                view?.let { v ->
                    generateRestartLifeButtons(c, v)
                }
            }
        }
    }


    /**
     * Turns a chosen child into the new player. It works out the child's age from the reference
     * birth year-month, records birth events about the parents and the inherited money, relabels
     * relatives from the child's side and sets the child's savings to the inherited share.
     */
    fun configureChildUserWithInitialEvents(
        context: Context,
        user: User
    ) {
        val initialDate = UserGenerator.getBirthYearMonth()
        val age = Age()
        // Months between the reference date and the child's birth; a missing birth date compares
        // against YearMonth(0,0), and a null reference date gives age 0.
        val ageInMonths = if (initialDate != null) initialDate.differenceInMonths(user.dateOfBirth ?: YearMonth(0,0)) else 0
        age.age = ageInMonths

        fun applyPronounToDeathDescription(user: User) {
            // The stored death description is used as a format pattern whose placeholder receives
            // the dead parent's subject pronoun.
            user.deathDescription = user.deathDescription?.let { String.format(it, user.getSubjectPronoun(context)) }
        }

        // Only the parent whose id matches the current user, the one who died, gets the pronoun
        // filled in, and the mother is checked first.
        if (user.mother?.id == CurrentUserHolder.getCurrentUser()?.id) {
            applyPronounToDeathDescription(user.mother ?: User())
        } else if (user.father?.id == CurrentUserHolder.getCurrentUser()?.id) {
            applyPronounToDeathDescription(user.father ?: User())
        }

        val event1 = Event()
        // Produces the was_born text, first and last name, then the from text followed by "city,
        // country"; a missing city or country shows as "null".
        event1.description =
            String.format(
                "%s %s %s. %s %s",
                context?.getString(R.string.was_born),
                user.firstName,
                user.lastName,
                getString(R.string.from),
                "${user.city?.name}, ${user.country?.name}"
            )

        event1.type = "birth"

        val event2 = Event()
        // A living parent shows an age string ending in the old text, and a dead or missing one
        // shows the deceased text.
        val fatherAge = if (user.father?.isAlive == true) user.father?.getAgeInYearMonthString(context, context.getString(R.string.old)) else getString(R.string.deceased)
        // The wording follows the gender stored on this parent reference, not which field it came
        // from.
        val fatherDescription = if (user.father?.gender == GENDER_MALE) {
            context.getString(R.string.my_father_is)
        } else {
            context.getString(R.string.my_mother_is)
        }
        event2.description =
            String.format(
                "%s %s %s %s %s",
                fatherDescription,
                user.father?.firstName,
                user.father?.lastName,
                context?.getString(R.string.your_age_is),
                fatherAge
            )
        event2.type = "birth"

        val event3 = Event()
        val motherAge = if (user.mother?.isAlive == true) user.mother?.getAgeInYearMonthString(context, context.getString(R.string.old)) else getString(R.string.deceased)
        val motherDescription = if (user.mother?.gender == GENDER_FEMALE) {
            context.getString(R.string.my_mother_is)
        } else {
            context.getString(R.string.my_father_is)
        }
        event3.description =
            String.format(
                "%s %s %s %s %s",
                motherDescription,
                user.mother?.firstName,
                user.mother?.lastName,
                context?.getString(R.string.your_age_is),
                motherAge
            )
        event3.type = "birth"

        val event4 = Event()
        // The net worth is split by the number of living children of the deceased; with no
        // children list the divisor is 1. Example: net worth 9000 and 3 living children gives
        // 3000.
        val savingsPerChild = this.user?.children?.filter { child ->
            child.isAlive
        }?.size ?: 1
        val savings = (this.user?.getNetWorth() ?: 0f) / savingsPerChild
        event4.description = String.format("%s %s%s", getString(R.string.you_now_have), getString(R.string.money_symbol), AppUtils.formatNumber(savings))
        event4.type = "birth"

        age.events.add(event1)
        age.events.add(event2)
        age.events.add(event3)
        // The money event is added only for a positive share, so a zero or negative net worth
        // leaves three birth events.
        if (savings > 0) {
            age.events.add(event4)
        }
        user.ages.add(age)


        user.description = getString(R.string.parent)

        // Labels describe each parent as seen by the other parent, and relation is drawn from 80
        // to 100 inclusive because the upper bound of nextInt is exclusive.
        user.father?.description = if(user.father?.gender == GENDER_MALE) getString(R.string.wife) else getString(R.string.husband)
        user.father?.relation = Random.nextInt(80,100 + 1).toFloat()

        user.mother?.description = if(user.mother?.gender == GENDER_FEMALE) getString(R.string.husband) else getString(R.string.wife)
        user.mother?.relation = Random.nextInt(80,100 + 1).toFloat()

        user.siblings.forEach { sibling ->
            sibling.description = "sibling"
            // Sibling relation is drawn from 40 to 100 inclusive.
            sibling.relation = Random.nextInt(40,100+1).toFloat()
        }

        // reset savings to inherited value
        user.savings = savings
    }


    /**
     * Adds up to three buttons to restartLifeButtonsLayout, in this order: continue as a child
     * when any child is alive, restart from the saved start when that snapshot exists, and begin a
     * new life, which is always added.
     */
    private fun generateRestartLifeButtons(b: Context, view: View) {

        if (user?.children?.any { child ->
                child.isAlive
            } == true) {
            val prefs = b.getSharedPreferences(
                "com.obvivio.simulator",
                0
            )
            // The flag defaults to true, so the first time the child option is built it is the
            // working button even without VIP.
            val isFirstTimeAsChild = prefs.getBoolean("isFirstTimeAsChild", true)

            // Without VIP and after the first time, the button only opens the VIP purchase flow.
            if (!VipManager.isSupported()!! && !isFirstTimeAsChild) { // premium feature

                val restartChildButton = CustomVipButton(b)
                val restartChildString = b.getString(R.string.continue_as_your_child)
                restartChildButton.setLabelAndAction(restartChildString) {
                    VipManager.openBecomeVip(b, "RestartLife as child")
                }
                restartChildButton.setHeightInDp(35)
                view.findViewById<LinearLayout>(R.id.restartLifeButtonsLayout).addView(
                    restartChildButton
                )
            } else {
                val restartChildButton = CustomAnswerButton(b)
                val restartChildString = b.getString(R.string.continue_as_your_child)
                restartChildButton.setButtonAction(restartChildString) {
                    // The picker reports the chosen child; if the reference birth year-month is
                    // null the choice does nothing and this dialog stays open.
                    val dialogFragment: ChildrenDialogFragment = ChildrenDialogFragment.create()
                    dialogFragment.setDimBackground(true)
                    dialogFragment.setChildrenDialogFragmentActions(object : ChildrenDialogFragment.Actions {
                        override fun onChildChosen(user: User?) {
                            user?.let { u ->
                                UserGenerator.getBirthYearMonth()?.let { birthMonth ->
                                    val ageInMonths = birthMonth.differenceInMonths(u.dateOfBirth ?: YearMonth(0,0))
                                    // The child is prepared before startNewLife receives it along
                                    // with its current age in months.
                                    configureChildUserWithInitialEvents(b, u)
                                    LifeManager.startNewLife(activity as MainActivity, u, ageInMonths)
                                    dismiss()
                                }
                            }
                        }
                    })
                    dialogFragment.show(fragmentManager!!, "childrenDialogFragment")
                }
                restartChildButton.setHeightInDp(35)
                restartChildButton.setDisableOnClick(false)
                view.findViewById<LinearLayout>(R.id.restartLifeButtonsLayout).addView(
                    restartChildButton
                )
            }
            // commit writes the flag synchronously, so a rebuild triggered by the VIP broadcast
            // already sees false; it is written each time the buttons are built while a child is
            // alive.
            prefs.edit().putBoolean("isFirstTimeAsChild", false).commit()
            prefs.edit().apply()
        }

        // The restart option appears only when a JSON snapshot of the user's starting state is
        // stored under this key.
        if (!TextUtils.isEmpty(AppUtils.getStringPref(b, "current_user_initial_values"))) {
            val restartFromBeginningButton = CustomAnswerButton(b)
            val restartFromBeginningString = b.getString(R.string.restart_your_life)
            restartFromBeginningButton.setButtonAction(restartFromBeginningString) {
                val dialogFragment: AppDialogFragment = AppDialogFragment.newInstance()
                dialogFragment.setDimBackground(true)
                val message = getString(R.string.are_you_sure_restart_life_message)
                val appDialogListener = object : AppDialogFragment.AppDialogListener {
                    // On confirmation the snapshot is parsed again; if parsing yields null nothing
                    // happens and the death dialog stays open.
                    override fun onPositive() {
                        val initialUserJson =
                            AppUtils.getStringPref(b, "current_user_initial_values")
                        val initialUser = initialUserJson?.let { it.userFromJsonString() }
                        initialUser?.let { u ->
                            dismiss()
                            LifeManager.startNewLife(activity as MainActivity, u)
                        }
                    }
                }

                dialogFragment.setParams(
                    message,
                    appDialogListener,
                    getString(R.string.reset),
                    getString(R.string.cancel),
                    "restart_life"
                )
                dialogFragment.show(fragmentManager!!, "restartLifeDialogFragment")
            }
            restartFromBeginningButton.setHeightInDp(35)
            restartFromBeginningButton.setDisableOnClick(false)
            view.findViewById<LinearLayout>(R.id.restartLifeButtonsLayout).addView(
                restartFromBeginningButton
            )
        }
        val createNewCharacterButton = CustomAnswerButton(b)
        val createNewCharacterString = b.getString(R.string.begin_your_life)
        createNewCharacterButton.setButtonAction(createNewCharacterString) {
            // Closes this dialog and hands off to LifeManager to show the new life dialog.
            dismiss()
            LifeManager.showNewLifeDialog(b, fragmentManager)
        }
        createNewCharacterButton.setHeightInDp(35)
        createNewCharacterButton.setDisableOnClick(false)
        view.findViewById<LinearLayout>(R.id.restartLifeButtonsLayout).addView(
            createNewCharacterButton)
    }

    /**
     * Returns whatever fragment currently occupies the story page container of the given manager.
     */
    private fun getCurrentPageFragment(fragmentManager: FragmentManager) = fragmentManager.findFragmentById(R.id.storyPageFragmentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fm = childFragmentManager
        // Skips adding the page when the child fragment manager already holds a StoryPageFragment,
        // as after recreation, so two pages are not stacked.
        if (getCurrentPageFragment(fm) !is StoryPageFragment) {
            val fragment = StoryPageFragment.buildInstance(
                 storyPageTextsItem1 = StoryPageTexts(
                     listOf(
                        StoryPageText(getString(R.string.may_your_soul), R.color.secondaryTextColor),
                        StoryPageText(getString(R.string.Rest_In_Peace), R.color.secondaryTextColor, R.font.sharetechmono)
                ), true),
                mainImageResId = R.drawable.battery_dead,
                storyPageTextsItem2 = StoryPageTexts(listOf(StoryPageText(getString(R.string.life_goes_on), R.color.mainTextColor)), false),
                storyPageTextsItem3 = StoryPageTexts(listOf(StoryPageText(getString(R.string.death_decision_description), R.color.secondaryTextColor)), false)
            )

            val fragmentTransaction = fm.beginTransaction()
            fragmentTransaction.replace(R.id.storyPageFragmentLayoutId, fragment!!, "callDeathPageFragment")
            // commitAllowingStateLoss lets the transaction run even after state has been saved; it
            // is then not kept if the dialog is restored from that saved state.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Get the Dialog view
        val dialog: View? = activity?.layoutInflater?.inflate(
            R.layout.dialog_death_decisions,
            null
        )

        setBackgroundView(dialog?.findViewById<RelativeLayout>(R.id.backgroundView))

        var dv: View? = null
        // The view passed to setDialogView comes from the inflated layout first; further lookups
        // are tried in turn only when a lookup throws.
        try {
            dv = dialog?.findViewById<View>(R.id.dialogView)
        } catch (_e: Exception) {
            try {
                dv = dialog?.findViewById<View>(R.id.storyModeDialogView)
            } catch (_e: Exception) {
                try {
                    dv = parentFragment?.view?.findViewById<View>(R.id.dialogView)
                } catch (_e: Exception) {
                    dv = fragmentManager?.fragments?.get(0)?.view?.findViewById<View>(R.id.dialogView)
                }
            }
        }
        setDialogView(dv)

        setDimBackground(true)
        // Back presses and outside taps cannot close the dialog, so the player has to pick one of
        // the buttons.
        isCancelable = false

        context?.let { c ->
            dialog?.let { d ->
                generateRestartLifeButtons(c, d)
            }

            // Pairs with the unregister call in onDestroy.
            c.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(becameVipBroadcastReceiver)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { d ->
            d.window?.setWindowAnimations(com.obvivio.simulator.R.style.DeathDecisionsDialogEnterAnimation)
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction()
    }

    /**
     * Stores the deceased user for the button logic and inheritance, and the action run when the
     * dialog is dismissed.
     */
    fun setParams(user: User, onDismissAction: (() -> Unit) = {}) {
        this.user = user
        this.onDismissAction = onDismissAction
    }



    companion object {

        /**
         * Returns a bare instance; user and callback are set afterwards through setParams.
         */
        fun create(): DeathDecisionsDialogFragment = DeathDecisionsDialogFragment()

    }

}
