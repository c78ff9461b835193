/*
 * Shows a VIP promotion dialog and, when showBonusPower is called, applies the booster named by
 * the bundleType argument to the current user. onCreateView copies the argument into mBooster and
 * fills boostUpCompletedEvent. showBonusPower then picks boosts by that name, saves and shows the
 * event, refreshes the user through MainActivity and closes. Every way of closing reaches
 * onDismiss, which uses the same name to send a ProfileMainFragment parent to its life status or
 * assets screen. showBonusPower depends on onCreateView having run first: before that, mBooster is
 * still "default" and the event's type and description are not yet set.
 */
package dialogfragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.SkuDetailsParams
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import fragments.ProfileMainFragment
import managers.Boost
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.InfoDialogs
import managers.UserPowerUps
import managers.VipManager
import models.Event
import utils.AppUtils

/**
 * Dialog promoting VIP that applies the booster named by the "bundleType" argument.
 */
class AppDialogBonusPower : BaseDialogFragment() {


    var mDialogListener: DialogListener? = null
    private var description:String? = null
    private lateinit var mBilling: BillingClient
    private var mBillingDisconnected = false
    /**
     * Created with the dialog but given its type and description only in onCreateView, so
     * showBonusPower must not run before the view exists.
     */
    private val boostUpCompletedEvent = Event()
    private var didPay = false
    private var handler: Handler? = null

    /**
     * Stays "default" only when the dialog has no arguments; showBonusPower and onDismiss both
     * branch on this value.
     */
    private var mBooster = "default"

    /**
     * Reads only the fullScreen flag here; the booster name is read later, in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean returns false for a missing key, so only an explicit true selects the
        // full-screen theme.
        val fullScreen = if (arguments != null) requireNotNull(arguments?.getBoolean("fullScreen")) else false
        if (fullScreen)
            // setStyle must come before the dialog is built, because
            // BaseDialogFragment.onCreateDialog reads the style back through getTheme. Without the
            // flag, the default dialog theme is kept.
            setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's layout attributes are not applied;
        // BaseDialogFragment.onStart stretches the window to the full screen instead.
        val view = inflater.inflate(R.layout.dialog_vip_bonus_power, null)

        // A local copy lets the compiler smart-cast the arguments bundle to non-null inside the
        // block.
        val arguments = arguments
        // Example: bundleType "Looks" gives mBooster "Looks". showBonusPower matches it to
        // BOOST_LOOKS and onDismiss sends it to the life status screen, both ignoring case.
        if (arguments != null) {
            // String concatenation turns a missing "bundleType" into the literal "null". That
            // matches no named branch, so showBonusPower takes its final else path.
            mBooster = "" + arguments.getString("bundleType")
        }

        // This single event is both saved and shown by every branch of showBonusPower, so all
        // boosters report the same text.
        boostUpCompletedEvent.type = "powerup"
        boostUpCompletedEvent.description = "Premium Bundle Activated"
        setDialogView(view?.findViewById<ConstraintLayout>(R.id.dialogVIPView))

        // Dimming is only a flag here; BaseDialogFragment.onStart applies it, so it must be set
        // before the dialog starts.
        setDimBackground(true)
        // With this true, BaseDialogFragment.onBackPressed dismisses the dialog, so the Back key
        // closes it and reaches onDismiss.
        setCancelable(true)

        val skuID = Bundle()
        val skuList: MutableList<String> = mutableListOf()
        context?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        skuList.add("power_up_bundle_72")

        // Buying only opens the VIP flow. No booster is applied from this button.
        view.findViewById<Button>(R.id.buyButton).setOnClickListener {
           // The dialog stays open while the VIP flow starts, and this button never calls
           // showBonusPower.
           VipManager.openBecomeVip(context, "vip incentive")
        }
        // Closing calls dismiss first, so onDismiss runs its navigation before onBackPressed.
        view.findViewById<Button>(R.id.close).setOnClickListener {
            // Same closing order as the end of showBonusPower, but no booster is applied on this
            // path.
            dismiss()
            // The base onBackPressed checks isCancelable, which is true here, and calls dismiss
            // again.
            onBackPressed()
        }

        return view
    }

    private fun outerMethod() {

        // Returns only when the client is not ready and the disconnect flag is also set. A
        // not-ready client without the flag falls through to the queries below.
        if (!mBilling.isReady && (mBillingDisconnected)) {

            return
        }


        val skuList: MutableList<String> = mutableListOf()
        context?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        skuList.add("power_up_bundle_72")
        AppUtils.logDebug("asasas", "skuID " + "power_up_bundle_72" + " outer method")

        // queryPurchases answers from the client's local cache synchronously, so it can run before
        // the async details request.
        if (mBilling.queryPurchases(BillingClient.SkuType.INAPP).purchasesList != null) {
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            mBilling.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    for (skuDetails in skuDetailsList) {

                        val sku = skuDetails.sku
                        val price = skuDetails.price
                    }
                } else {
                    if(!mBilling.queryPurchases(BillingClient.SkuType.INAPP).purchasesList.isNullOrEmpty())
                    {
                        // Only the first cached in-app purchase is looked at; any others in the
                        // list are left as they are.
                        val pur: Purchase = mBilling.queryPurchases(BillingClient.SkuType.INAPP).purchasesList!!.get(0)
                        val isConsumed: Boolean = pur.isAcknowledged

                        if(!isConsumed)
                        {
                            // The purchase token is read again from a fresh query instead of from
                            // pur.
                            val consumeParam = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(mBilling.queryPurchases(BillingClient.SkuType.INAPP).purchasesList!![0].purchaseToken)
                            // Consumption is started inside the acknowledge callback so it runs
                            // only after acknowledgement finishes, whatever that result was.
                            mBilling.acknowledgePurchase(consumeParam.build()) { billingResult ->
                                val consumeParam2 = ConsumeParams.newBuilder().setPurchaseToken(mBilling.queryPurchases(BillingClient.SkuType.INAPP).purchasesList!![0].purchaseToken)
                                mBilling.consumeAsync(consumeParam2.build()) { billingResult, s ->
                                    if(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                                    {
                                        AppUtils.logDebug("asasas", "consumed outer method " + mBilling.queryPurchases(BillingClient.SkuType.INAPP).purchasesList!![0].toString())

                                    }
                                }
                            }
                        }
                    }
                }
            }


            val bundle = Bundle()
            context?.let { AppUtils.logFirebaseEvent("Purchase_Restored", bundle, it) }

            // History arrives asynchronously on PurchaseHistoryListener, which has no reference
            // back to this dialog.
            mBilling.queryPurchaseHistoryAsync(
                BillingClient.SkuType.INAPP,
                PurchaseHistoryListener()
            )

        }


    }


    class PurchaseHistoryListener : PurchaseHistoryResponseListener {
        override fun onPurchaseHistoryResponse(
            billingResult: BillingResult,
            historyList: MutableList<PurchaseHistoryRecord>?
        ) {
            // Responses that are not OK, or that come with a null list, are ignored.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && historyList != null) {
                for (purchase in historyList) {

                }
            }
        }
    }

    /**
     * Runs after every close: from the close button, from showBonusPower or from Back. Example:
     * mBooster "HEALTH" matches "health" and calls callLifeStatusFragment, while "100k" matches
     * neither group and nothing is called. A parent that is not a ProfileMainFragment, or no
     * parent, also leads to nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Names are compared case-insensitively. For these six values a ProfileMainFragment parent
        // goes back to its screen; opened from MainFragment, nothing is called.
        if (mBooster.equals("looks", ignoreCase = true)
            || mBooster.equals("smarts", ignoreCase = true)
            || mBooster.equals("happiness", ignoreCase = true)
            || mBooster.equals("health", ignoreCase = true)
        ) {
            (parentFragment as? ProfileMainFragment)?.callLifeStatusFragment()
        } else if (mBooster.equals("buyWithCash100k", ignoreCase = true)
            || mBooster.equals("applyForLoan100k", ignoreCase = true)
        ) {
            (parentFragment as? ProfileMainFragment)?.callMyAssetsFragment()
        }
    }


    /**
     * Only stores the listener. DialogListener declares no methods.
     */
    fun setParams(dialogListener: DialogListener) {
        mDialogListener = dialogListener
    }


    /**
     * Checks run top to bottom and the first match wins, so reordering changes which booster a
     * name gets. Every path ends by refreshing the user and closing the dialog.
     */
    fun showBonusPower() {
        // Without a context this returns at once and skips the refresh, dismiss and back
        // navigation at the end.
        val context = context ?: return
        // Read once; every branch below acts on this user. The host activity must be a
        // MainActivity, because the cast before dismiss fails otherwise.
        val currentUser = CurrentUserHolder.instance.currentUser
        // With no current user, nothing is saved or applied, but the user is still refreshed and
        // the dialog still closes.
        if (currentUser != null) {
            // Names are matched ignoring case but passed on as written, so bundleType "100K" takes
            // this branch and startPowerUp receives "100K".
            if (mBooster.equals("100k", ignoreCase = true))
            {
                // A new task is made on each call. The event is saved, then shown, then the boost
                // starts, and every branch below keeps that order.
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                // Balance boosts pass the booster name itself as the last argument. Stat boosts
                // below pass "default".
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_BALANCE,
                    mBooster
                )
            }
            else if (mBooster.equals("50kFree", ignoreCase = true))
            {
                // Same steps as "100k"; only the name handed to startPowerUp differs.
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_BALANCE,
                    mBooster
                )
            }
            else if (mBooster.equals("50k", ignoreCase = true))
            {
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_BALANCE,
                    mBooster
                )
            }
            else if (mBooster.equals("30k", ignoreCase = true))
            {
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_BALANCE,
                    mBooster
                )
            }
            else if (mBooster.equals("applyForLoan100k", ignoreCase = true))
            {
                // This name and "buyWithCash100k" are the two that onDismiss sends to
                // callMyAssetsFragment.
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_BALANCE,
                    mBooster
                )
            }
            else if (mBooster.equals("buyWithCash100k", ignoreCase = true))
            {
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_BALANCE,
                    mBooster
                )
            }
            else if (mBooster.equals("All4", ignoreCase = true)
                || mBooster.equals("All4tictac", ignoreCase = true)
            ) {
                // "All4" and "All4tictac" both start four stat boosts in one go: happiness, looks,
                // smarts and health.
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                // One saved event and one info dialog cover all four boosts.
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                // The four boosts start in this order, each through its own startPowerUp call.
                UserPowerUps.startPowerUp(context, Boost.BOOST_HAPPINESS, "default")
                UserPowerUps.startPowerUp(context, Boost.BOOST_LOOKS, "default")
                UserPowerUps.startPowerUp(context, Boost.BOOST_SMARTS, "default")
                UserPowerUps.startPowerUp(context, Boost.BOOST_HEALTH, "default")
            }
            else if (mBooster.equals("looks", ignoreCase = true)
                || mBooster.equals("All4tictac", ignoreCase = true)
            ) {
                // The looks, health, smarts and happiness branches each start a single stat boost
                // with "default". These are the names onDismiss sends to callLifeStatusFragment.
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_LOOKS,
                    "default"
                )
            }
            else if (mBooster.equals("health", ignoreCase = true))
            {
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_HEALTH,
                    "default"
                )
            }
            else if (mBooster.equals("smarts", ignoreCase = true))
            {
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_SMARTS,
                    "default"
                )
            }
            else if (mBooster.equals("happiness", ignoreCase = true))
            {
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_HAPPINESS,
                    "default"
                )
            }
            else
            {
                // Any unmatched name ends up here, including "default" and "null". It starts four
                // boosts: younger, balance, smarts and health.
                EventSaveTask(context, currentUser, boostUpCompletedEvent).execute()
                // Unlike "All4", this set includes BE_YOUNGER and BOOST_BALANCE and leaves out
                // happiness and looks.
                InfoDialogs.showInfoDialog(context, null, fragmentManager, boostUpCompletedEvent)
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BE_YOUNGER,
                    "default"
                )
                // Here BOOST_BALANCE gets "default" instead of a booster name, unlike the balance
                // branches above.
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_BALANCE,
                    "default"
                )
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_SMARTS,
                    "default"
                )
                UserPowerUps.startPowerUp(
                    context,
                    Boost.BOOST_HEALTH,
                    "default"
                )
            }
        }
        (activity as MainActivity).refreshCurrentUser()
        // dismiss triggers onDismiss, which may open another ProfileMainFragment screen, and this
        // happens before onBackPressed runs.
        dismiss()
        onBackPressed()
    }


    interface DialogListener

}
