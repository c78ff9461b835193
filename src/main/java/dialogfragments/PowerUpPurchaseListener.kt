/*
 * Handles the result of a power-up purchase flow and grants the boost this listener was built for.
 * On success each purchase is consumed, and inside the consume callback a PowerUpTask applies the
 * boost, the token is acknowledged and two analytics bundles are logged; the task's
 * onEventReceived then saves and shows a "powerup" event describing the gain. A user cancel only
 * logs analytics, and an already-owned result consumes the owned purchases and runs the power-up
 * again. Everything depends on context being a non-null MainActivity and on the shared client from
 * BoostType.getBillingClient() existing.
 */
package dialogfragments

import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.MiniGames.MiniGameResultPopups
import com.obvivio.simulator.R
import managers.ActionEventListener
import managers.Boost
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.InfoDialogs
import managers.PowerUpTask
import managers.VipManager
import models.Asset
import models.Event
import models.getAgeInYears
import utils.AppUtils

/**
 * amount, boost and tier fix the one power-up this listener grants: every purchase it receives
 * applies that same boost and amount. purchaseBundle and powerUpBundle are filled in place on each
 * callback, so keys from an earlier callback are overwritten or left behind.
 */
class PowerUpPurchaseListener(
    private val amount: Int,
    private val context: Context?,
    private val boost: Boost,
    private val purchaseBundle: Bundle,
    private val tier: Int,
    private val powerUpBundle: Bundle
) :
    PurchasesUpdatedListener {


    /**
     * Called by the billing library when a purchase flow ends; handlePurchases does all the work
     * and can also be called directly.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
        handlePurchases(billingResult, purchases)
    }

    fun handlePurchases(
        billingResult: BillingResult?,
        purchases: MutableList<Purchase>?

    ) {

        // Response code 0 is BillingResponseCode.OK, 1 is USER_CANCELED and 7 is
        // ITEM_ALREADY_OWNED; a null result or any other code changes nothing. The OK path also
        // needs a non-null purchases list.
        if (billingResult != null && billingResult.responseCode == 0 &&
            purchases != null
        ) {


            for (purchase in purchases) {
                // Consumption comes first; applying the boost, acknowledgement and analytics for
                // this purchase all run inside the consume callback.
                BoostType.getBillingClient()!!.consumeAsync(
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()


                ) { billingResult, purchaseToken ->

                    AppUtils.logDebug("asasas", "consumed power up handlePurchase")
                    // The user is read fresh from CurrentUserHolder inside the callback, not
                    // captured when the listener was built.
                    val user = CurrentUserHolder.instance.currentUser

                    // With no loaded user the boost is not applied, yet the token is still
                    // acknowledged and analytics still logged.
                    if (user != null) {
                        // Of the listener's three overrides, only onEventReceived adds behavior;
                        // the other two just call the interface defaults.
                        val task = PowerUpTask(
                            0,
                            amount,
                            context!!,
                            user,
                            boost,
                            object :
                                ActionEventListener {
                                override fun onEventsReceived(interfaceEvents: List<Event>) {
                                    super.onEventsReceived(interfaceEvents)
                                }

                                override fun onAssetReceived(asset: Asset?) {
                                    super.onAssetReceived(asset)
                                }

                                // Builds the user-facing result: reloads the user, composes a
                                // "powerup" event, saves it, shows it in an info dialog and closes
                                // the mini-game result dialog.
                                override fun onEventReceived(event: Event?) {
                                    super.onEventReceived(event)

                                    AppUtils.vibrate(context, 100)
                                    // context must be the MainActivity, or this cast throws
                                    // ClassCastException.
                                    val mainActivity = context as MainActivity
                                    mainActivity.refreshCurrentUser()
                                    val newUser = CurrentUserHolder.instance
                                        .currentUser

                                    // The event is tied to the newest age entry of the reloaded
                                    // user, so newUser must be non-null and ages non-empty, or !!
                                    // and last() throw.
                                    val age =
                                        newUser!!.ages.last()

                                    val powerUpEvent = Event()
                                    powerUpEvent.type = ("powerup")
                                    val powerUpSymbol =context.getString(R.string.you_are_now)

                                    // Each branch writes "<you_are_now> <value> <stat>"; with
                                    // amount 10 and BOOST_LOOKS the value is "10% ". A boost
                                    // matching no branch leaves the description unset.
                                    if (boost.attribute == Boost.BOOST_HAPPINESS.name) {
                                        powerUpEvent.description = (String.format(
                                            "%s %s %s",
                                            powerUpSymbol,
                                            "$amount% ",
                                            context.getString(R.string.happiness)
                                        ))
                                    } else if (boost.name == Boost.BOOST_HEALTH.name) {
                                        powerUpEvent.description = (String.format(
                                            "%s %s %s",
                                            powerUpSymbol,
                                            "$amount% ",
                                            context.getString(R.string.health)
                                        ))
                                    } else if (boost.name == Boost.BOOST_SMARTS.name) {
                                        powerUpEvent.description = (String.format(
                                            "%s %s %s",
                                            powerUpSymbol,
                                            "$amount% ",
                                            context.getString(R.string.smarts)
                                        ))
                                    } else if (boost.name == Boost.BE_YOUNGER.name) {
                                        // BE_YOUNGER shows current age minus amount: an age of 40
                                        // and amount 5 put 35 in the text.
                                        val currentAge =
                                            CurrentUserHolder.instance.currentUser!!.getAgeInYears()
                                        val ageParam = currentAge - amount
                                        powerUpEvent.description = (String.format(
                                            "%s %s %s",
                                            powerUpSymbol,
                                            ageParam,
                                            context.getString(R.string.fresh_starts_description)
                                        ))
                                    } else if (boost.name == Boost.BOOST_LOOKS.name) {
                                        powerUpEvent.description = (String.format(
                                            "%s %s %s",
                                            powerUpSymbol,
                                            "$amount% ",
                                            context.getString(R.string.looks)
                                        ))
                                    } else if (boost.name == Boost.BOOST_ALL.name) {
                                        // BOOST_ALL uses the boost_all_label text alone, without
                                        // the you_are_now prefix or an amount.
                                        powerUpEvent.description = (String.format(
                                            "%s",
                                            context.getString(R.string.boost_all_label)
                                        ))
                                    } else if (boost.name == Boost.BOOST_BALANCE.name) {
                                        // Balance is written as the amount followed by a dollar
                                        // sign, so 20000 becomes "20000$ ".
                                        powerUpEvent.description = (String.format(
                                            "%s %s %s",
                                            powerUpSymbol,
                                            "$amount$ ",
                                            context.getString(R.string.balance_upper_case)
                                        ))
                                    }
                                    powerUpEvent.ageId = (age.id)
                                    // The save task receives the event after ageId is set, and the
                                    // same event object then feeds the info dialog.
                                    val eventSaveTask = EventSaveTask(context, CurrentUserHolder.instance.currentUser, powerUpEvent)
                                    eventSaveTask.execute()

                                    InfoDialogs.showInfoDialog(
                                        context,
                                        null,
                                        FragmentManagerProvider.getFragmentManager(context),
                                        powerUpEvent
                                    )

                                    // Closes the mini-game result dialog; the consume callback
                                    // also calls this at its end.
                                    MiniGameResultPopups.dismissResultDialog()
                                    AppUtils.logDebug("asasas", " do power up function")
                                }
                            }, "other"
                        )
                        task.execute()



                    }

                    // Acknowledges with the token passed to the consume callback, whether or not a
                    // user was found.
                    BoostType.BoostBilling.acknowledge(
                        BoostType.BoostBilling, purchaseToken
                    )


                    // purchases is non-null here because the outer check required it; the SKU
                    // recorded is always the first purchase's.
                    purchaseBundle.putString("Purchase_Sku", purchases!![0].sku)
                    purchaseBundle.putString(
                        "Purchase_is",
                        boost.name + " Tier:" + tier
                    )
                    purchaseBundle.putString(
                        "Purchase_is_From",
                        "PowerUp Fragment"
                    )

                    // powerUpBundle carries the boost name, tier and amount for the
                    // PowerUp_successful event.
                    powerUpBundle.putString(
                        "PowerUp_type", (boost.name)
                    )

                    powerUpBundle.putInt(
                        "PowerUp_tier", tier
                    )
                    powerUpBundle.putInt(
                        "PowerUp_value",
                        amount
                    )
                    // The VIP key is added only when VipManager.isSupported() returns non-null;
                    // otherwise any value from an earlier callback stays in purchaseBundle.
                    val isVip = VipManager.isSupported()
                    if (isVip != null) {
                        purchaseBundle.putString(
                            "Purchaser_is_vip", isVip.toString()
                        )
                    }

                    // Both events need a non-null context; context!! throws otherwise.
                    AppUtils.logFirebaseEvent(
                        "Purchase_successful",
                        purchaseBundle,
                        context!!
                    )

                    AppUtils.logFirebaseEvent(
                        "PowerUp_successful",
                        powerUpBundle,
                        context!!
                    )
                    // The user is reloaded here as well, independently of the reload in
                    // onEventReceived.
                    val mainActivity = context as MainActivity
                    mainActivity.refreshCurrentUser()
                    MiniGameResultPopups.dismissResultDialog()

                }






            }
        } else if (billingResult != null && billingResult.responseCode == 1) {
            //Handle an error caused by a user cancelling the purchase flow.
            purchaseBundle.putString(
                "Purchase_is",
                boost.name + " Tier:" + tier
            )
            purchaseBundle.putString(
                "Purchase_is_From",
                "PowerUp Fragment"
            )
            val isVip = VipManager.isSupported()
            if (isVip != null) {
                purchaseBundle.putString(
                    "Purchaser_is_vip", isVip.toString()
                )
            }
            // A cancel consumes and grants nothing; it only logs Purchase_User_Canceled with the
            // details gathered above.
            AppUtils.logFirebaseEvent(
                "Purchase_User_Canceled",
                purchaseBundle,
                context!!
            )

        } else if (billingResult != null && billingResult.responseCode == 7) {

            // For an already-owned item each listed purchase is consumed so it can be bought
            // again; a null list skips straight to the log line.
            if (purchases != null) {
                for (purchase in purchases) {

                        // This consume reports to PowerUpConsumeListener, and the PowerUpTask
                        // below is started right away instead of waiting for it.
                        BoostType.getBillingClient()!!.consumeAsync(
                            ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken).build(), PowerUpConsumeListener

                        )

                    val user = CurrentUserHolder.instance.currentUser

                    if (user != null) {
                        val task = PowerUpTask(
                            0,
                            amount,
                            context!!,
                            user,
                            boost,
                            object :
                                ActionEventListener {
                                override fun onEventsReceived(interfaceEvents: List<Event>) {
                                    super.onEventsReceived(interfaceEvents)
                                }

                                override fun onAssetReceived(asset: Asset?) {
                                    super.onAssetReceived(asset)
                                }

                                // In this branch onEventReceived only vibrates and logs; the user
                                // is not reloaded and no event is saved or shown.
                                override fun onEventReceived(event: Event?) {
                                    super.onEventReceived(event)
                                    AppUtils.vibrate(context, 100)

                                    AppUtils.logDebug("asasas", " do power up function")
                                }
                            }, "other"
                        )
                        task.execute()
                        AppUtils.logDebug("asasas", "power up task 1")


                    }




                    // This consume call's callback runs another PowerUpTask for the current user
                    // and then acknowledges the token.
                    BoostType.getBillingClient()!!.consumeAsync(
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken).build()


                    ) { billingResult, purchaseToken ->

                        AppUtils.logDebug("asasas", "consumed power up handlePurchase")
                        val user = CurrentUserHolder.instance.currentUser

                        if (user != null) {
                            val task = PowerUpTask(
                                0,
                                amount,
                                context!!,
                                user,
                                boost,
                                object :
                                    ActionEventListener {
                                    override fun onEventsReceived(interfaceEvents: List<Event>) {
                                        super.onEventsReceived(interfaceEvents)
                                    }

                                    override fun onAssetReceived(asset: Asset?) {
                                        super.onAssetReceived(asset)
                                    }

                                    override fun onEventReceived(event: Event?) {
                                        super.onEventReceived(event)

                                        AppUtils.vibrate(context, 100)

                                        AppUtils.logDebug("asasas", " do power up function")
                                    }
                                }, "other"
                            )
                            task.execute()
                            AppUtils.logDebug("asasas", "power up task 2")


                        }


                        // Acknowledges the token the callback received, whether or not a user was
                        // loaded.
                        BoostType.BoostBilling.acknowledge(
                            BoostType.BoostBilling, purchaseToken
                        )


                    }

                }



            }
            // Logged for every response code 7, including when purchases is null.
            AppUtils.logDebug("asasas", "item already owned")
    }
    }
}
