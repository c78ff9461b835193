/*
 * Applies power-ups to a user: rejuvenation, savings, stat boosts, and gift cards or notification
 * packages that start either a boost task or an asset-granting task. The public wrappers forward
 * straight to private helpers that change the User object and then write it back through userDao.
 * Rejuvenation first trims the stored Age rows, then makes the user, relatives, pets, assets and
 * languages younger, and finally boosts four stats. Gift cards and notification packages share one
 * rule for picking a boost. Both resolve the user through CurrentUserHolder, which startPowerUp
 * also reads on its own.
 */
package managers

import app.actions.StatType
import android.content.Context
import com.valtavik.game.util.minFloat
import database.AppDatabase
import models.Asset
import models.Event
import models.GiftCard
import models.NotificationPackage
import models.User
import models.beYounger
import models.getAgeInYears
import models.updateWhenUserGetsYounger
import utils.AppUtils

object UserPowerUps {
    fun makeYounger(
            currentAge: Int,
            yearsYounger: Int,
            database: AppDatabase,
            currentUser: User,
            monthsYounger: Int
    ) {
        rejuvenateUser(currentAge, yearsYounger, database, currentUser, monthsYounger)
    }

    fun addSavings(database: AppDatabase, user: User, increasedSavings: Int) {
        addSavingsToUser(database, user, increasedSavings)
    }

    fun applyStatBoost(database: AppDatabase?, currentUser: User, currentState: Int, stat: StatType, value: Int?) {
        boostStat(database, currentUser, currentState, stat, value)
    }

    private fun rejuvenateUser(
            currentAge: Int,
            yearsYounger: Int,
            database: AppDatabase,
            currentUser: User,
            monthsYounger: Int
    ) {
        // This is read before beYounger runs, so it is the new age: the user's pre-rejuvenation age
        // less the years taken off. For example, age 40 made 10 years younger gives yearsToMonths(30).
        val newAgeInMonths = yearsToMonths(currentUser.getAgeInYears() - yearsYounger)
        // This removes only this user's Age rows whose age is strictly greater than newAgeInMonths.
        // It must run before beYounger changes the age read above.
        database.ageDao().deleteAllAfterAge(newAgeInMonths, currentUser.id)

        // The true flag is passed only for the user; every relative below gets false.
        currentUser.beYounger(monthsYounger, true, database)

        currentUser.father?.beYounger(monthsYounger, false, database)

        currentUser.mother?.beYounger(monthsYounger, false, database)

        currentUser.partner?.beYounger(monthsYounger, false, database)

        currentUser.mistresses.forEach { mistress ->
            mistress.beYounger(monthsYounger, false, database)
        }

        currentUser.children.forEach { child ->
            child.beYounger(monthsYounger, false, database)
        }

        currentUser.siblings.forEach { sibling ->
            sibling.beYounger(monthsYounger, false, database)
        }

        currentUser.pets.forEach { pet ->
            pet.updateWhenUserGetsYounger(monthsYounger, database)
        }

        currentUser.assets.forEach { asset ->
            asset.updateWhenUserGetsYounger(monthsYounger, database)
        }

        // Languages are updated through their DAO directly rather than through the user object.
        database.usersLanguagesDao().updateWhenUserGetsYounger(monthsYounger)

        // Each of the four stats gets currentAge added as the boost value, so with currentAge 40 a
        // health of 50 becomes minFloat(90, 100f). boostStat writes the user once per stat, so
        // this makes four writes in all.
        listOf(StatType.LOOKS, StatType.SMARTS, StatType.HEALTH, StatType.HAPPINESS).forEach { statType ->
            boostStat(database, currentUser, currentAge, statType, currentAge)
        }
    }

    private fun addSavingsToUser(database: AppDatabase, currentUser: User, increasedSavings: Int) {

        // A negative increasedSavings lowers savings; the change stays on the object until the
        // update below persists it.
        currentUser.savings += increasedSavings

        database.userDao().update(currentUser)
    }

    /**
     * Adds value, or currentState when value is null, to the chosen stat and passes the sum
     * through minFloat with 100f. For example, health 80 with value null and currentState 30 gives
     * minFloat(110, 100f). StatTypes other than these four leave the user unchanged, yet the
     * update still runs.
     */
    private fun boostStat(database: AppDatabase?, currentUser: User, currentState: Int, stat: StatType, value: Int?) {
        when (stat) {
            StatType.HEALTH -> currentUser.health = minFloat(currentUser.health + (value ?: currentState), 100f)
            StatType.SMARTS -> currentUser.smarts = minFloat(currentUser.smarts + (value ?: currentState), 100f)
            StatType.LOOKS -> currentUser.looks = minFloat(currentUser.looks + (value ?: currentState), 100f)
            StatType.HAPPINESS -> currentUser.happiness = minFloat(currentUser.happiness + (value ?: currentState), 100f)
            else -> {
            }
        }

        // When database is null the stat change stays in memory only.
        database?.userDao()?.update(currentUser)
    }

    fun useGiftCard(context: Context, user: User, cardGift: GiftCard, onPowerUpDone: PowerUpCallback) {
        // The holder's user is used, and the passed user when none is loaded.
        val currentUser = CurrentUserHolder.instance.currentUser ?: user
        processGiftCard(currentUser, context, cardGift, onPowerUpDone)
    }

    fun useNotificationPackage(
            context: Context,
            notificationPackage: NotificationPackage,
            onPowerUpDone: PowerUpCallback
    ) {
        // With no user held yet, UserLoader loads one asynchronously and processing continues in
        // its callback; a null result drops the package without notice.
        if (CurrentUserHolder.instance.currentUser == null) {
            UserLoader(context, object : UserLoader.OnUserLoadedListener {
                override fun onUserLoaded(currentUser: User?) {
                    if (currentUser != null) {
                        processNotificationPackage(currentUser, context, notificationPackage, onPowerUpDone)
                    }
                }
            }).execute()
        } else {
            val currentUser = CurrentUserHolder.instance.currentUser!!
            processNotificationPackage(currentUser, context, notificationPackage, onPowerUpDone);
        }
    }

    /**
     * Reads the current user itself instead of taking one, and does nothing when CurrentUserHolder
     * has none. ageInfo defaults to 0, which both the gift-card path and the notification path
     * use.
     */
    fun startPowerUp(context: Context, powerUp: PowerUp, powerupType: String, ageInfo: Int = 0) {
        // The price is 30 when VipManager reports support and 60 otherwise; the !! throws if
        // isSupported returns null.
        val price = if (VipManager.isSupported()!!) 30 else 60;
        val user = CurrentUserHolder.instance.currentUser
        if (user != null) {
            PowerUpTask(ageInfo, price, context, user, powerUp, object : ActionEventListener {
                override fun onEventReceived(event: Event?) {
                    super.onEventReceived(event)
                    // Runs after the task reports an event, vibrating with 100 and logging;
                    // nothing is forwarded to the caller.
                    AppUtils.vibrate(context, 100)
                    AppUtils.logDebug("asasas", " do power up function")
                }
            }, powerupType).execute()
        }
    }

    /**
     * For type "powerUp" the first field that is null or non-zero wins, checked in the order balance,
     * health, happiness, looks, and smarts otherwise; that power-up is started. Every other type
     * goes to GiftCardTask.
     */
    fun processGiftCard(currentUser: User, context: Context, card: GiftCard, onPowerUpDone: PowerUpCallback) {
        val powerUpType: PowerUp
        if (card.type == "powerUp") {
            if (card.balance == null || card.balance != 0) {
                powerUpType = PowerUp.BOOST_BALANCE
            } else if (card.health == null || card.health != 0) {
                powerUpType = PowerUp.BOOST_HEALTH
            } else if (card.happiness == null || card.happiness != 0) {
                powerUpType = PowerUp.BOOST_HAPPINESS
            } else if (card.looks == null || card.looks != 0) {
                powerUpType = PowerUp.BOOST_LOOKS
            } else {
                powerUpType = PowerUp.BOOST_SMARTS
            }
            // In this branch onPowerUpDone is never called and currentUser is not used, since
            // startPowerUp looks the user up again.
            startPowerUp(context, powerUpType, "default")
        } else {
            // Other types are passed on as the card type string, and onPowerUpDone hears only of
            // non-null assets.
            GiftCardTask(context, card.type.toString(), currentUser, object : ActionEventListener {
                override fun onAssetReceived(asset: Asset?) {
                    if (asset != null) {
                        onPowerUpDone.onAssetReceived(asset)
                    }
                }
            }).execute()
        }
    }

    fun processNotificationPackage(
            currentUser: User,
            context: Context,
            notificationPackage: NotificationPackage,
            onPowerUpDone: PowerUpCallback

    ) {
        val powerUpType: PowerUp
        if (notificationPackage.type == "powerUp") {
            // This is the same selection as processGiftCard: for example, balance 0 and health
            // null picks BOOST_HEALTH, and all four at 0 falls through to BOOST_SMARTS.
            if (notificationPackage.balance == null || notificationPackage.balance != 0) {
                powerUpType = PowerUp.BOOST_BALANCE
            } else if (notificationPackage.health == null || notificationPackage.health != 0) {
                powerUpType = PowerUp.BOOST_HEALTH
            } else if (notificationPackage.happiness == null || notificationPackage.happiness != 0) {
                powerUpType = PowerUp.BOOST_HAPPINESS
            } else if (notificationPackage.looks == null || notificationPackage.looks != 0) {
                powerUpType = PowerUp.BOOST_LOOKS
            } else {
                powerUpType = PowerUp.BOOST_SMARTS
            }
            startPowerUp(context, powerUpType, "default")
        } else {
            GiftCardTask(context, notificationPackage.type.toString(), currentUser, object : ActionEventListener {
                override fun onAssetReceived(asset: Asset?) {
                    if (asset != null) {
                        onPowerUpDone.onAssetReceived(asset)
                    }
                }
            }).execute()
        }
    }
}
