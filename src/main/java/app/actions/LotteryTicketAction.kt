/*
 * Handles the lottery-ticket action, which depends on whether savings cover a fixed ticket price.
 * With enough savings, a confirmation dialog asks the user to buy. Confirming starts
 * LotteryWinTask, whose event is saved only when positive and is shown in an info dialog whose
 * action refreshes the current user through MainActivity. Without enough savings, an info dialog
 * explains the shortfall, and its action opens a balance power-up dialog. Results arrive through
 * callbacks, so invoke returns null.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.PowerUpDialogFragment
import managers.ActionEventListener
import managers.EventSaveTask
import managers.InfoDialogs
import managers.LotteryWinTask
import models.Event
import models.User

object LotteryTicketAction : (Context, User, FragmentManager) -> Event? {
    override operator fun invoke(context: Context, user: User, fragmentManager: FragmentManager):
            Event? {
        // This one value drives both the savings check and the price shown in the purchase
        // question.
        val ticketPrice = 5

        // The comparison is inclusive, so savings of exactly 5 allow a purchase and anything lower
        // takes the power-up branch.
        if (user.savings >= ticketPrice) {
            AppDialogFragment.newInstance().apply {
                // The format puts a space between the question and the price but none before the
                // currency sign, giving text like "<question> 5<sign>".
                setParams(String.format("%s %d%s", context.getString(R.string.minisim_question_buy_lottery_ticket),
                        ticketPrice, context.getString(R.string.minisim_label_dollar_currency_sign)),
                        object : AppDialogFragment.ButtonActions {
                            // LotteryWinTask starts only when the user confirms, and its listener
                            // receives the resulting event.
                            override fun onPositive() {
                                LotteryWinTask(context, user, object : ActionEventListener {
                                    override fun onEventReceived(event: Event?) {
                                        // A null event ends the flow with nothing saved and no
                                        // dialog shown.
                                        event?.let {
                                            // Only positive events are saved; other events are
                                            // still shown to the user but not stored.
                                            if (event.isPositive) {
                                                EventSaveTask(context, user, event).execute()
                                            }
                                            InfoDialogs.showInfoDialog(context, null,
                                                    fragmentManager, event,
                                                    infoAction = fun() {
                                                        // The safe cast skips the refresh when the Context
                                                        // is not a MainActivity; refresh exceptions are
                                                        // printed, not rethrown.
                                                        try {
                                                            (context as? MainActivity)
                                                                    ?.refreshCurrentUser()
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }

                                                    })
                                        }
                                    }
                                }).execute()
                            }
                        }, context.getString(R.string.minisim_label_buy),
                        context.getString(com.tapjoy.android.R.string.cancel))
                // show is called inside apply after setParams, so the dialog is fully set up
                // before it appears.
                show(fragmentManager, "buyLotteryTicketDialogFragment")
            }
        } else {
            // Not enough savings: explain and offer a balance power-up afterwards
            val powerUpMessageEvent = Event().apply {
                type = "action"
                description = context.getString(R.string.minisim_description_not_enough_money_default)
                isPositive = false
            }
            // The power-up dialog opens only through this info dialog's action, so the shortfall
            // message comes first.
            InfoDialogs.showInfoDialog(context, null, fragmentManager, powerUpMessageEvent,
                    infoAction = fun() {
                        // The "balance" argument is passed to PowerUpDialogFragment.newInstance to
                        // choose which power-up the dialog shows.
                        PowerUpDialogFragment.newInstance("balance")
                                .show(fragmentManager, "powerUpDialogFragment")
                    })
        }
        // Both branches return null because any outcome event arrives later through the callbacks.
        return null
    }
}
