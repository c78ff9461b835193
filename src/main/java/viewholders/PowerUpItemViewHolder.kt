/*
 * Sells one in-app power-up from a list row and applies it once Google Play Billing reports the
 * outcome. initializeViewHolder fills the row, builds a new BillingClient into the shared
 * BillingHolder.mBilling with this holder as its purchase listener, and has the boost button query
 * the one product and launch the purchase flow. Play then calls onPurchasesUpdated, which passes
 * completed purchases to handlePurchase or consumes owned ones. Each path ends by saving the
 * "did_buy_power_up" preference, and handlePurchase also refreshes the current user on the host
 * screen.
 */
package viewholders

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.revenuecat.purchases.Purchases
import com.obvivio.simulator.ContextHolder
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.BoostType
import dialogfragments.SelectionCallback
import managers.VipManager
import utils.AppUtils
import viewholders.BillingHolder.Companion.mBilling

class PowerUpItemViewHolder(val view: View) : RecyclerView.ViewHolder(view), PurchasesUpdatedListener {
    // The screen that shows this row: billing opens on it and its user is refreshed.
    private val activity get() = view.context as Activity

    /**
     * Fills the row and wires billing; it must run before any click, since the click handler and
     * every later step use the client created here.
     */
    fun initializeViewHolder(context: Context, powerUpEnum: BoostType, powerUpAction: SelectionCallback) {
        view.findViewById<TextView>(R.id.text_powerup).text = powerUpEnum.title(context)
        view.findViewById<ImageView>(R.id.powerup_icon).setImageResource(R.drawable.ic_finishnow)
        view.findViewById<Button>(R.id.btn_boost).text = powerUpEnum.price(context)

        val skuList = ArrayList<String>()

        val sharedPref = context.getSharedPreferences(
            "com.obvivio.simulator", Context.MODE_PRIVATE
        )

        // The query always asks for this one INAPP product, whatever powerUpEnum is; only the
        // title and price shown come from the enum.
        skuList.add("power_up_tier1_72")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        // Replaces the client shared through BillingHolder on every bind, so purchase updates
        // reach whichever holder was bound last, and the clients built by earlier binds are no
        // longer referenced there.
        mBilling = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        mBilling.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // The flag is set only when the service disconnects; a finished setup leaves it
                // unchanged.
                BillingHolder.hasReceivedBillingFeatureStatus = true
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                billingResult.responseCode
            }
        })


        this.itemView.findViewById<Button>(R.id.btn_boost).setOnClickListener {


            // Each click runs a fresh product lookup, and the flow is launched from its callback
            // rather than from the click itself.
            mBilling.querySkuDetailsAsync(
                params.build()
            ) { billingResult, list ->

                // Process the result.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (skuDetail in list) {
                        // Retrieve a value for "skuDetails" by calling querySkuDetailsAsync().
                        val flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetail)
                            .build()
                        // An OK code here means Play opened its purchase screen; the actual result
                        // arrives later in onPurchasesUpdated.
                        val responseCode = mBilling.launchBillingFlow(
                            activity,
                            flowParams
                        ).responseCode

                        // If the product is already owned, the first owned INAPP purchase is
                        // consumed so it can be bought again, and the purchased flag is saved once
                        // consumption answers, whatever the result.
                        if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            Toast.makeText(context, "Already premium", Toast.LENGTH_LONG).show()
                            val type = BillingClient.SkuType.INAPP
                            AppUtils.logDebug(
                                "asasas list",
                                skuDetail.toString() + " + " + billingResult + " + " + skuDetail.description
                            )
                            val purchasesResult: Purchase.PurchasesResult = mBilling.queryPurchases(type)
                            // Only the first entry of the owned list is used; a null list gives a
                            // null token and nothing is consumed.
                            val purchaseToken = purchasesResult.purchasesList?.get(0)?.purchaseToken
                            if (purchaseToken != null) {
                                val consumeParams =
                                    ConsumeParams.newBuilder().setPurchaseToken(purchaseToken)
                                        .build()
                                consumeParams?.let {
                                    mBilling.consumeAsync(it) { billingResult, purchaseToken ->
                                        AppUtils.logDebug(
                                            "asasas",
                                            "consumed outer method"
                                        )
                                        context?.let { context1 ->
                                            AppUtils.putBooleanPref(context1, "did_buy_power_up", true)
                                        }
                                    }
                                }

                            }
                        } else if (responseCode == BillingClient.BillingResponseCode.OK) {
                            // The caller is notified as soon as the flow opens, before the user
                            // has paid or cancelled.
                            powerUpAction.onSelected(powerUpEnum)
                        }
                    }

                }


                // Runs after every lookup response, including failures and empty lists, so this
                // image is hidden once the user has clicked.
                this.itemView.findViewById<ImageView>(R.id.imageView9).visibility = View.GONE
            }
        }


    }


    /**
     * Play calls this for every purchase flow started on the shared client: OK sends each purchase
     * to handlePurchase, USER_CANCELED logs an analytics event, and ITEM_ALREADY_OWNED consumes
     * the listed purchases.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            val params = Bundle()
            purchases?.let {
                // When more than one purchase comes back, the first one's sku is logged; with zero
                // or one, the layout name is logged instead. With a null list the bundle stays
                // empty but the event is still sent.
                if (it.size > 1) {
                    params.putString("Purchase_Sku", purchases?.get(0)?.sku)
                } else {
                    params.putString("Purchase_Layout", "Power Up")
                }
            }
            ContextHolder.appContext?.let {
                AppUtils.logFirebaseEvent("Purchase_User_Canceled", params, it)
            }

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchases != null) {
            // Every owned purchase is consumed here and then passed to
            // handleConsumablePurchasesAsync, so each token gets two consume requests.
            purchases.forEach { purchase ->

                val consumeParams =
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                mBilling.consumeAsync(consumeParams.build(), object : ConsumeResponseListener{
                    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                        AppUtils.logDebug("asasas", "consumed power up onPurchasesUpdated ITEM_ALREADY_OWNED")
                        ContextHolder.appContext?.let {
                            AppUtils.putBooleanPref(it, "did_buy_power_up", true)
                        }
                    }

                })
            }

            handleConsumablePurchasesAsync(purchases)
        }
    }

    /**
     * Consumes each purchase and saves the purchased flag only when Play answers OK; other codes
     * are just logged.
     */
    private fun handleConsumablePurchasesAsync(purchases: List<Purchase>) {
        for (purchase in purchases) {
            val consumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            val consumeResponseListener =
                ConsumeResponseListener { billingResult, purchaseToken ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        ContextHolder.appContext?.let {
                            AppUtils.putBooleanPref(it, "did_buy_power_up", true)
                        }
                    } else {
                        AppUtils.logDebug("asasas", billingResult.responseCode.toString())
                    }
                }
            mBilling.consumeAsync(
                consumeParams.build(),
                consumeResponseListener
            )
        }

    }

    /**
     * Runs only for purchases in the PURCHASED state, so pending ones are skipped until Play
     * reports them again.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val consumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            val consumeResponseListener =
                ConsumeResponseListener { billingResult, purchaseToken ->
                    AppUtils.logDebug(
                        "asasas",
                        "consumed power up handlePurchase"
                    )
                }
            // Consumption is started without waiting, and its answer is only logged.
            mBilling.consumeAsync(
                consumeParams.build(),
                consumeResponseListener
            )

            // Acknowledgment, the success event and the RevenueCat sync happen only for purchases
            // not yet acknowledged, so a repeated delivery of the same purchase doesn't log
            // success twice.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                mBilling.acknowledgePurchase(
                    acknowledgePurchaseParams.build(),
                    acknowledgePurchaseResponseListener
                )

                val params = Bundle()
                params.putString("Purchase_Sku", purchase.sku)
                VipManager.isSupported?.let {
                    params.putString("Purchaser_is_vip", it.toString())
                }
                params.putString("Purchase_is", "Power up")
                ContextHolder.appContext?.let {
                    AppUtils.logFirebaseEvent("Purchase_successful", params, it)
                }
                Purchases.sharedInstance.syncPurchases()
            }

            // save to preferences
            ContextHolder.appContext?.let {
                // The flag is saved as soon as consumption is requested, without waiting for its
                // answer.
                AppUtils.putBooleanPref(it, "did_buy_power_up", true)
            }

            // The finally block runs whether or not the hard cast fails: with a MainActivity host
            // refreshCurrentUser runs in both blocks, and with any other host the stack trace is
            // printed and the safe cast skips the call.
            try {
                (activity as MainActivity).refreshCurrentUser()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                (activity as? MainActivity)?.refreshCurrentUser()
            }
        }
    }

    /**
     * Only logs the acknowledgment code and message; a failed acknowledgment is not retried here.
     */
    val acknowledgePurchaseResponseListener = object : AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            AppUtils.logDebug("Listener", billingResult.responseCode.toString() + billingResult.debugMessage)
        }
    }
}
