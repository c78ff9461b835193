/*
 * Sells stat boosts as one-time Google Play in-app purchases and grants them once they are paid.
 * Each BoostType entry pairs a display price and a title with an action that calls
 * BoostBilling.purchaseBoost with a Boost kind, an amount and a price tier from 1 to 5.
 * purchaseBoost builds a fresh BillingClient whose purchase listener captures those values. When
 * Play reports a completed purchase, the listener logs analytics events and asks BoostViewModel to
 * apply the boost for the cached user. Only after a non-null reply does it acknowledge and then
 * consume each purchase. The companion keeps the most recent client in mBilling, and every later
 * acknowledge call uses it.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import managers.Boost
import managers.yearsToMonths
import models.User
import models.getAgeInMonths
import utils.AppUtils

/**
 * Only price, title and action are kept as properties; the amount actually granted is the third
 * argument inside each action. price ignores its Context and returns fixed text, so the shown
 * price is not taken from Play's SKU details.
 */
enum class BoostType(
    group: String,
    amount: Int,
    val price: (Context) -> String,
    val title: (Context) -> String,
    val action: (Context) -> Unit,
) {
    /**
     * Within each group the last action argument is the tier, from 1 to 5, and it rises with the
     * amount; for example BE_YOUNGER3 asks for an amount of 5 under the tier 3 product.
     */
    BE_YOUNGER1("younger", 1, { "$0.99" }, { it.getString(R.string.younger_age) + " 1 " + it.getString(R.string.year) }, { BoostBilling.purchaseBoost(it, Boost.BE_YOUNGER, 1, 1) }),
    BE_YOUNGER2("younger", 3, { "$1.50" }, { it.getString(R.string.younger_age) + " 3 " + it.getString(R.string.years) }, { BoostBilling.purchaseBoost(it, Boost.BE_YOUNGER, 3, 2) }),
    BE_YOUNGER3("younger", 5, { "$1.99" }, { it.getString(R.string.younger_age) + " 5 " + it.getString(R.string.years) }, { BoostBilling.purchaseBoost(it, Boost.BE_YOUNGER, 5, 3) }),
    BE_YOUNGER4("younger", 7, { "$2.50" }, { it.getString(R.string.younger_age) + " 7 " + it.getString(R.string.years) }, { BoostBilling.purchaseBoost(it, Boost.BE_YOUNGER, 7, 4) }),
    BE_YOUNGER5("younger", 10, { "$2.99" }, { it.getString(R.string.younger_age) + " 10 " + it.getString(R.string.years) }, { BoostBilling.purchaseBoost(it, Boost.BE_YOUNGER, 10, 5) }),

    BOOST_BALANCE1("balance", 3000, { "$0.99" }, { it.getString(R.string.familia) + " 3000$" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_BALANCE, 3000, 1) }),
    BOOST_BALANCE2("balance", 6000, { "$1.50" }, { it.getString(R.string.familia) + " 6000$" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_BALANCE, 6000, 2) }),
    BOOST_BALANCE3("balance", 9000, { "$1.99" }, { it.getString(R.string.familia) + " 9000$" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_BALANCE, 9000, 3) }),
    BOOST_BALANCE4("balance", 15000, { "$2.50" }, { it.getString(R.string.familia) + " 15000$" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_BALANCE, 15000, 4) }),
    BOOST_BALANCE5("balance", 20000, { "$2.99" }, { it.getString(R.string.familia) + " 20000$" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_BALANCE, 20000, 5) }),

    BOOST_HAPPINESS1("happiness", 10, { "$0.99" }, { it.getString(R.string.boost_happiness) + " 10%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HAPPINESS, 10, 1) }),
    BOOST_HAPPINESS2("happiness", 30, { "$1.50" }, { it.getString(R.string.boost_happiness) + " 30%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HAPPINESS, 30, 2) }),
    BOOST_HAPPINESS3("happiness", 50, { "$1.99" }, { it.getString(R.string.boost_happiness) + " 50%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HAPPINESS, 50, 3) }),
    BOOST_HAPPINESS4("happiness", 70, { "$2.50" }, { it.getString(R.string.boost_happiness) + " 70%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HAPPINESS, 70, 4) }),
    BOOST_HAPPINESS5("happiness", 100, { "$2.99" }, { it.getString(R.string.boost_happiness) + " 100%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HAPPINESS, 100, 5) }),

    BOOST_HEALTH1("health", 10, { "$0.99" }, { it.getString(R.string.boost_health) + " 10%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HEALTH, 10, 1) }),
    BOOST_HEALTH2("health", 30, { "$1.50" }, { it.getString(R.string.boost_health) + " 30%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HEALTH, 30, 2) }),
    BOOST_HEALTH3("health", 50, { "$1.99" }, { it.getString(R.string.boost_health) + " 50%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HEALTH, 50, 3) }),
    BOOST_HEALTH4("health", 70, { "$2.50" }, { it.getString(R.string.boost_health) + " 70%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HEALTH, 70, 4) }),
    BOOST_HEALTH5("health", 100, { "$2.99" }, { it.getString(R.string.boost_health) + " 100%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_HEALTH, 100, 5) }),

    BOOST_SMARTS1("smarts", 10, { "$0.99" }, { it.getString(R.string.boost_smarts) + " 10%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_SMARTS, 10, 1) }),
    BOOST_SMARTS2("smarts", 30, { "$1.50" }, { it.getString(R.string.boost_smarts) + " 30%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_SMARTS, 30, 2) }),
    BOOST_SMARTS3("smarts", 50, { "$1.99" }, { it.getString(R.string.boost_smarts) + " 50%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_SMARTS, 50, 3) }),
    BOOST_SMARTS4("smarts", 70, { "$2.50" }, { it.getString(R.string.boost_smarts) + " 70%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_SMARTS, 70, 4) }),
    BOOST_SMARTS5("smarts", 100, { "$2.99" }, { it.getString(R.string.boost_smarts) + " 100%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_SMARTS, 100, 5) }),

    BOOST_LOOKS1("looks", 10, { "$0.99" }, { it.getString(R.string.boost_looks) + " 10%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_LOOKS, 10, 1) }),
    BOOST_LOOKS2("looks", 30, { "$1.50" }, { it.getString(R.string.boost_looks) + " 30%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_LOOKS, 30, 2) }),
    BOOST_LOOKS3("looks", 50, { "$1.99" }, { it.getString(R.string.boost_looks) + " 50%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_LOOKS, 50, 3) }),
    BOOST_LOOKS4("looks", 70, { "$2.50" }, { it.getString(R.string.boost_looks) + " 70%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_LOOKS, 70, 4) }),
    BOOST_LOOKS5("looks", 100, { "$2.99" }, { it.getString(R.string.boost_looks) + " 100%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_LOOKS, 100, 5) }),

    BOOST_ALL1("all", 10, { "$0.99" }, { it.getString(R.string.boost_all) + " 10%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_ALL, 10, 1) }),
    BOOST_ALL2("all", 30, { "$1.50" }, { it.getString(R.string.boost_all) + " 30%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_ALL, 30, 2) }),
    BOOST_ALL3("all", 50, { "$1.99" }, { it.getString(R.string.boost_all) + " 50%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_ALL, 50, 3) }),
    BOOST_ALL4("all", 70, { "$2.50" }, { it.getString(R.string.boost_all) + " 70%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_ALL, 70, 4) }),
    BOOST_ALL5("all", 100, { "$2.99" }, { it.getString(R.string.boost_all) + " 100%" }, { BoostBilling.purchaseBoost(it, Boost.BOOST_ALL, 100, 5) }),
    ;

    /**
     * The companion is named, so the entries' actions call BoostBilling.purchaseBoost, and other
     * code can reach the same members through either BoostType or BoostBilling.
     */
    companion object BoostBilling {
        /**
         * Reassigned on every purchaseBoost call, so acknowledgement, consumption and reconnects
         * always go through the client of the latest purchase attempt.
         */
        private lateinit var mBilling: BillingClient

        /**
         * Keeps the entries whose group matches type, and only while the user is alive; an unknown
         * type or a dead user gives an empty list. The when has no else branch, so a new entry
         * must get its own branch or this stops compiling.
         */
        fun getAvailableBoosts(user: User, type: String): List<BoostType> {
            return values().filter { boost ->
                when (boost) {
                    BOOST_HEALTH1, BOOST_HEALTH2, BOOST_HEALTH3, BOOST_HEALTH4, BOOST_HEALTH5 ->
                        user.isAlive && type == "health"
                    BOOST_BALANCE1, BOOST_BALANCE2, BOOST_BALANCE3, BOOST_BALANCE4, BOOST_BALANCE5 ->
                        user.isAlive && type == "balance"
                    BOOST_HAPPINESS1, BOOST_HAPPINESS2, BOOST_HAPPINESS3, BOOST_HAPPINESS4, BOOST_HAPPINESS5 ->
                        user.isAlive && type == "happiness"
                    BOOST_SMARTS1, BOOST_SMARTS2, BOOST_SMARTS3, BOOST_SMARTS4, BOOST_SMARTS5 ->
                        user.isAlive && type == "smarts"
                    BOOST_LOOKS1, BOOST_LOOKS2, BOOST_LOOKS3, BOOST_LOOKS4, BOOST_LOOKS5 ->
                        user.isAlive && type == "looks"
                    BOOST_ALL1, BOOST_ALL2, BOOST_ALL3, BOOST_ALL4, BOOST_ALL5 ->
                        user.isAlive && type == "all"
                    // Younger boosts unlock by age: an age in months of at least yearsToMonths(21)
                    // but below yearsToMonths(23) lets only BE_YOUNGER1 and BE_YOUNGER2 pass, and
                    // an age below yearsToMonths(19) lets none pass.
                    BE_YOUNGER1 -> user.isAlive && type == "younger" && user.getAgeInMonths() >= yearsToMonths(19)
                    BE_YOUNGER2 -> user.isAlive && type == "younger" && user.getAgeInMonths() >= yearsToMonths(21)
                    BE_YOUNGER3 -> user.isAlive && type == "younger" && user.getAgeInMonths() >= yearsToMonths(23)
                    BE_YOUNGER4 -> user.isAlive && type == "younger" && user.getAgeInMonths() >= yearsToMonths(25)
                    BE_YOUNGER5 -> user.isAlive && type == "younger" && user.getAgeInMonths() >= yearsToMonths(28)
                }
            }.toList()
        }

        // The power-up dialog lists the same boosts under this name.
        fun getPowerUps(user: User, type: String): List<BoostType> = getAvailableBoosts(user, type)

        // Null until a purchase has started the billing client.
        fun getBillingClient(): BillingClient? = if (::mBilling.isInitialized) mBilling else null

        private var flag : Boolean = false

        fun setFlag(flag: Boolean) {
            this.flag = flag
        }

        /**
         * Public entry to the private acknowledgePurchase. The billing argument can only be the
         * companion itself, so the call runs against the current mBilling.
         */
        fun acknowledge(billing: BoostBilling, purchaseToken: String) {
            billing.acknowledgePurchase(purchaseToken)
        }

        /**
         * Needs mBilling to have been set by purchaseBoost first, or the lateinit read throws. If
         * the acknowledgement fails, consumption is never attempted for that token.
         */
        private fun acknowledgePurchase(purchaseToken: String) {
            AppUtils.logDebug("asasas","acknowledgePurchase function")
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            // Runs asynchronously. The callback acts only on an OK response code, and the result
            // of the consume call is discarded.
            mBilling.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val reason = billingResult.debugMessage
                    AppUtils.logDebug("asasas", "Item Purchased $reason")

                    // Purchase acknowledged; a power-up is consumed so it is granted once and can be bought again
                    mBilling.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()) { _, _ -> }
                }
            }
        }

        /**
         * Handles setup of the billing connection. On success it queries in-app SKU details for
         * the tier's product and only logs what comes back.
         */
        private fun billingSetupListener(skuList: List<String>, context: Context) = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    AppUtils.logDebug("asasas", "onBillingSetupFinished" + billingResult.debugMessage)
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType("inapp")
                    // skuDetailsList may be null or empty when Play does not know the product;
                    // both cases fall through with nothing done.
                    mBilling.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                        if (skuDetailsList != null) {
                            AppUtils.logDebug("asasas", "skuDetailsList $skuDetailsList")
                            if (skuDetailsList.isNotEmpty()) {
                                AppUtils.logDebug("asasas", skuDetailsList.toString())
                                for (skuDetails in skuDetailsList) {
                                    AppUtils.logDebug("asasas", "checkDetails${skuDetails.sku}")
                                }
                            }
                        }
                    }
                }
            }
            // Retries by starting the connection again with this same listener, so a successful
            // reconnect repeats the SKU query.
            override fun onBillingServiceDisconnected() {
                mBilling.startConnection(this)
                AppUtils.logDebug("asasas", "onBillingServiceDisconnected: ")

            }
        }

        /**
         * Built once per purchaseBoost call, it captures that call's amount, Boost, tier and two
         * Bundles. The values logged and granted therefore come from the boost the user picked,
         * not from anything read from the Purchase.
         */
        private fun PowerUpPurchaseListener(
            number: Int, context: Context, powerUp: Boost, bundle: Bundle, tier: Int, secondBundle: Bundle
        ) = object : PurchasesUpdatedListener {
            override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
                // If the code is OK but purchases is null, this test fails and the else branch
                // below shows the error toast, because OK is not USER_CANCELED.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    val purchased = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    // A pending purchase is not in the PURCHASED state, so it grants and
                    // acknowledges nothing here.
                    if (purchased.isEmpty()) {
                        return
                    }
                    val eventHelper = GaEventHelper(context)
                    // This first event goes out before boost_amount, boost_type and the tier
                    // values are added, so on the first callback it carries the still-empty bundle
                    // from purchaseBoost.
                    eventHelper.logAppsflyerEvent(powerUp.eventName, bundle)
                    bundle.putInt("boost_amount", number)
                    bundle.putString("boost_type", powerUp.boostType)
                    // The tier picks the income and revenue values added for the second event. A
                    // tier outside 1 to 5 adds none and logs no second event. Any exception while
                    // logging is swallowed, so the boost is still granted.
                    when (tier) {
                        4 -> try {
                            bundle.putInt("tier", 4)
                            bundle.putFloat("income", 3.728f)
                            bundle.putString("revenue", "3.728")
                            eventHelper.logEvent(powerUp.eventName, bundle)
                        } catch (ignored: Exception) {
                        }
                        5 -> try {
                            bundle.putInt("tier", 5)
                            bundle.putFloat("income", 4.375f)
                            bundle.putString("revenue", "4.375")
                            eventHelper.logEvent(powerUp.eventName, bundle)
                        } catch (ignored: Exception) {
                        }
                        // Tiers 1 to 3 store income as a Double, while tiers 4 and 5 store a
                        // Float, so a reader of the bundle must accept both types under the same
                        // key.
                        3 -> try {
                            bundle.putDouble("income", 2.611)
                            bundle.putString("revenue", "3.0")
                            bundle.putInt("tier", 3)
                            eventHelper.logEvent(powerUp.eventName, bundle)
                        } catch (ignored: Exception) {
                        }
                        2 -> try {
                            bundle.putDouble("income", 1.49)
                            bundle.putInt("tier", 2)
                            bundle.putString("revenue", "2.0")
                            eventHelper.logEvent(powerUp.eventName, bundle)
                        } catch (ignored: Exception) {
                        }
                        1 -> try {
                            bundle.putDouble("income", 0.7)
                            bundle.putInt("tier", 1)
                            bundle.putString("revenue", "1.0")
                            eventHelper.logEvent(powerUp.eventName, bundle)
                        } catch (ignored: Exception) {
                        }
                    }
                    // The user id comes from the cached USER_INFO_ID preference, not from the
                    // purchase.
                    secondBundle.putLong("user", CacheUtil.getLongPrefs(SharedPref.USER_INFO_ID))
                    secondBundle.putString("boost_type", powerUp.boostType)
                    secondBundle.putInt("boost_amount", number)
                    // BoostViewModel applies the boost before anything is acknowledged. Its
                    // callback argument is a message; only a non-null message leads to the toast,
                    // the refresh broadcast and the acknowledgement.
                    BoostViewModel.purchaseBoost(
                        userId = CacheUtil.getLongPrefs(SharedPref.USER_INFO_ID),
                        boostType = powerUp.boostType,
                        amount = number,
                    ) {
                        if (it != null) {
                            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                            // The screens show the life as it now is.
                            context.sendBroadcast(Intent("update.user.info"))
                            // Every purchased item in this callback is acknowledged and then
                            // consumed by acknowledgePurchase, so the same tier product can be
                            // bought again.
                            for (purchase in purchased) {
                                acknowledgePurchase(purchase.purchaseToken)
                            }
                        }
                    }
                } else if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Reached for any failure code except a user cancel, and also for OK with a
                    // null purchase list.
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
        }

        /**
         * Starts a purchase for the given boost: it maps the tier to a product id, builds a new
         * client that listens for purchase updates, and connects. It does not wait; all further
         * work happens in the two listeners' callbacks.
         */
        fun purchaseBoost(context: Context, powerUp: Boost, number: Int, tier: Int) {
            val skuList = java.util.ArrayList<String>()
            // Tier 3, for example, selects power_up_tier3_72. Any other tier leaves the list
            // empty, so the SKU query asks for nothing.
            when (tier) {
                5 -> skuList.add("power_up_tier5_72")
                4 -> skuList.add("power_up_tier4_72")
                3 -> skuList.add("power_up_tier3_72")
                2 -> skuList.add("power_up_tier2_72")
                1 -> skuList.add("power_up_tier1_72")
            }
            // Fresh bundles are made per call and shared by reference with the listener, which
            // fills them as it logs events.
            val bundle = Bundle()
            val secondBundle = Bundle()
            AppUtils.logDebug("asasas", "$number ")
            // getBillingClient and acknowledgePurchase see only this newest client from now on.
            mBilling = BillingClient.newBuilder(context)
                .setListener(
                    PowerUpPurchaseListener(
                        number, context, powerUp, bundle, tier, secondBundle
                    )
                )
                .enablePendingPurchases().build()
            // Connection setup is asynchronous, so the setup listener runs later, on success or
            // failure.
            mBilling.startConnection(BillingSetupListener(skuList, context))
        }
    }
}
