/*
 * Hosts the game's main screen: a two-page ViewPager with the main game fragment at index 0 and
 * the profile at index 1. It also gates each launch with a per-day launch counter and block flags,
 * mirrors Firebase Remote Config values into fields and SharedPreferences, and tracks VIP state
 * through Play Billing queries. VIP changes travel as the "became.vip.filter" broadcast, whose
 * receiver shows or hides the ad container and remove-ads button. onCreate must assign context and
 * build mBilling before checkSubscriptionState runs. Notification gifts are applied once the
 * remote config fetch completes, or when a new intent arrives.
 */
package com.obvivio.simulator

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.revenuecat.purchases.Purchases

import connection.TaskHelper

import custom.CustomSwipeTutorial

import dialogfragments.BaseDialogFragment
import dialogfragments.DailyGiftDialogFragment
import dialogfragments.DeathPagesDialogFragment
import dialogfragments.LoadingDialogFragment
import dialogfragments.NotificationGiftDialogFragment
import dialogfragments.TutorialPagesDialogFragment
import dialogfragments.ValueHolder

import fragments.MainFragment
import fragments.ProfileMainFragment

import kotlinx.android.synthetic.main.activity_main.*

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import managers.AlarmScheduler
import managers.AssetListener
import managers.CurrentUserHolder
import managers.DailyGiftTask
import managers.LifeManager
import managers.OnGiftCardLoadedListener
import managers.UserLoader
import managers.UserPowerUps
import managers.VipManager
import managers.ApplyEventTask

import models.Asset
import models.Event
import models.GiftCard
import models.NotificationPackage
import models.User

import utils.AppUtils
import utils.TimeTracker

/**
 * Implements Notifier through showNotification and billing purchase updates through
 * onPurchasesUpdated; onError and onSuccess come from the third interface and are left empty.
 */
class MainActivity : AppCompatActivity(), Notifier, PurchasesUpdatedListener, com.elvirio.mediationsdk.b_2 {

    /**
     * Assigned to this activity at the start of onCreate; every helper that passes it on must run
     * after that assignment, or the lateinit access throws.
     */
    lateinit var context: Context
    /**
     * Built in onCreate and rebuilt by checkSubscriptionState whenever the client reports it is
     * not ready, so later calls always use the latest instance.
     */
    private lateinit var mBilling: BillingClient

    /**
     * Created only on the path where the launch is not blocked by the counter, which is why
     * onDestroy checks isInitialized before touching it.
     */
    private lateinit var bannerAd: com.elvirio.mediationsdk.d.a

    /**
     * Remembers the enabled state last set by a dialog; enableViewPager called without the dialog
     * flag restores this value instead of forcing the pager on.
     */
    var viewPagerEnabled: Boolean = true

    val gson: Gson = Gson()
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    private var handler: Handler? = null

    val requestBuilder = AdRequest.Builder()

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Used both as a piece of SharedPreferences and Remote Config key names and as the switch that
     * turns on Firebase setup in onCreate.
     */
    val store = "google"

    val sdf = SimpleDateFormat("dd-M-yyyy")
    /**
     * Computed once per activity instance, as the day, the unpadded month and a four-digit year;
     * it ends the launch counter key, so each new day starts a fresh count.
     */
    val currentDate = sdf.format(Date())
    /**
     * The counter is read before it is incremented, so stored counts 0 through 100 pass; the 102nd
     * creation of the activity on the same day reads 101 and is blocked.
     */
    val CARSH_LIMIT = 100          // launches per day after which the app blocks itself

    private var mBillingDisconnected: Boolean = false

    /**
     * Both flags come from boolean Remote Config parameters whose keys, mBlockVersion and
     * mBlockAdsVersion, are built from the store and the app's version name in onCreate.
     */
    private var blockRemotely: Boolean = false
    var blockAdsRemotely: Boolean = false
    var mBlockVersion = ""
    var mBlockAdsVersion = ""

    /**
     * The m-prefixed fields hold Remote Config parameter names, and the matching plain fields hold
     * the values read for them, which start at these defaults.
     */
    var mAdEventCount = ""
    var mSKUID = ""
    /**
     * Filled by checkSubscriptionState and handed to the subscription SKU details query.
     */
    val skuList = ArrayList<String>()

    var adEventCount = 6
    var skuID: String = "premium_vip_72"

    var mStepsCount = "steps_count_premium_" + store
    var stepsCount = 100

    /**
     * The value read for this key is stored under the same name in SharedPreferences, and onCreate
     * reads it back to choose how the remove-ads button looks.
     */
    var mXAdsImage = "x_ads_button"
    var xAdsImage = "ic_remove_ads_1"

    var mPreVipPage = "pre_become_vip_page"
    var preVipPage = false

    /**
     * While true, onBackPressed ignores the back key; refreshCurrentUser sets it when it has to
     * load a user from scratch.
     */
    var disableBackBtn = false

    private var mLayout: RelativeLayout? = null

    var giftCardClicked = false

    var aninationSwipeView: CustomSwipeTutorial? = null

    /**
     * Stays null when the launch is blocked, so the page type checks in onBackPressed then match
     * nothing.
     */
    private var pagerAdapter: ViewPagerAdapter? = null

    /**
     * Kept as one instance so the pager's first page is always this same fragment.
     */
    private val mainFragment = MainFragment()

    private var outerVariable = "handler"
    /**
     * Handed to ActivityHandler so that a pending delayed message does not keep the activity
     * strongly reachable.
     */
    private val outerClass = WeakReference(this)



    /**
     * Walks every fragment attached to the activity's manager and calls callProfileFragment on
     * each ProfileMainFragment found.
     */
    fun backToProfileFragment() {

        val fragmentList = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            if (fragment is ProfileMainFragment) {
                fragment.callProfileFragment()
            }
        }
    }

    /**
     * Acts only when a current user exists and back is not disabled; otherwise the key press is
     * swallowed. It either hands the press to the current page's fragment or closes open death and
     * tutorial dialogs first.
     */
    override fun onBackPressed() {


        if (CurrentUserHolder.instance.currentUser != null && !disableBackBtn) {
            val currentItem = viewPager.currentItem
                val fragmentList = this@MainActivity.supportFragmentManager.fragments
                // Indexes the activity's fragment list by pager position, so it relies on the
                // pager fragments coming first in that list, in page order.
                val fragment = supportFragmentManager.fragments[currentItem]
                val childFragmentList = fragment.childFragmentManager.fragments

                val containsDialogFragment: Boolean =  currentPageContainsDialogFragments()

                // Goes to the page fragment when ValueHolder.value is 0 or no dialog is open; any
                // other value with a dialog showing takes the dismissal path.
                if (ValueHolder.value == 0 || !containsDialogFragment) {
                    if (pagerAdapter?.getItem(currentItem) is ProfileMainFragment) {
                        enableViewPager(true)
                        val fragment01 =  pagerAdapter?.getItem(currentItem) as ProfileMainFragment
                        // False means the profile page had nothing to go back to, so the pager
                        // jumps to the main page rather than leaving the activity.
                        val b = fragment01.onBackPressed()
                        if (!b) {
                            goToPage(0)
                        }
                    }  else if (pagerAdapter?.getItem(currentItem) is MainFragment) {
                        enableViewPager(true)
                        val fragment01 = pagerAdapter?.getItem(currentItem) as MainFragment

                        // False means the main page did not consume the press, so the default
                        // behavior runs and finishes the activity.
                        val b = fragment01.onBackBtnPressed()
                        if (!b) {
                            super.onBackPressed()
                        }
                    }
                } else {
                    // Only death and tutorial dialogs are closed; other BaseDialogFragment
                    // subclasses stay open. dismissAllowingStateLoss avoids an exception when
                    // state has already been saved.
                    childFragmentList.filter { it is BaseDialogFragment }.forEach {
                        when(it) {
                            is DeathPagesDialogFragment -> it.dismissAllowingStateLoss()
                            is TutorialPagesDialogFragment -> it.dismissAllowingStateLoss()
                        }
                    }
                    fragmentList.filter { it is BaseDialogFragment }.forEach {
                        when(it) {
                            is DeathPagesDialogFragment -> it.dismissAllowingStateLoss()
                            is TutorialPagesDialogFragment -> it.dismissAllowingStateLoss()
                        }
                    }
                    // Runs after the dialogs are dismissed, giving the normal back handling for
                    // the activity.
                    super.onBackPressed()
                }
        }


    }

    /**
     * Re-evaluates ad visibility on every "became.vip.filter" broadcast; comparing with true
     * treats a null VIP state as not VIP, so ads are shown.
     */
    private val becameVipBroadcastReceiver: BroadcastReceiver = object :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (VipManager.isSupported() == true) {
                removeAds.visibility = View.GONE
                native_ad_container.visibility = View.GONE
            } else {
                removeAds.visibility = View.VISIBLE
                native_ad_container.visibility = View.VISIBLE

            }
        }
    }


    /**
     * A "refresh.user.filter" broadcast calls refreshCurrentUser with no user, which reloads the
     * user through UserLoader.
     */
    private val gameRefreshUserBroadcastReceiver: BroadcastReceiver = object :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshCurrentUser()
        }
    }


    /**
     * Runs after a fetched config has been activated, reading the values again and persisting them
     * so that other code reading SharedPreferences sees them.
     */
    private fun forceGetRemoteConfigValues() {


            mFirebaseRemoteConfig?.let {

                // When the stored first-launch flag is set, this also starts fetchAndActivate;
                // that call is asynchronous, so the reads below still use the values active so
                // far.
                if (getIsFirstAppLaunch(context)) {
                    setIsFirstAppLaunch(context, true)
                    mFirebaseRemoteConfig?.fetchAndActivate()

                }

                // Keys missing from both the defaults and the fetched config read as false, 0 or
                // an empty string, so a missing ad_event_count makes adEventCount 0.
                blockRemotely = mFirebaseRemoteConfig!!.getBoolean(mBlockVersion)

                blockAdsRemotely = mFirebaseRemoteConfig!!.getBoolean(mBlockAdsVersion)


                adEventCount = mFirebaseRemoteConfig!!.getLong(mAdEventCount).toInt()

                skuID = mFirebaseRemoteConfig!!.getString(mSKUID)

                stepsCount = mFirebaseRemoteConfig!!.getLong(mStepsCount).toInt()

                xAdsImage = mFirebaseRemoteConfig!!.getString(mXAdsImage)

                preVipPage = mFirebaseRemoteConfig!!.getBoolean(mPreVipPage)

                // The version name goes into the key, giving package name, "_google_", version
                // name and "_blockAds", the same key onCreate builds as blockAds.
                val packageName = applicationContext.packageManager.getPackageInfo(applicationContext.getPackageName(), 0).versionName
                val appPackageName  =  applicationContext.getPackageName();

                val editor = getSharedPreferences(appPackageName, Context.MODE_PRIVATE).edit()
                editor.putBoolean(appPackageName + "_" + store + "_" + packageName + "_blockAds", blockAdsRemotely)
                editor.putInt(mAdEventCount, adEventCount)
                editor.putString(mSKUID, skuID)
                editor.putInt(mStepsCount, stepsCount)
                editor.putString(mXAdsImage, xAdsImage)
                editor.putBoolean(mPreVipPage, preVipPage)
                editor.commit()
                editor.apply()

            }

    }

    /**
     * Makes sure the default FirebaseApp exists, since getInstance throws IllegalStateException
     * when it was never initialized. It then sends the instance ID token to Purchases as the push
     * token, copies the active config into fields and preferences, and starts a fetch. Called from
     * onCreate, onResume and onPause; when mFirebaseRemoteConfig is null, nothing after the token
     * request runs.
     */
    private fun getRemoteConfigValues() {

        try {
            FirebaseApp.getInstance()

        } catch (e:IllegalStateException) {
            FirebaseApp.initializeApp(this)
        }

        val instanceId = FirebaseInstanceId.getInstance()


        // The token arrives asynchronously; on failure it is only logged and Purchases gets no
        // token.
        instanceId.instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (!task.isSuccessful) {
                  AppUtils.logDebug("asasas", "getInstanceId failed: " + task.getException());
                  return;
                }

                // Get new Instance ID token
                val token: String? = task.result?.getToken();

                Purchases.sharedInstance.setPushToken(token)

              }
        })


        // These reads happen before the fetch below, so this pass sees the previously activated
        // values, or the defaults set in onCreate.
        mFirebaseRemoteConfig?.let {

            blockRemotely = mFirebaseRemoteConfig!!.getBoolean(mBlockVersion)

            blockAdsRemotely = mFirebaseRemoteConfig!!.getBoolean(mBlockAdsVersion)


            adEventCount = mFirebaseRemoteConfig!!.getLong(mAdEventCount).toInt()

            skuID = mFirebaseRemoteConfig!!.getString(mSKUID)

            stepsCount = mFirebaseRemoteConfig!!.getLong(mStepsCount).toInt()
            xAdsImage = mFirebaseRemoteConfig!!.getString(mXAdsImage)
            preVipPage = mFirebaseRemoteConfig!!.getBoolean(mPreVipPage)

            val packageName = applicationContext.packageManager.getPackageInfo(applicationContext.getPackageName(), 0).versionName
            val appPackageName =  applicationContext.getPackageName();



            val editor = getSharedPreferences(appPackageName, Context.MODE_PRIVATE).edit()
            editor.putBoolean(appPackageName + "_" + store + "_" + packageName + "_blockAds", blockAdsRemotely)
            editor.putInt(mAdEventCount, adEventCount)
            editor.putString(mSKUID, skuID)
            editor.putInt(mStepsCount, stepsCount)
            editor.putString(mXAdsImage, xAdsImage)
            editor.putBoolean(mPreVipPage, preVipPage)
            editor.commit()
            editor.apply()


            // Values fetched within the last 7200 seconds, two hours, are served from cache
            // without a network request; only a successful fetch leads to activation and the
            // second read.
            mFirebaseRemoteConfig!!.fetch(7200)
                    .addOnCompleteListener(this, object : OnCompleteListener<Void> {
                        override fun onComplete(task: Task<Void>) {
                            if (task.isSuccessful) {

                                mFirebaseRemoteConfig!!.activate()

                                forceGetRemoteConfigValues()
                            }

                            // Runs whether or not the fetch succeeded, on the activity's current
                            // intent, so notification gifts wait for this callback.
                            onNotificationReceived(intent)
                        }
                    })
        }


    }

    /**
     * Reads a NotificationPackage as JSON from the "notificationObject" extra. The
     * "key_notification_consumed" preference stops it from being applied while that flag is true.
     * After handing the package to UserPowerUps, it sets the flag and empties the intent, so later
     * calls on the same intent find no extra.
     */
    private fun onNotificationReceived(intent: Intent?) {
        val notificationString = intent?.getStringExtra("notificationObject")
        if (notificationString != null) {
            val isConsumed = AppUtils.getBooleanPref(context, "key_notification_consumed")
            if (isConsumed) {
                return
            }
            val notificationPackage = gson.fromJson(notificationString, NotificationPackage::class.java)
            // When the power-up yields an asset, a "powerup" event is logged against the current
            // user's latest age, and the user is reloaded before the gift dialog shows it. A null
            // user or null ages leaves ageId null.
            UserPowerUps.useNotificationPackage(context, notificationPackage, object : AssetListener {
                override fun onAssetReceived(asset: Asset) {
                    val currentUser = CurrentUserHolder.instance.currentUser
                    val age = currentUser?.ages?.last()
                    val event = Event()
                    event.type = "powerup"
                    event.ageId = age?.id
                    event.description = notificationPackage.title
                    val task = ApplyEventTask(context, CurrentUserHolder.instance.currentUser, event)
                    task.execute()
                    refreshCurrentUser()
                    showNotificationGiftDialogFragment(notificationPackage, asset)
                }
            })

            // Set right after the request rather than inside the asset callback, so a repeat
            // delivery before the callback fires still returns early.
            AppUtils.putBooleanPref(context, "key_notification_consumed", true)
            intent.replaceExtras(Bundle())
            intent.action = ""
            intent.data = null
            intent.flags = 0
            intent.removeExtra("notificationObject")
        }
    }


    /**
     * The order matters: content and context come first, then the launch keys and counter, then
     * the billing client. Only after those does the block decision run, which chooses between
     * sending the user home and building the pager, receivers, button styling and ads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        context = this@MainActivity

        AlarmScheduler().updateAlarm(this)

        TaskHelper.launchTaskChecked(context, { showDailyGiftDialogFragment() }, { })

        if (AppUtils.getBooleanPref(context, "should_call_app_initialize", true)) {
            TaskHelper.launchTask(context)
        }

        val appPackageName =  applicationContext.getPackageName();
        val pkg = applicationContext.getPackageName()
        val packageVersion = applicationContext.packageManager.getPackageInfo(applicationContext.getPackageName(), 0).versionName
        // success keys the per-day launch count, block keys the stored block flag and blockAds
        // keys the ads flag; all include the version name, so a new version name starts with unset
        // flags.
        val success = pkg + "_" + store + "_" + packageVersion + "_" + currentDate
        val block = appPackageName + "_" + store + "_" + packageVersion + "_block"
        val blockAds = appPackageName + "_" + store + "_" + packageVersion + "_blockAds"

        // Each dot in the version name becomes an underscore, giving Remote Config keys of the
        // form google_ followed by the version and noAds_google_ followed by the version.
        mBlockVersion = (store + "_" + packageVersion).replace('.', '_')
        mBlockAdsVersion = ( "noAds_" + store + "_" + packageVersion).replace('.', '_')

        mAdEventCount = "ad_event_count"
        mSKUID = "premium_vip_72"

        val sharedPref = getSharedPreferences(appPackageName, Context.MODE_PRIVATE)
        // counter is today's count before this launch; critical is true once an earlier launch
        // with the same version name stored the block flag.
        var counter = sharedPref.getInt(success, 0)
        val critical = sharedPref.getBoolean(block, false)
        // TimeTracker gets onFirstLaunch only when the stored "is_first_launch" flag is true; that
        // flag defaults to false, so otherwise onAppStart runs.
        if(getIsFirstAppLaunch(context)) {
            TimeTracker.onFirstLaunch(context)
        } else {
            TimeTracker.onAppStart(context)
        }



        // The activity is the purchase listener, so results of purchase flows arrive in
        // onPurchasesUpdated; enablePendingPurchases is required for the builder to succeed. Any
        // exception here is swallowed.
        try {
            mBilling = BillingClient.newBuilder(context)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build()

            mBilling.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            mBilling.startConnection(object :
                    BillingClientStateListener {

                // The setup result is not acted on; only a disconnection is recorded, in
                // mBillingDisconnected.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    billingResult.responseCode
                }

                override fun
                        onBillingServiceDisconnected() {
                    mBillingDisconnected = true
                }

            })


        } catch (e:Exception) {

        }




        // The incremented count is written only by the apply calls in the branches below, which
        // commit this same editor.
        val editor = sharedPref.edit()
        editor.putInt(success, counter + 1)

        // Sends the user to the home screen and ends the billing connection, but the activity is
        // not finished, so the visibility and click setup after this block still runs.
        if (counter > CARSH_LIMIT || critical) {
            editor.putBoolean(block, true).apply()
            Toast.makeText(this, "Sorry it seems that there is a temporary issue, wait for an update", Toast.LENGTH_LONG).show()
            val a = Intent(Intent.ACTION_MAIN)
            a.addCategory(Intent.CATEGORY_HOME)
            a.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(a)
            mBilling.endConnection()


        } else {
            // Runs before getRemoteConfigValues below, so both flags still hold their initial
            // false here and are stored as false on every launch that passes the counter check.
            editor.putBoolean(block, blockRemotely).apply()
            editor.putBoolean(blockAds, blockAdsRemotely).apply()

            if (store.equals("google")) {
                mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

                // Defaults load asynchronously from the XML resource, and the synchronous reads in
                // getRemoteConfigValues see them only once they have been applied.
                mFirebaseRemoteConfig!!.setDefaultsAsync(R.xml.remote_config_defaults)

                getRemoteConfigValues()

                // Safe to call here only because mBilling was assigned above;
                // checkSubscriptionState dereferences it right away.
                checkSubscriptionState()

            }


            // blockRemotely now holds the active Remote Config value, so a remote block skips
            // building the pager and sends the user home.
            if (!blockRemotely) {
                AppUtils.logDebug("HERE " + packageVersion + "_" + currentDate, sharedPref.getInt(success
                        , 0).toString() + "  " + pkg + " " + success)


                if (AppUtils.getBooleanPref(context, "should_call_app_initialize", true)) {
                    TaskHelper.launchTask(context)
                }

                var fragments: MutableList<Fragment> = ArrayList()
                fragments.add(mainFragment)
                fragments.add(ProfileMainFragment())

                pagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
                viewPager.adapter = pagerAdapter


                // Calls onResume on the selected page's fragment so that a page refreshes its
                // content each time it is swiped to.
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        pagerAdapter?.let {
                            val fragment = pagerAdapter?.getItem(position)
                            fragment?.onResume()
                        }

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                })


                if(store.equals("google")){
                    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    firebaseAnalytics!!.setAnalyticsCollectionEnabled(true)

                }
            } else {
                Toast.makeText(this, "Sorry it seems that there is a temporary issue, there will be an update soon", Toast.LENGTH_LONG).show();
                val a = Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                startActivity(a);
                mBilling.endConnection()


            }
            // Registered only on this path and not when the counter blocks the launch, which is
            // why onDestroy wraps each unregister call in a try.
            registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
            registerReceiver(gameRefreshUserBroadcastReceiver, IntentFilter("refresh.user.filter"))

            mLayout = findViewById<View>(R.id.mainActivityLayout) as RelativeLayout

            // Reads the button style saved from Remote Config under "x_ads_button"; it falls back
            // to "ic_remove_ads_1" when nothing was stored.
            val lbls = getSharedPreferences(applicationContext.getPackageName(), Context.MODE_PRIVATE)
            val pkgId = lbls.getString("x_ads_button", "ic_remove_ads_1")

            val button = findViewById<Button>(resources.getIdentifier("removeAds", "id", packageName))
            button.setText("")

            // Styles 1, 4 and 5 are image-only square buttons sized in raw pixels by screen
            // density: 35 at density 1.0 or below, 55 up to 2.0, and 70 above that.
            if (pkgId!!.contains("ic_remove_ads_1") || pkgId!!.contains("ic_remove_ads_4") || pkgId!!.contains("ic_remove_ads_5")) {
                if (resources.displayMetrics.density <= 1.0){
                    button.layoutParams.width = 35
                    button.layoutParams.height = 35

                } else {
                    if (resources.displayMetrics.density <= 2.0){
                        button.layoutParams.width = 55
                        button.layoutParams.height = 55

                    } else {
                        button.layoutParams.width = 70
                        button.layoutParams.height = 70
                    }

                }



                button.setText("")
            }

            // Styles 2 and 3, and any unrecognized value, show the remove-ads text at 9 or 9.5 sp
            // on low and medium densities; above density 2.0 they keep the default text size.
            if (pkgId!!.contains("ic_remove_ads_2")) {
                button.setBackgroundResource(R.drawable.rectangle_stroke)
                button.setPadding(5,0,20,0)
                button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_24px, 0, 0, 0)
                if (resources.displayMetrics.density <= 1.0){
                    button.setTextSize(9f)
                } else {
                    if (resources.displayMetrics.density <= 2.0){
                        button.setTextSize(9.5f)
                    }

                }
                button.setText(getString(R.string.removeAds))
            } else if (pkgId!!.contains("ic_remove_ads_3")) {
                button.setPadding(35,0,0,0)
                button.setBackgroundResource(R.drawable.rounded_oval)

                if (resources.displayMetrics.density <= 1.0){
                    button.setTextSize(9f)
                } else {
                    if (resources.displayMetrics.density <= 2.0){
                        button.setTextSize(9.5f)
                    }

                }

                button.setText(getString(R.string.removeAds))
            }   else if (pkgId!!.contains("ic_remove_ads_4")) {
                button.setBackgroundResource(R.drawable.ic_remove_ads)

            }  else if (pkgId!!.contains("ic_remove_ads_5")) {
                button.setBackgroundResource(R.drawable.ic_go_ad_free)


            }  else if (pkgId!!.contains("ic_remove_ads_1")) {
                button.setBackgroundResource(R.drawable.ads_btn)
            }
            else {
                button.setPadding(35,0,0,0)
                button.setBackgroundResource(R.drawable.rounded_oval)

                if (resources.displayMetrics.density <= 1.0){
                    button.setTextSize(9f)
                } else {
                    if (resources.displayMetrics.density <= 2.0){
                        button.setTextSize(9.5f)
                    }

                }


                button.setText(getString(R.string.removeAds))
            }




            // Mobile ads are initialized before the mediation call and before the banner below is
            // created.
            MobileAds.initialize(this);
            com.elvirio.mediationsdk.a.a(this, "YOUR_ELVIRIO_APP_KEY", this)

            // a(v) detaches v if its parent is this container, clears the container and adds v
            // centered at full width. If v still has another parent, addView throws and the
            // exception is swallowed, leaving the container empty.
            val adListener: com.elvirio.mediationsdk.d.b_2 = object : com.elvirio.mediationsdk.d.b_2 {
                override fun a(v: View?) {

                    if (v?.parent != null) {
                        native_ad_container.removeView(v)
                    }
                    try {
                        native_ad_container.removeAllViews()
                        val params = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        params.addRule(RelativeLayout.CENTER_IN_PARENT)
                        native_ad_container.addView(v, params)
                    } catch (e:Exception){}

                }





                override fun onAdFailed(msg: String?) {
                }

                override fun onAdClicked() {
                }
            }

            bannerAd = com.elvirio.mediationsdk.d.a(this, "YOUR_PLACEMENT_ID", adListener)
            bannerAd.b()


            // Ads appear only when Remote Config does not block them and the user is not VIP; one
            // message is then posted that runs checkSubscriptionState through outerMethod after
            // 3000 ms.
            if (!blockAdsRemotely && !VipManager.isSupported()!!) {
                if (native_ad_container.visibility != View.VISIBLE) {
                    removeAds.visibility = View.VISIBLE
                    native_ad_container.visibility = View.VISIBLE
                }

                // periodically re-checks the subscription state through a weakly referenced activity
                handler = ActivityHandler(outerClass)
                handler?.sendEmptyMessageDelayed(0, 3000L)
            } else {

                if (native_ad_container.visibility == View.VISIBLE ) {
                    removeAds.visibility = View.GONE
                    native_ad_container.visibility = View.GONE
                }
            }

        }


        // Runs on every path, the counter-blocked one included, and leaves visibility depending
        // only on VIP state, whatever was chosen above.
        native_ad_container.visibility = if (VipManager.isSupported()!!) View.GONE else View.VISIBLE
        removeAds.visibility = if (VipManager.isSupported()!!) View.GONE else View.VISIBLE

        removeAds.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                VipManager.openBecomeVip(context, "Remove Ads X Button")
            }
        })

        // A user already cached in CurrentUserHolder triggers a reload, which refreshes the cached
        // user.
        if (CurrentUserHolder.instance.currentUser != null ) {
            refreshCurrentUser()

        }

    }

    /**
     * Target of ActivityHandler's message.
     */
    private fun outerMethod() {


        checkSubscriptionState()
    }



    /**
     * Offers the daily gift when more than 86400 counter units have passed since it was last
     * shown, or when the stored value is -1. For example, stored 1000 and counter 87401 give
     * 86401, so the user loads and, if their latest age is above 0, a gift card loads and its
     * dialog shows.
     */
    private fun showDailyGiftDialogFragment() {
        val dailyNotification = AppUtils.getIntPref(context, "key_daily_notification")
        val listener = object : UserLoader.OnUserLoadedListener {
            override fun onUserLoaded(user: User?) {
                user?.let {
                    val age = user.ages?.last()?.age
                    if (age!! > 0) {
                        val listener = object : OnGiftCardLoadedListener {
                            override fun onGiftCardLoaded(giftCard: GiftCard) {
                                giftCard?.let {
                                    val dailyGiftDialogFragment = DailyGiftDialogFragment.newInstance(giftCard, user)
                                    dailyGiftDialogFragment.show(supportFragmentManager, "dailyGiftDialogFragment")
                                    // Records the counter at the moment the dialog is shown, which
                                    // starts the next 86400-unit wait.
                                    AppUtils.putIntPref(context, "key_daily_notification", VipManager.counter)

                                }
                            }
                        }
                        DailyGiftTask(context, user, listener).execute()
                    }
                }
            }
        }
        if (dailyNotification != -1) {
            val currentTime = VipManager.counter
            if (currentTime - dailyNotification!! > 24 * 60 * 60) {
                UserLoader(context, listener).execute()
            }
        } else {
            UserLoader(context, listener).execute()
        }
    }

    private fun showNotificationGiftDialogFragment(notificationPackage: NotificationPackage, asset: Asset? = null) {
        val dailyGiftDialogFragment = NotificationGiftDialogFragment.newInstance(notificationPackage, asset)
        dailyGiftDialogFragment.show(supportFragmentManager, "notificationGiftDialogFragment")
    }



    /**
     * Unregistering is wrapped because the receivers are not registered when the counter blocks a
     * launch. Time tracking gets the VIP state only when it is known, and the banner call runs
     * only when the banner exists and ads were enabled.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(gameRefreshUserBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
        }

        VipManager.isSupported()?.let {
            TimeTracker.onAppStop(context, it)
        }
        LifeManager.reportLivesAnalytics(context)
        try {
            unregisterReceiver(becameVipBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
        }
        if (::bannerAd.isInitialized && !blockAdsRemotely && !VipManager.isSupported()!!) {
            bannerAd.a()
        }
    }



    /**
     * Sets VIP state from Play Billing purchases and broadcasts every change. When the cached
     * subscription list is non-empty, only subscriptions are considered and the method returns.
     * Otherwise acknowledged in-app purchases and the in-app purchase history decide, and that
     * path only ever grants VIP.
     */
    fun checkSubscriptionState() {
        skuList.add("premium_vip_72")
        skuList.add("premium_vip_72_x1")
        skuList.add("premium_vip_72_x2")
        skuList.add("premium_vip_72_x3")
        skuList.add("premium_vip_72_x4")
        skuList.add("premium_vip_72_x5")

        // A client that is not ready is replaced and reconnected; the connection finishes
        // asynchronously while the queries below run at once.
        if (!mBilling.isReady) {
            try {
                mBilling = BillingClient.newBuilder(context)
                        .setListener(this)
                        .enablePendingPurchases()
                        .build()

                mBilling.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                mBilling.startConnection(object :
                        BillingClientStateListener {

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        billingResult.responseCode
                    }

                    override fun
                            onBillingServiceDisconnected() {
                        mBillingDisconnected = true
                    }

                })

            } catch (e:Exception) {
            }
        }



        val activeSubList = mBilling.queryPurchases(BillingClient.SkuType.SUBS)

        if (activeSubList.purchasesList != null) {

            val activeSubList = mBilling.queryPurchases(BillingClient.SkuType.SUBS)

            val activeSubsFromCache = activeSubList.purchasesList
            if (activeSubsFromCache != null && !activeSubsFromCache.isEmpty()) {


                val  subList = mBilling.queryPurchases(BillingClient.SkuType.SUBS)
                for (subPurchase in  subList.purchasesList!!) {
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                    mBilling.querySkuDetailsAsync(params.build()) { _, _ -> }

                    // A purchased, auto-renewing SKU starting with "premium_sub", in any case,
                    // grants VIP and returns. Any other entry revokes VIP and the loop goes on, so
                    // with entries [other, premium_sub renewing] VIP ends up granted.
                    if (subPurchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        val sku = subPurchase.sku
                        if (sku.startsWith("premium_sub", true)) {
                            if (subPurchase.isAutoRenewing) {
                                Toast.makeText(this, "Welcome, our dear VIP!", Toast.LENGTH_SHORT)
                                VipManager.setPremium(context, true)
                                context.sendBroadcast(Intent("became.vip.filter"))
                                return
                            }
                        }
                    }

                    VipManager.setPremium(context, false)
                    context.sendBroadcast(Intent("became.vip.filter"))

                }

                mBilling.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, object : PurchaseHistoryResponseListener {
                    override fun onPurchaseHistoryResponse(billingResult: BillingResult, list: MutableList<PurchaseHistoryRecord>?) {
                    }
                })

                // Returning here means a non-empty subscription list never reaches the in-app
                // checks below.
                return
            }




        }

        val inActivePurchasesResult = mBilling.queryPurchases(BillingClient.SkuType.INAPP)
        if (inActivePurchasesResult.purchasesList != null) {

            val inActivePurchasesResult = mBilling.queryPurchases(BillingClient.SkuType.INAPP)
            val inActivePurchases = inActivePurchasesResult.purchasesList
            for (inActivePurchase in inActivePurchases!!) {
                // Only acknowledged in-app purchases whose SKU starts with "premium_vip", in any
                // case, grant VIP; others are left alone rather than revoking it.
                if (inActivePurchase.isAcknowledged) {
                    val sku = inActivePurchase.sku
                    if (sku.startsWith("premium_vip", true)) {
                        VipManager.setPremium(context, true)
                        context.sendBroadcast(Intent("became.vip.filter"))
                    }
                }
            }

            // The purchase history arrives asynchronously and can grant VIP later from any past
            // "premium_vip" purchase, even if it is no longer among the current purchases.
            mBilling.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, object : PurchaseHistoryResponseListener {
                override fun onPurchaseHistoryResponse(billingResult: BillingResult, list: MutableList<PurchaseHistoryRecord>?) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                        for (purchase in list) {
                            if (purchase.sku.startsWith("premium_vip", true)) {
                                VipManager.setPremium(context, true)
                                context.sendBroadcast(Intent("became.vip.filter"))
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * OK with a list sends each purchase to handlePurchase, and a user cancel changes nothing.
     * Every other code, including OK with a null list, sets VIP to false.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>? ) {
        if ( billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null ) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // the user cancelled the purchase flow
        } else {
            VipManager.setPremium(context, false)
        }
    }

    override fun onError(error: com.elvirio.mediationsdk.i.d0.a?) {
    }


    /**
     * A successful acknowledgement grants VIP and broadcasts it. A back press is then simulated;
     * if it throws, MainActivity restarts as the root of a new, cleared task.
     */
    val acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener = object : AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            AppUtils.logDebug("Listener", billingResult.responseCode.toString() + billingResult.debugMessage)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                VipManager.setPremium(this@MainActivity, true)
                sendBroadcast(Intent("became.vip.filter"))
            }
            try {
                onBackPressed()

            } catch (e:Exception) {


                val intent = Intent(this@MainActivity,
                        MainActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent)
            }
        }
    }

    override fun onSuccess() {
    }


    /**
     * Re-checks subscriptions, sets ad visibility from VIP state, closes loading dialogs and
     * reloads the user. If the reload throws, the cached user is published again. It then re-reads
     * Remote Config and, when the mediation check returns true, applies the ads flag as well.
     */
    override fun onResume() {
        super.onResume()
        checkSubscriptionState()

        removeAds.visibility =                 if (VipManager.isSupported() == true) View.GONE else View.VISIBLE

        native_ad_container.visibility =                 if (VipManager.isSupported() == true) View.GONE else View.VISIBLE

        if (CurrentUserHolder.instance.currentUser != null ) {
            stopTheLoadingDialogFragmentIfExists()
            try {
                refreshCurrentUser()

            } catch (e:Exception) {
                refreshCurrentUser(CurrentUserHolder.instance.currentUser)

            }

        }


        getRemoteConfigValues()

        try {
            if (com.elvirio.mediationsdk.a.b()) {
                if (!blockAdsRemotely && !VipManager.isSupported()!!) {
                    if (native_ad_container.visibility != View.VISIBLE) {

                        removeAds.visibility = View.VISIBLE
                        native_ad_container.visibility = View.VISIBLE
                    }
                } else {
                    removeAds.visibility = View.GONE
                    native_ad_container.visibility = View.GONE
                }

            }
        } catch (e:Exception) {}
    }


    /**
     * Re-reads Remote Config, which may start another fetch, and closes any loading dialogs before
     * the activity leaves the foreground.
     */
    override fun
            onPause() {
        super.onPause()

        try {
            com.elvirio.mediationsdk.a.b()
        }catch (e:Exception) {

        }

        getRemoteConfigValues()
        stopTheLoadingDialogFragmentIfExists()
    }

    /**
     * The bundle is cleared and the superclass method is not called, so no view or fragment state
     * is saved and a recreated activity rebuilds everything in onCreate.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.clear()
    }



    /**
     * True if any BaseDialogFragment is attached either to the current page's child manager or to
     * the activity's manager; it shares onBackPressed's reliance on fragment order matching page
     * index.
     */
    fun currentPageContainsDialogFragments(): Boolean {
        val currentItem = viewPager.currentItem

        val fragmentList = supportFragmentManager.fragments

        val fragment = supportFragmentManager.fragments[currentItem]
        val childFragmentList = fragment.childFragmentManager.fragments

        val childPageContainsDialog = childFragmentList.firstOrNull { it is BaseDialogFragment }
        if (childPageContainsDialog != null) {
            return true
        }

        val pagePageContainsDialog = fragmentList.firstOrNull { it is BaseDialogFragment }
        if (pagePageContainsDialog != null) {
            return true
        }

        return false
    }

    /**
     * Runs action at once only when the user guide should not be shown; when it should be shown,
     * nothing runs here.
     */
    fun checkForSwipeTutorial(action: () -> Unit) {
        if (!AppUtils.shouldShowUserGuide(context)) {
            action()
            return
        }


        if (AppUtils.shouldShowUserGuide(context)) {

        } else {
            action()
            return
        }


    }

    /**
     * Any loading dialog already present, whatever its tag, prevents a second one; without a tag,
     * the new one is shown as "autoLoadingDialogFragment".
     */
    fun startTheLoadingDialogFragmentIfNotExists(tag: String? = null) {
        val loadingDialogFragment = supportFragmentManager.fragments.firstOrNull { it is LoadingDialogFragment }
        if (loadingDialogFragment == null) {
            LoadingDialogFragment.newInstance().show(supportFragmentManager, tag ?: "autoLoadingDialogFragment")
        }
    }

    /**
     * A null tag dismisses every loading dialog, and a tag dismisses only matching ones. The
     * matches are copied into a new list before dismissing, and any exception is swallowed.
     */
    fun stopTheLoadingDialogFragmentIfExists(tag: String? = null) {
        try {
            val list = supportFragmentManager.fragments.filterTo(ArrayList()) { it is LoadingDialogFragment && (tag == null || tag == it.tag) }
            list.forEach {
                (it as LoadingDialogFragment).dismissAllowingStateLoss()
            }
        }catch (e:Exception) {

        }

    }

    /**
     * It is a tutorial while "first_user_created" has not been set. The second callback calls this
     * method again with the same manager, and the first one closes the loading dialog.
     */
    fun showTutorialOrNewLifeDialogFragment(fragmentManager: FragmentManager, startNewLife: Boolean = false) {
        val isTutorial = !AppUtils.getBooleanPref(context, "first_user_created", false)
        LifeManager.showNewLifeDialog(context, fragmentManager, false, isTutorial, { stopTheLoadingDialogFragmentIfExists() }, { showTutorialOrNewLifeDialogFragment(fragmentManager) })
    }

    /**
     * Only a dialog call records the disabled state; a plain call disables the pager but leaves
     * viewPagerEnabled as it was, so a later plain enable turns the pager back on.
     */
    fun disableViewPager(calledFromDialog: Boolean = false) {
        if (calledFromDialog)
            viewPagerEnabled = false

        viewPager.isEnabled = false
    }

    /**
     * A dialog call always enables and records true. A plain call restores the recorded state, so
     * disableViewPager(true) followed by enableViewPager() leaves the pager disabled.
     */
    fun enableViewPager(calledFromDialog: Boolean = false) {
        if (calledFromDialog)
            viewPagerEnabled = true

        viewPager.isEnabled = if (!calledFromDialog) viewPagerEnabled else true
    }

    /**
     * Switches to the main page, tells each profile fragment to return to its profile view, then
     * re-enables swiping as a dialog call.
     */
    fun goToMainFragmentAfterJailEvent() {
        goToPage(0)
        backToProfileFragment()
        enableViewPager(true)
    }

    /**
     * Only purchased, unacknowledged purchases are acted on; pending ones are ignored. The
     * acknowledgement result goes to acknowledgePurchaseResponseListener, which grants VIP, and
     * Purchases is asked to sync.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                mBilling.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)

                Purchases.sharedInstance.syncPurchases()
            }
        }
    }

    /**
     * Reads "is_first_launch" from the "com.obvivio.simulator" preferences, with false when the
     * flag was never written.
     */
    fun getIsFirstAppLaunch(context: Context?): Boolean {
        val prefs = context?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        return prefs?.getBoolean("is_first_launch", false)!!
    }

    fun setIsFirstAppLaunch(context: Context?, isFirst: Boolean) {
        val prefs = context?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        val editor = prefs!!.edit()
        prefs.getBoolean("is_first_launch", false)
        editor.putBoolean("is_first_launch", isFirst).apply()
    }

    fun goToPage(pageIndex: Int) {
        viewPager.currentItem = pageIndex
    }

    /**
     * The activity's intent property is not replaced, so this call handles the new intent while
     * later calls from the Remote Config callback still see the original one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        onNotificationReceived(intent)
    }



    /**
     * With no user, back presses are disabled and the user loads through UserLoader. With a user,
     * it becomes the cached current user and "update.user.info" is broadcast for listeners to
     * redraw.
     */
    fun refreshCurrentUser(currentUser: User? = null) {
       if (currentUser == null) {
           disableBackBtn = true
           // With no saved user, the listener seeds the data and starts a new life.
           UserLoader(context, UserChangeListener(this)).execute()
       } else {
           CurrentUserHolder.instance.currentUser = currentUser
           val updateUserIntent = Intent("update.user.info")
           sendBroadcast(updateUserIntent)
       }
    }


    /**
     * Notifier callback that handles any notification package in the activity's current intent.
     */
    override fun showNotification() {
        onNotificationReceived(intent)
    }

    /**
     * Captures the whole window's root view as a bitmap and shares it, then logs a "Share_Button"
     * event with the session bundle from TimeTracker.
     */
    fun takeScreenshot(activityName: String) {
        val u = window.decorView.rootView
        val b: Bitmap = AppUtils.captureViewBitmap(u)
        AppUtils.shareBitmap(b, context)
        val bundle = Bundle()
        bundle.putString("activity_name", activityName)
        val params = TimeTracker.getSessionBundle()

        AppUtils.logFirebaseEvent("Share_Button", params, context)
    }

    /**
     * A nested, not inner, class, so its only link to the activity is the weak reference. Once the
     * activity is collected, get returns null and the message does nothing. The no-argument
     * Handler binds to the looper of the thread that creates it, the main thread in onCreate.
     */
    class ActivityHandler(private val outerClass: WeakReference<MainActivity>) : Handler() {
        override fun handleMessage(message: Message) {
            outerClass.get()?.outerVariable
            outerClass.get()?.outerMethod()
            super.handleMessage(message)
        }
    }

}
