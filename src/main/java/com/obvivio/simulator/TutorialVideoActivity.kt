/*
 * Tutorial screen that plays a series of raw slide videos full screen with background music, and
 * advances one video per Continue click. After enough clicks the button starts a Google Play
 * Billing purchase of one in-app item. Purchase results come back through onPurchasesUpdated, then
 * handlePurchase, then the acknowledgement listener, which marks the user premium and opens the
 * main screen. The video, the music player and the vibration flag are shared by the lifecycle
 * callbacks: onStart starts the music and onStop/onPause stop it. Separately, Firebase Remote
 * Config values are copied into fields and SharedPreferences, and the Firebase instance token is
 * passed to RevenueCat.
 */
package com.obvivio.simulator

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.Purchases
import managers.VipManager
import utils.AppUtils

class TutorialVideoActivity : AppCompatActivity(), PurchasesUpdatedListener {

    /**
     * Called by the billing client when an acknowledgement from handlePurchase finishes. The
     * result is only logged, then the user is marked premium, the VIP broadcast is sent and the
     * main screen opens.
     */
    val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
        AppUtils.logDebug("Listener", "" + billingResult.responseCode + billingResult.debugMessage)
        VipManager.setPremium(this, true)
        sendBroadcast(Intent("became.vip.filter"))
        continueToMainActivity()
        AppUtils.logDebug("asasas ", "acknowledgePurchaseResponseListener")
    }
    private var mVideoView: VideoView? = null
    /**
     * Number of Continue clicks so far; it is incremented after each click and decides both which
     * video comes next and when the purchase branch runs (5 or more).
     */
    var videoNumber: Int = 0
    /**
     * Names of raw resources, turned into playable URIs by getMedia.
     */
    private val VIDEO_SAMPLE_1 = "slide1"
    private val VIDEO_SAMPLE_2 = "slide2"
    private val VIDEO_SAMPLE_3 = "slide3"
    private val VIDEO_SAMPLE_4 = "slide4"
    private val VIDEO_SAMPLE_5 = "slide5"
    private val VIDEO_SAMPLE_6 = "slide6"
    private var mContineView: Button? = null
    private var mCloseView: ImageView? = null
    private var mmsg: TextView? = null
    private var mmsg2: TextView? = null
    private lateinit var mBilling: BillingClient
    /**
     * Set to true when the billing service reports a disconnect.
     */
    private var mBillingDisconnected: Boolean = false

    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Return the Uri for a video stored in the raw folder
     */
    private fun getMedia(videoUrl: String): Uri {
        return Uri.parse("android.resource://" + packageName + "/raw/" + videoUrl)
    }

    /**
     * Called from onCreate and when leaving the first video. Fetched values are only activated at
     * the end, so the values read in this call are the ones activated earlier, or the defaults.
     */
    private fun getRemoteConfigValues() {
        //Make sure Firebase is initialized, then pass the instance token to RevenueCat
        try {
            // getInstance throws IllegalStateException when the default app is not initialized
            // yet, which the catch handles by initializing it.
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            FirebaseApp.initializeApp(this)
        }

        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    // On failure the error is logged and no push token is passed to RevenueCat.
                    if (!task.isSuccessful) {
                        val exception = task.exception
                        AppUtils.logDebug("asasas", "getInstanceId failed: $exception")
                        return
                    }
                    val token = task.result?.token
                    Purchases.sharedInstance.setPushToken(token)
                    val msg = getString(R.string.msg_token_fmt, token)
                    AppUtils.logDebug("asasas", msg)
                }
            })

        // onCreate assigns the instance before calling this method, so the block runs on that
        // path.
        if (mFirebaseRemoteConfig != null) {

            // toInt keeps only the low 32 bits of the remote long value.
            stepsCount = mFirebaseRemoteConfig!!.getLong("steps_count_premium_google").toInt()
            xAdsImage = mFirebaseRemoteConfig!!.getString("x_ads_button")

            val applicationContext: Context = applicationContext
            // Preferences file named after the package; mode 0 is private.
            val sharedPreferences: SharedPreferences =
                getSharedPreferences(applicationContext.packageName, 0)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putInt("steps_count_premium_google", stepsCount)
            editor.putString("x_ads_button", xAdsImage)
            // commit writes synchronously; apply then queues the same edits again asynchronously.
            editor.commit()
            editor.apply()

            // The 7200 is the cache expiration in seconds, so a fetch within two hours of the last
            // one is served from cache. Activating on success exposes the values to later reads,
            // not to the ones above.
            mFirebaseRemoteConfig!!.fetch(7200).addOnCompleteListener(this, object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                        if (task.isSuccessful) {
                            mFirebaseRemoteConfig!!.activate()
                        }

                    }

                })
        }
    }

    /**
     * Start playing the given raw video.
     */
    private fun initializePlayer(videoUrl: String) {

        // VideoView prepares the URI asynchronously; start begins playback once it is prepared.
        val videoUri = getMedia(videoUrl)
        mVideoView!!.setVideoURI(videoUri)
        mVideoView!!.start()

    }


    /**
     * Stop the video and the tutorial sound.
     */
    private fun releasePlayer() {
        // Stops both the video and the music. Because StopVoice sets ring to null, the next
        // onStart creates a new music player.
        mVideoView!!.stopPlayback()
        StopVoice()
    }

    private var mVibration: Boolean = true

    private var ring: MediaPlayer? = null

    /**
     * On API 26 and later this is a 1000 ms one-shot at amplitude 150 on the 1–255 scale. Older
     * versions use the duration-only call.
     */
    private fun vibrate(context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            (context.getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(
                VibrationEffect.createOneShot(
                    1000, 150
                )
            )
        } else {
            (context.getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(1000)
        }
    }

    /**
     * Creates a new MediaPlayer each call. onCreate calls this, so the following onStart finds
     * ring non-null and does not start a second player.
     */
    fun PlayVoice() {
        ring = MediaPlayer.create(this, R.raw.tutorial_music)
        ring?.start()

    }

    /**
     * After release the player cannot be reused, so ring is cleared for the null checks in
     * onStart.
     */
    fun StopVoice() {
        ring?.stop()
        ring?.release()
        ring = null
    }

    fun continueToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the task, so
        // Back does not return to the tutorial.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


    /**
     * Binds the views, creates the billing client with this activity as its purchase listener and
     * starts the connection asynchronously. It then sizes the video, starts the music, wires the
     * buttons and loads Remote Config.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cat)
        mVideoView = findViewById(R.id.video_view)
        mContineView = findViewById(R.id.button2)
        mCloseView = findViewById(R.id.vipWindowClose)
        mmsg = findViewById<TextView>(R.id.featuresText)
        mmsg2 = findViewById<TextView>(R.id.featuresText2)

        val premiumSku = "premium_vip_72"
        val skuList = ArrayList<String>()
        skuList.add(premiumSku)
        val mFirebaseAnalytics: Bundle = Bundle()

        // enablePendingPurchases has to be called on the builder before build.
        mBilling = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()

        mBilling.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                billingResult.responseCode
            }

            override fun onBillingServiceDisconnected() {
                mBillingDisconnected = true
            }
        })

        // Makes the video view the full pixel size of the default display.
        val displayMetrics: android.util.DisplayMetrics = android.util.DisplayMetrics()
        windowManager.getDefaultDisplay().getMetrics(displayMetrics)

        val params = mVideoView!!.layoutParams as RelativeLayout.LayoutParams
        params.width = displayMetrics.widthPixels
        params.height = displayMetrics.heightPixels
        params.leftMargin = 0
        params.bottomMargin = 0
        mVideoView!!.layoutParams = params

        PlayVoice()

        // The empty listener means a finished video stays put; only a button click moves to the
        // next one.
        mVideoView!!.setOnCompletionListener(EmptyCompletionListener)
        // Trace: clicks at videoNumber 0, 1 and 2 play slide3, slide4 and slide5. At 3 and 4,
        // continueToNext's else branch opens the main screen. At 5 only the purchase branch runs,
        // because continueToNext is skipped, and above 5 both run.
        mContineView!!.setOnClickListener {
            if (videoNumber >= 5) {
                // premiumSku is the constant above, so this check always passes.
                if (premiumSku.startsWith("premium_vip", true)) {
                    // Queries details for the single SKU as an in-app product; the callback runs
                    // asynchronously.
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList)
                    // set item type
                    params.setType(BillingClient.SkuType.INAPP)
                    // query async
                    mBilling.querySkuDetailsAsync(params.build(),
                        SkuDetailsResponseListener { result, skuDetailsLis ->

                            if (result.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsLis != null) {
                                // process the result.

                                for (skuDetails in skuDetailsLis) {
                                    val sku = skuDetails.sku
                                    val askPriceText =
                                        skuDetails.price
                                    val btn = findViewById<Button>(R.id.button2)
                                    // The button label shows the store-formatted price, for
                                    // example "CONTINUE " followed by the price text.
                                    btn.text = "CONTINUE $askPriceText"
                                    // start the purchase flow by using the skuDetails object
                                    val purchaseParams =
                                        BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetails)
                                            .build()

                                    // launchBillingFlow returns at once. The outcome of the actual
                                    // purchase arrives later in onPurchasesUpdated, and only
                                    // ITEM_ALREADY_OWNED is handled here.
                                    val responseCode =
                                        mBilling.launchBillingFlow(this, purchaseParams).responseCode

                                    if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                        // An owned item is treated like a completed purchase:
                                        // premium is set, the broadcast is sent, the screen goes
                                        // back and a toast is shown.
                                        VipManager.setPremium(this, true)
                                        sendBroadcast(Intent("became.vip.filter"))
                                        onBackPressed()
                                        Toast.makeText(this, "Already premium", Toast.LENGTH_LONG).show()
                                    }
                                }
                                AppUtils.logDebug("asasas ", " BillingResponseCode.OK ")
                            }
                            AppUtils.logDebug("asasas ", " billing setOnClickListener ")
                        })
                }
                // Logged on every click at 5 or more, whatever the billing query returns.
                mFirebaseAnalytics.putString("VIP_tutorial_purchase_layout", "tutorial in-app")
                AppUtils.logFirebaseEvent(
                    "VIP_tutorial_purchase_clicked",
                    mFirebaseAnalytics,
                    this
                )
            }

            if (videoNumber != 5) {
                continueToNext(videoNumber)
            }
            videoNumber++
        }

        // The feature texts and the close button start hidden.
        mmsg!!.visibility = View.INVISIBLE
        mmsg2!!.visibility = View.INVISIBLE
        mCloseView!!.visibility = View.INVISIBLE

        // Ends the billing connection before leaving for the main screen.
        mCloseView!!.setOnClickListener {
            mBilling.endConnection()
            continueToMainActivity()
        }
        // [START get_remote_config_instance]
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // [END get_remote_config_instance]

        // [START set_default_values]
        mFirebaseRemoteConfig!!.setDefaultsAsync(R.xml.remote_config_defaults)

        // Runs after the instance is assigned, so the null check inside passes.
        getRemoteConfigValues()
    }

    /**
     * Stop the video when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped both here and in onDetachedFromWindow.
        mVideoView!!.stopPlayback()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVideoView!!.stopPlayback()
    }

    //Stop the video when paused; before Android N it is paused first.
    override fun onPause() {
        super.onPause()
        // Below API 24 the video is paused before it is stopped. Clearing mVibration ends the
        // scheduleVibration loop at its next check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mVideoView!!.pause()
        }
        mVibration = false
        mVideoView!!.stopPlayback()
    }

    /**
     * Only purchases that are PURCHASED and not yet acknowledged are acknowledged. Premium is
     * granted in acknowledgePurchaseResponseListener when that call completes, and other purchases
     * are only logged. The analytics flag is read from this purchase object, which was captured
     * before the acknowledgement.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                acknowledgePurchaseParams.setPurchaseToken(purchase.purchaseToken)
                val acknowledgePurchaseParamsa = acknowledgePurchaseParams.build()
                mBilling.acknowledgePurchase(
                    acknowledgePurchaseParamsa,
                    acknowledgePurchaseResponseListener
                )

                val mFirebaseAnalytics = Bundle()
                mFirebaseAnalytics.putString("Purchase_Sku", purchase.sku)
                mFirebaseAnalytics.putString(
                    "Purchase_is_Acknowledged",
                    purchase.isAcknowledged.toString()
                )
                AppUtils.logFirebaseEvent(
                    "Purchase_successful",
                    mFirebaseAnalytics,
                    this
                )
                // Tells RevenueCat to sync the store purchases.
                Purchases.sharedInstance.syncPurchases()

            }
        }
        AppUtils.logDebug("asasas ", "handlePurchase")
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // OK with a list, and ITEM_ALREADY_OWNED with a list, send each purchase through
        // handlePurchase. USER_CANCELED logs a cancel event. Other response codes are ignored.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null)
            for (purchase in purchases) {

                handlePurchase(purchase)
            }
        else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

            val mFirebaseAnalytics = Bundle()
            if (purchases != null) {
                // Two or more purchases record the first SKU; zero or one record the layout name.
                // With a null list the event is logged with an empty bundle.
                if (purchases.size > 1) {
                    mFirebaseAnalytics.putString("Purchase_Sku", purchases[0].sku)
                } else {

                    mFirebaseAnalytics.putString("Purchase_Layout", "Tutorial in-app")
                }
            }

            AppUtils.logFirebaseEvent(
                "Purchase_User_Canceled",
                mFirebaseAnalytics,
                this
            )

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchases != null) {


            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        }
    }

    /**
     * Start the first tutorial video.
     */
    override fun onStart() {
        super.onStart()
        // Every time the screen becomes visible it restarts at slide2, whatever videoNumber is.
        initializePlayer(VIDEO_SAMPLE_2)
        if (ring == null) PlayVoice()
    }

    /**
     * Stop vibrating and release the player when not in view.
     */
    override fun onStop() {
        super.onStop()
        // Stops the vibration loop and releases both players.
        mVibration = false
        releasePlayer()
    }


    /**
     * Each cycle waits 1300 ms, vibrates for 1000 ms, waits 1300 ms more and then checks
     * mVibration again. A cycle already waiting still vibrates once after the flag is cleared.
     * Handler() posts to the looper of the calling thread.
     */
    fun scheduleVibration() {
        if (mVibration) {
            Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        vibrate(this@TutorialVideoActivity)
                        Handler().postDelayed(

                            object : Runnable {
                                override fun run() {
                                    scheduleVibration()
                                }

                            },
                            1300
                        )
                    }

                },
                1300
            )
        }
    }


    /**
     * firstAnim and secondAnim refer to the same inflated set. The outer set plays it after 300 ms
     * with the button as target; when the outer set ends, the listener starts that inflated set
     * once more. The vibration loop starts at the same time.
     */
    fun startAnimation() {
        mContineView = findViewById(R.id.button2)


        //Inflate the animator set from XML
        val firstAnim =
            AnimatorInflater.loadAnimator(this, R.animator.animation)
        val secondAnim =
            firstAnim as AnimatorSet

        //Chain two animation sets
        val set = AnimatorSet()
        set.startDelay = 300
        set.play(firstAnim)

        //Set target before playing the animation
        set.setTarget(mContineView)
        set.start()
        set.addListener(ChainedAnimatorListener(set, secondAnim))

        scheduleVibration()
    }


    /**
     * Index 0 also reloads Remote Config values. Any index of 3 or more opens the main screen.
     */
    fun continueToNext(index: Int) {

        if (index == 0) {

            releasePlayer()
            initializePlayer(VIDEO_SAMPLE_3)
            getRemoteConfigValues()

        } else if (index == 1) {
            releasePlayer()
            initializePlayer(VIDEO_SAMPLE_4)


        } else if (index == 2) {
            releasePlayer()
            initializePlayer(VIDEO_SAMPLE_5)

        } else {
            continueToMainActivity()
        }
    }

    /**
     * Defaults used until getRemoteConfigValues reads the Remote Config values.
     */
    var stepsCount: Int = 100
    var xAdsImage: String = "ic_remove_ads_1"

}
