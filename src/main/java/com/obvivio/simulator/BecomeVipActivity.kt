/*
 * Shows a paywall that sells a VIP product through the Play Billing client and marks the user
 * premium once a purchase is acknowledged, consumed or found already owned. onCreate picks the
 * product id from the launching intent and a stored ad-button preference, opens the billing
 * connection, wires the buy and close buttons and schedules a delayed restore check through a weak
 * handler. That check (outerMethod) and every purchase path end the same way:
 * VipManager.setPremium, a became.vip.filter broadcast, then leaving the screen. Billing flow
 * results arrive in onPurchasesUpdated, which routes them to handlePurchase or handlePurchaseSub.
 * A freshly acknowledged purchase grants boosts in acknowledgePurchaseResponseListener, and when
 * opened from the steps block screen a countdown is shown and saved on each tick.
 */
package com.obvivio.simulator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.revenuecat.purchases.Purchases

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import managers.Boost
import managers.UserPowerUps
import managers.VipManager

import utils.StepCounter.getRemainingTimeMillis
import utils.AppUtils.logDebug
import utils.AppUtils.logFirebaseEvent
import utils.AppUtils.putLongPref

/**
 * The activity registers itself as its billing client's purchase listener in onCreate, so every
 * billing flow it launches reports back to onPurchasesUpdated.
 */
class BecomeVipActivity : AppCompatActivity(), PurchasesUpdatedListener {
    /**
     * Built and connected in onCreate; every other method uses it, so none of them may run before
     * onCreate.
     */
    private lateinit var mBilling: BillingClient
    /**
     * Set to the activity itself at the start of onCreate and used for preferences, VipManager,
     * analytics and broadcasts.
     */
    private lateinit var context: Context

    private var mBillingDisconnected = false

    /**
     * Replaced in onCreate by the actvityFrom extra; it selects the product id, decides whether
     * the countdown runs and is logged with successful purchases.
     */
    private var comingFromActivity = "default"

    /**
     * Product ids sent with every details query; onCreate adds skuID once and outerMethod adds it
     * again.
     */
    val skuList = ArrayList<String>()
    /**
     * Product id offered here; a premium_vip prefix makes the buy button query it as a one-time
     * product, any other prefix as a subscription.
     */
    var skuID = "premium_vip_72"

    /**
     * Runs when the billing client answers an acknowledge request from handlePurchase or
     * handlePurchaseSub; it grants the boost bundle and premium whatever response code arrives,
     * only logging the code and debug message.
     */
    private val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
        showBundle()
        logDebug("Listener", billingResult.responseCode.toString() + billingResult.debugMessage)

        val prefs = context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        prefs.edit().putLong("time_of_app_total", 1).apply()
        // Every path that changes the premium flag on this screen sends this same broadcast right
        // after VipManager.setPremium.
        VipManager.setPremium(this@BecomeVipActivity, true)
        sendBroadcast(Intent("became.vip.filter"))

        // If onBackPressed throws, MainActivity is started instead so the user still leaves the
        // paywall.
        try {
            onBackPressed()
        } catch (e: Exception) {
            val intentSignIn = Intent(context, MainActivity::class.java)
            startActivity(intentSignIn)
        }
    }
    /**
     * Restore check run two seconds after onCreate by ActivityWeakHandler: it refreshes the button
     * price, treats an acknowledged premium_vip one-time purchase or a purchased premium_sub
     * subscription as premium and leaves the screen, then sends history queries whose listeners
     * discard the results.
     */
    private fun outerMethod() {
        // only skipped when the activity is both destroyed and finishing
        if (isDestroyed && isFinishing) return
        // onCreate already added skuID, so after this the list holds two copies of the same id.
        skuList.add(skuID)
        logDebug("asasas", "skuID $skuID outer method")
        // queryPurchases reads the client's cached purchases synchronously; the one-time branch
        // runs only when the list is non-null.
        val queryPurchases = mBilling.queryPurchases(BillingClient.SkuType.INAPP)
        if (queryPurchases.purchasesList != null) {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()
            // The price arrives asynchronously, e.g. a price string of 1.99 makes the button read
            // CONTINUE 1.99; if several details return, the last one sets the text.
            mBilling.querySkuDetailsAsync(skuDetailsParams,
                SkuDetailsResponseListener { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            val skuName: String = skuDetails.sku
                            val sku = "CONTINUE " + skuDetails.price
                            val mTextView = findViewById<Button>(R.id.becomeVip1)
                            mTextView.text = sku
                        }
                    }
                })


            val mBundle = Bundle()
            // Re-queries the cache; only acknowledged purchases count, so pending or
            // unacknowledged ones leave the premium state unchanged.
            val purchases: List<Purchase> = mBilling.queryPurchases(BillingClient.SkuType.INAPP).purchasesList!!
            for (purchase in purchases) {
                if (purchase.isAcknowledged) {
                    val sku = purchase.sku
                    // The prefix matches every id onCreate can choose, such as premium_vip_72_x3,
                    // ignoring case.
                    if (sku.startsWith("premium_vip", ignoreCase = true)) {
                        Toast.makeText(this, "Already premium", Toast.LENGTH_SHORT).show()
                        // Purchase_Sku records the offered skuList[0], not the sku of the purchase
                        // found.
                        mBundle.putString("Purchase_Sku", skuList[0])
                        mBundle.putString("User_Already_premium", purchase.isAcknowledged.toString())
                        VipManager.setPremium(context, true)
                        sendBroadcast(Intent("became.vip.filter"))
                        try {
                            // Leaves by popping a stacked fragment if there is one, else by back
                            // press; any exception is swallowed and the loop carries on.
                            if (supportFragmentManager.backStackEntryCount != 0) { // back stack is not empty
                                supportFragmentManager.popBackStackImmediate()
                            } else {
                                onBackPressed()
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }
            // Logged on every run, with an empty bundle when no premium one-time purchase was
            // found.
            logFirebaseEvent("Purchase_Restored", mBundle, context)
            // PurchaseHistoryListener ignores its answer, so this query changes no state.
            mBilling.queryPurchaseHistoryAsync(
                BillingClient.SkuType.INAPP,
                PurchaseHistoryListener()
            )
        }
        val queryPurchases2 = mBilling.queryPurchases(BillingClient.SkuType.SUBS)
        if (queryPurchases2.purchasesList != null) {
            val purchases2: List<Purchase> = mBilling.queryPurchases(BillingClient.SkuType.SUBS).purchasesList!!
            for (purchase in purchases2) {
                // One details query is sent per subscription purchase, using the same skuList, and
                // each answer rewrites the button text.
                val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                mBilling.querySkuDetailsAsync(skuDetailsParams,
                    SkuDetailsResponseListener { billingResult, skuDetailsList ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val skuName: String = skuDetails.sku
                                val sku = "CONTINUE " + skuDetails.price
                                val mTextView = findViewById<Button>(R.id.becomeVip1)
                                mTextView.text = sku
                            }
                        }
                    })

                // Every subscription sets the flag and broadcasts, so the last one in the list
                // decides: a PURCHASED premium_sub sets true and leaves, anything else sets false.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val sku = purchase.sku
                    if (sku.startsWith("premium_sub", ignoreCase = true)) {
                        val mBundle = Bundle()
                        Toast.makeText(this, "Welcome, our dear VIP!", Toast.LENGTH_SHORT).show()
                        mBundle.putString("Purchase_Sku", skuList[0])
                        mBundle.putString("User_Already_premium", purchase.isAcknowledged.toString())
                        VipManager.setPremium(context, true)
                        sendBroadcast(Intent("became.vip.filter"))
                        try {
                            if (supportFragmentManager.backStackEntryCount != 0) { // back stack is not empty
                                supportFragmentManager.popBackStackImmediate()
                            } else {
                                onBackPressed()
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        VipManager.setPremium(context, false)
                        sendBroadcast(Intent("became.vip.filter"))
                    }
                } else {
                    VipManager.setPremium(context, false)
                    sendBroadcast(Intent("became.vip.filter"))
                }
            }
            // SilentPurchaseHistoryListener also discards the answer.
            mBilling.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                SilentPurchaseHistoryListener
            )
        }
    }

    /**
     * Weak reference to this activity handed to ActivityWeakHandler, so the delayed message does
     * not hold the activity strongly.
     */
    private val outerClass = WeakReference(this)
    private var handler: Handler? = null
    private var countdownTimer: CountDownTimer? = null
    private var outerVariable = "handler"

    /**
     * Order matters here: context must be set before anything reads it, and mBilling must be built
     * before the buttons or the delayed handler can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_become_vip)
        context = this

        // The extra key is actvityFrom exactly as spelled, so launchers must use that key.
        comingFromActivity = intent.getStringExtra("actvityFrom")

        // x_ads_button is read from the preferences file named after the package, defaulting to
        // ic_remove_ads_1.
        val removeAds = getSharedPreferences(applicationContext.packageName, Context.MODE_PRIVATE).getString("x_ads_button", "ic_remove_ads_1")

        // Only the Remove Ads X Button entry varies the id: the stored value is checked for
        // ic_remove_ads_1 through _5 in order and the first match wins, e.g. ic_remove_ads_3 gives
        // premium_vip_72_x3; no match, or any other entry, gives premium_vip_72.
        skuID = if (comingFromActivity.equals("Remove Ads X Button")){
            if (removeAds.contains("ic_remove_ads_1")){
                "premium_vip_72_x1"
            }else if (removeAds.contains("ic_remove_ads_2")){
                "premium_vip_72_x2"
            }else if (removeAds.contains("ic_remove_ads_3")){
                "premium_vip_72_x3"
            }else if (removeAds.contains("ic_remove_ads_4")){
                "premium_vip_72_x4"
            }else if (removeAds.contains("ic_remove_ads_5")){
                "premium_vip_72_x5"
            }else{
                "premium_vip_72"
            }
        } else {
            "premium_vip_72"
        }

        // Created once and reused by every click, so each click overwrites VIP_purchase_layout
        // before logging.
        val mBundle = Bundle()
        //setting up the instance in the activity
        mBilling =
            BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        //establish connection
        mBilling.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                mBillingDisconnected = true
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                billingResult.responseCode
            }
        })

        // First copy of skuID; clicks made before the delayed check send only this one.
        skuList.add(skuID)
        logDebug("asasasNow",
            "skuID " + skuID + " onCreate mRemoveAds: $removeAds" + " comingFromActivity: " + comingFromActivity)

        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_pulse)
        val slideInLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
        val slideInRightAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)

        findViewById<Button>(R.id.becomeVip1).startAnimation(animation)

        // Each click queries details and launches the billing flow from the callback; the purchase
        // result comes later through onPurchasesUpdated, not here.
        findViewById<Button>(R.id.becomeVip1).setOnClickListener { view ->
            if (skuID.startsWith("premium_vip", ignoreCase = true)) {
                val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build()
                mBilling.querySkuDetailsAsync(skuDetailsParams,
                    SkuDetailsResponseListener { billingResult, skuDetailsList ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val sku = "CONTINUE " + skuDetails.price
                                val mTextView = findViewById<Button>(R.id.becomeVip1)
                                mTextView.text = sku
                                val purchaseParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails)
                                    .build()
                                val responseCode =
                                    mBilling.launchBillingFlow(
                                        this@BecomeVipActivity,
                                        purchaseParams
                                    ).responseCode

                                // Only response code 7 is handled: the user is marked premium, the
                                // screen closes and a toast says already premium; every other code
                                // is left to onPurchasesUpdated.
                                when (responseCode) {
                                    7 -> {
                                        VipManager.setPremium(this@BecomeVipActivity.context, true)
                                        this@BecomeVipActivity.context.sendBroadcast(
                                            Intent(
                                                "became.vip.filter"
                                            )
                                        )
                                        try {
                                            onBackPressed()
                                        } catch (e: Exception) {
                                            val intentSignIn =
                                                Intent(this@BecomeVipActivity.context, MainActivity::class.java)
                                            startActivity(intentSignIn)
                                        }

                                        Toast.makeText(
                                            this@BecomeVipActivity,
                                            "Already premium",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        }
                    })

            } else {

                val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                mBilling.querySkuDetailsAsync(skuDetailsParams,
                    SkuDetailsResponseListener { billingResult, skuDetailsList ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val sku = "CONTINUE " + skuDetails.price
                                val mTextView = findViewById<Button>(R.id.becomeVip1)
                                mTextView.text = sku
                                val purchaseParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails)
                                    .build()
                                val responseCode =
                                    mBilling.launchBillingFlow(
                                        this@BecomeVipActivity,
                                        purchaseParams
                                    ).responseCode

                                // Same handling as the one-time branch, except onBackPressed has
                                // no fallback, so an exception there is not caught.
                                when (responseCode) {
                                    7 -> {
                                        VipManager.setPremium(this@BecomeVipActivity.context, true)
                                        this@BecomeVipActivity.context.sendBroadcast(
                                            Intent(
                                                "became.vip.filter"
                                            )
                                        )
                                        onBackPressed()
                                        Toast.makeText(
                                            this@BecomeVipActivity,
                                            "Already premium",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        }
                    })
            }

            // The logged value joins the stored button style and the id, e.g. ic_remove_ads_3 Sku
            // premium_vip_72_x3.
            mBundle.putString("VIP_purchase_layout", "$removeAds Sku $skuID")
            logFirebaseEvent("VIP_purchase_clicked", mBundle, context)
        }
        // Posts one message with a 2000 ms delay; when it fires, ActivityWeakHandler calls
        // outerMethod if the activity is still reachable.
        handler = ActivityWeakHandler(outerClass)
        handler?.sendEmptyMessageDelayed(0, 2000)


        // Ends the billing connection before leaving; if onBackPressed throws, MainActivity is
        // started instead.
        findViewById<ImageView>(R.id.close).setOnClickListener { view ->
            mBilling.endConnection()
            try {
                onBackPressed()
            } catch (e: Exception) {
                val intentSignIn = Intent(context, MainActivity::class.java)
                startActivity(intentSignIn)
            }
        }


        // Read for every entry point but used only on the steps block path, where it must be
        // non-null.
        val remaining = getRemainingTimeMillis(context)
        if (comingFromActivity.equals("Steps block activity", ignoreCase = true)) {
            // Ticks once a second and writes the current remaining time to countdown_vip_time on
            // each tick, so the value is kept after the screen closes.
            countdownTimer = object : CountDownTimer(remaining!!, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    findViewById<TextView>(R.id.textView13).visibility = View.VISIBLE
                    // Splits the time by subtracting whole units, e.g. 90061000 ms gives 1 day,
                    // then 1 h, 1 min and 1 s; the text shows only hours:minutes:seconds without
                    // padding, so it reads 1:1:1.
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    val daysMillis = TimeUnit.DAYS.toMillis(days)
                    val remainingAfterDays = millisUntilFinished - daysMillis

                    val hours = TimeUnit.MILLISECONDS.toHours(remainingAfterDays)
                    val hoursMillis = TimeUnit.HOURS.toMillis(hours)
                    val remainingAfterHours = remainingAfterDays - hoursMillis

                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingAfterHours)
                    val minutesMillis = TimeUnit.MINUTES.toMillis(minutes)
                    val remainingAfterMinutes = remainingAfterHours - minutesMillis

                    val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingAfterMinutes)

                    putLongPref(context,"countdown_vip_time", millisUntilFinished)
                    val templateString = "$hours:$minutes:$seconds"

                    findViewById<TextView>(R.id.textView13).text = templateString
                }

                // On finish the stored countdown is reset to the constant below rather than to
                // zero.
                override fun onFinish() {
                    putLongPref(context,"countdown_vip_time", 1800000L)
                }
            }.start()
        } else {
            // Any other entry point hides the countdown text.
            findViewById<TextView>(R.id.textView13).visibility = View.GONE
        }
    }

    /**
     * OK with a list hands each purchase to handlePurchase; a cancel only logs; already owned runs
     * handlePurchaseSub then handlePurchase on each purchase; other codes, or OK with a null list,
     * do nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        }else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED){
            val mBundle = Bundle()
            // More than one purchase logs the first sku; zero or one logs the intent_become_vip
            // extra, as the string null when it is absent; a null list logs an empty bundle.
            if (purchases != null) {
                if (purchases.size > 1) {
                    mBundle.putString("Purchase_Sku", purchases[0].sku)
                } else {
                    val bundle = intent?.extras
                    val valueSku = bundle?.get("intent_become_vip")
                    mBundle.putString("Purchase_Layout", valueSku.toString())
                }
            }
            logFirebaseEvent("Purchase_User_Canceled", mBundle, context)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchases != null) {
            for (purchase in purchases) {
                handlePurchaseSub(purchase)
                handlePurchase(purchase)
            }
        }
    }

    /**
     * Only PURCHASED states are handled; an unacknowledged purchase is acknowledged and granted
     * later in the acknowledge listener, while an acknowledged one is consumed and granted at
     * once.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                mBilling.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )

                val mBundle = Bundle()
                // Purchase_is_Acknowledged is always false here, since this branch needs an
                // unacknowledged purchase and acknowledgement completes asynchronously.
                mBundle.putString("Purchase_Sku", purchase.sku)
                mBundle.putString("Purchase_is_Acknowledged", purchase.isAcknowledged.toString())
                mBundle.putString("Purchase_is_From", comingFromActivity)
                logFirebaseEvent("Purchase_successful", mBundle, context)

                // Asks the RevenueCat SDK to sync the device's purchases.
                Purchases.sharedInstance.syncPurchases()
            }
            else {
                // Consuming makes the product buyable again; SilentConsumeListener ignores the
                // result, so premium is granted without waiting for it.
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                mBilling.consumeAsync(
                    consumeParams,
                    SilentConsumeListener
                )

                VipManager.setPremium(context, true)
                context.sendBroadcast(Intent("became.vip.filter"))

                // Exceptions from onBackPressed are swallowed, with no fallback screen.
                try {
                    onBackPressed()
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Mirrors handlePurchase, including consuming acknowledged purchases; here onBackPressed has
     * no try, so an exception from it propagates into onPurchasesUpdated.
     */
    private fun handlePurchaseSub(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                mBilling.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )

                val mBundle = Bundle()
                mBundle.putString("Purchase_Sku", purchase.sku)
                mBundle.putString("Purchase_is_Acknowledged", purchase.isAcknowledged.toString())
                mBundle.putString("Purchase_is_From", comingFromActivity)
                logFirebaseEvent("Purchase_successful", mBundle, context)

                Purchases.sharedInstance.syncPurchases()
            } else {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                mBilling.consumeAsync(
                    consumeParams,
                    SilentConsumeListener
                )

                VipManager.setPremium(context, true)
                context.sendBroadcast(Intent("became.vip.filter"))

                onBackPressed()
            }
        }
    }

    /**
     * Nested class holding only a weak reference, so a queued message does not keep the activity
     * alive; if it was collected, get() returns null and nothing runs. The no-argument Handler
     * uses the creating thread's looper, here the main thread from onCreate.
     */
    class ActivityWeakHandler(private val activityRef: WeakReference<BecomeVipActivity>) : Handler() {
        override fun handleMessage(msg: Message?) {
            activityRef.get()?.outerVariable
            activityRef.get()?.outerMethod()
            super.handleMessage(msg)
        }
    }

    /**
     * Cancelling stops onTick from touching views and writing the preference after the activity is
     * gone.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    /**
     * Grants three power-ups, balance with 15k and happiness and smarts with default; called only
     * from the acknowledge listener.
     */
    private fun showBundle() {
        UserPowerUps.startPowerUp(context, Boost.BOOST_BALANCE, "15k")
        UserPowerUps.startPowerUp(context, Boost.BOOST_HAPPINESS, "default")
        UserPowerUps.startPowerUp(context, Boost.BOOST_SMARTS, "default")
    }
}
