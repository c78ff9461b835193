/*
 * Derives the money, age, image and category values of an Asset from its stored fields, and
 * mutates and persists assets when a year passes or ownership dates shift. The string types stored
 * on an asset are grouped into five int categories, and the two mappings are not inverses of each
 * other. Loan figures are built in a chain: totalLoanAmount (originalPrice plus 10%) is spread
 * over a per-type number of years to give yearlyPayment. monthlyPayment, yearlyExpense and
 * loanBalance are all derived from that value. Elapsed ownership comes from
 * ownedDateMonthsDifference, which both loanBalance and ageInMonths read.
 */
@file:JvmName("AssetKt")

package models

import com.obvivio.simulator.R
import android.content.Context

import database.AppDatabase

import managers.VipManager
import managers.UserGenerator

import utils.AppUtils

import kotlin.math.max
import kotlin.random.Random

const val ASSET_TYPE_AUTOMOTIVE = 1
const val ASSET_TYPE_HOUSE = 2
const val ASSET_TYPE_MOTORBIKE = 3
const val ASSET_TYPE_PLANE = 4
const val ASSET_TYPE_BOAT = 5
const val ASSET_STR_TYPE_CAR = "car"
const val ASSET_STR_TYPE_LUXURY_CAR = "luxury_car"
const val ASSET_STR_TYPE_HOUSE = "house"
const val ASSET_STR_TYPE_APARTMENT = "apartment"
const val ASSET_STR_TYPE_MANSION = "mansion"
const val ASSET_STR_TYPE_CHALET = "chalet"
const val ASSET_STR_TYPE_STORE = "store"
const val ASSET_STR_TYPE_OFFICE = "office"
const val ASSET_STR_TYPE_MOTORBIKE = "motorbike"
const val ASSET_STR_TYPE_PRIVATE_PLANE = "private_plane"
const val ASSET_STR_TYPE_HELICOPTER = "helicopter"
const val ASSET_STR_TYPE_YACHT = "yacht"


/**
 * Used by AssetDao to query by category. Categories 4 and 5, and any unknown code, fall to the
 * else branch and yield only "house".
 */
fun getAssetStringTypesFromInt(type: Int): List<String> {
    return when (type) {
        ASSET_TYPE_AUTOMOTIVE -> listOf(ASSET_STR_TYPE_CAR, ASSET_STR_TYPE_LUXURY_CAR)
        ASSET_TYPE_HOUSE -> listOf(ASSET_STR_TYPE_HOUSE, ASSET_STR_TYPE_CHALET, ASSET_STR_TYPE_APARTMENT, ASSET_STR_TYPE_STORE, ASSET_STR_TYPE_OFFICE, ASSET_STR_TYPE_MANSION)
        ASSET_TYPE_MOTORBIKE -> listOf(ASSET_STR_TYPE_MOTORBIKE)
        else -> listOf(ASSET_STR_TYPE_HOUSE)
    }
}

/**
 * Returns the result of differenceInMonths called on UserGenerator's birth year month with
 * dateWhenOwned as the argument. Returns 0 when the asset has no owned date or either call yields
 * null.
 */
val Asset.ownedDateMonthsDifference: Int
    get() {
        this.dateWhenOwned?.let {
            UserGenerator.getBirthYearMonthOrDefault()?.differenceInMonths(it).let { difference ->
                difference?.let {
                    return it
                }
            }
        }

        return 0
    }

/**
 * A null or unrecognised type string falls to the else branch and counts as a house.
 */
fun Asset.getType(): Int {
    return when (this.type) {
        ASSET_STR_TYPE_CAR, ASSET_STR_TYPE_LUXURY_CAR -> ASSET_TYPE_AUTOMOTIVE
        ASSET_STR_TYPE_MOTORBIKE -> ASSET_TYPE_MOTORBIKE
        ASSET_STR_TYPE_HELICOPTER, ASSET_STR_TYPE_PRIVATE_PLANE -> ASSET_TYPE_PLANE
        ASSET_STR_TYPE_YACHT -> ASSET_TYPE_BOAT
        else -> ASSET_TYPE_HOUSE
    }
}

val Asset.monthlyExpense: Float
    get() {
        return this.yearlyExpense / 12
    }

/**
 * An owned asset bought outright pays nothing. Unowned assets and loans pay a twelfth of
 * yearlyPayment, so a dealer listing can show its monthly price.
 */
val Asset.monthlyPayment: Float
    get() {
        val asset = this

        if (asset.userId != null && !asset.isLoan) {
            return 0f
        }

        return asset.yearlyPayment / 12
    }

/**
 * Based on originalPrice, not on the current price. A car with an originalPrice of 10000 pays 2200
 * a year, so this gives 176 a year and 14.67 a month.
 */
val Asset.yearlyExpense: Float
    get() {
        return this.yearlyPayment * 0.08f
    }

/**
 * For example, a house with an originalPrice of 300000 has a loan total of 330000, which over 30
 * years is 11000 a year. Types not listed, such as cars, motorbikes and unknown types, take 5
 * years.
 */
val Asset.yearlyPayment: Float
    get() {
        val yearsToLoan = when (this.type) {
            ASSET_STR_TYPE_CHALET, ASSET_STR_TYPE_OFFICE, ASSET_STR_TYPE_HOUSE, ASSET_STR_TYPE_STORE, ASSET_STR_TYPE_YACHT, ASSET_STR_TYPE_MANSION, ASSET_STR_TYPE_APARTMENT -> 30
            ASSET_STR_TYPE_HELICOPTER, ASSET_STR_TYPE_PRIVATE_PLANE -> 50
            else -> 5
        }

        return this.totalLoanAmount / yearsToLoan
    }

private val Asset.totalLoanAmount: Float
    get() {
        return this.originalPrice + (this.originalPrice * 0.1f)// interest rate
    }

/**
 * A loan car with an originalPrice of 10000 pays 183.33 a month, so after 24 months the balance is
 * 11000 - 4400 = 6600. The balance is floored at 0 once the payments exceed the total.
 */
val Asset.loanBalance: Float
    get() {
        if (this.isLoan) {
            val loanBalance = this.totalLoanAmount - (this.monthlyPayment * this.ownedDateMonthsDifference)
            return if (loanBalance < 0) 0f else loanBalance
        }

        return 0f
    }

val Asset.imageResource: Int
    get() {
        return when (this.type) {
            ASSET_STR_TYPE_CAR -> R.drawable.car_asset
            ASSET_STR_TYPE_LUXURY_CAR -> R.drawable.luxury_car_asset
            ASSET_STR_TYPE_HOUSE -> R.drawable.house_asset
            ASSET_STR_TYPE_APARTMENT -> R.drawable.apartment_asset
            ASSET_STR_TYPE_MOTORBIKE -> R.drawable.motorbike_asset
            ASSET_STR_TYPE_MANSION -> R.drawable.mansion_asset
            ASSET_STR_TYPE_PRIVATE_PLANE -> R.drawable.private_plane_asset
            ASSET_STR_TYPE_HELICOPTER -> R.drawable.helicopter_asset
            ASSET_STR_TYPE_OFFICE -> R.drawable.office_asset
            ASSET_STR_TYPE_CHALET -> R.drawable.chalet_asset
            ASSET_STR_TYPE_YACHT -> R.drawable.yacht_asset
            ASSET_STR_TYPE_STORE -> R.drawable.store_asset
            else -> R.drawable.ic_car_sedan
        }
    }

/**
 * Several types have no package image and reuse their asset image instead. An unknown type falls
 * back to ic_car_sedan.
 */
val Asset.notificationPackageImageResource: Int
    get() {
        return when (this.type) {
            ASSET_STR_TYPE_CAR, ASSET_STR_TYPE_LUXURY_CAR -> R.drawable.car_package
            ASSET_STR_TYPE_MOTORBIKE -> R.drawable.bike_package
            ASSET_STR_TYPE_APARTMENT, ASSET_STR_TYPE_HOUSE, ASSET_STR_TYPE_MANSION -> R.drawable.house_package
            ASSET_STR_TYPE_PRIVATE_PLANE -> R.drawable.private_plane_asset
            ASSET_STR_TYPE_HELICOPTER -> R.drawable.helicopter_package
            ASSET_STR_TYPE_OFFICE -> R.drawable.office_asset
            ASSET_STR_TYPE_CHALET -> R.drawable.chalet_asset
            ASSET_STR_TYPE_YACHT -> R.drawable.yacht_package
            ASSET_STR_TYPE_STORE -> R.drawable.store_asset
            else -> R.drawable.ic_car_sedan
        }
    }

/**
 * Formats the owned month count through getMonthInYearsString. The suffix is empty by default.
 */
fun Asset.getOwnedDateString(context: Context, suffix: String = ""): String {
    return getMonthInYearsString(
        context,
        this.ownedDateMonthsDifference,
        suffix
    )
}

val Asset.ownershipStringResource: Int
    get() {
        return if (this.isLoan) R.string.on_loan else R.string.paid_in_full
    }

/**
 * Adds the owned months to age, so age is treated as a count of months.
 */
val Asset.ageInMonths: Int
    get() {
        return this.age + ownedDateMonthsDifference
    }

val Asset.ageInYears: Int
    get() {
        return VipManager.monthsToYears(this.ageInMonths)
    }

/**
 * Mutates the asset and writes it back through AssetDao.update on the calling thread.
 */
fun Asset.incrementYear(context: Context) {
    if (this.condition > 10f) {
        // random 1-4 percent yearly drop, spread over a quarter of the months
        val devaluationPercentage = Random.nextInt(1, 5).toFloat() / 100 * 3 / 12
        this.condition = max(this.condition - (this.condition * devaluationPercentage), 10f)
        this.price = this.price - (this.price * devaluationPercentage)
    }

    val loanBalance = this.loanBalance

    // The loan flag is cleared once the balance reaches 0. A non-loan asset already reports 0, so
    // it simply stays false.
    if (loanBalance == 0f) {
        this.isLoan = false
    }

    AppDatabase.getInstance(context).assetDao().update(this)
}

/**
 * Returns the repair percentage and the repair cost. The percentage is the missing condition,
 * capped at 25.
 */
val Asset.repairPercentageAndCost: Pair<Float, Float>
    get() {
        val repairPercentage = AppUtils.clampFloat(100.0f - this.condition, 0.0f, 25.0f)

        // For example, a price of 20000 at condition 80 gives a percentage of 20 and a cost of
        // 20000 * 20 / 80 = 5000. A condition of 0 makes this float division infinite or NaN.
        val cost = ((this.price * repairPercentage) / this.condition)

        return if (this.getType() == ASSET_TYPE_HOUSE) {
            Pair(
                repairPercentage,
                cost
            )
        } else {
            // For non-houses, the cost is divided by the age in years, clamped to 1..10.
            val age = AppUtils.clampInt(this.ageInYears, 1, 10)

            // For example, a 3-year-old car with a base cost of 5000 gives 1666.67. Assets younger
            // than a year divide by 1, and those older than 10 years divide by 10.
            Pair(
                repairPercentage,
                cost / age
            )
        }
    }

/**
 * Stores and offices are houses by getType but are not in this list, so they cannot be lived in.
 */
val Asset.canLiveInside: Boolean
    get() {
        return this.type in listOf(ASSET_STR_TYPE_HOUSE, ASSET_STR_TYPE_CHALET, ASSET_STR_TYPE_APARTMENT, ASSET_STR_TYPE_MANSION)
    }

/**
 * Shifts the owned date back by the given months through its minus function. The asset is only
 * persisted when a database is passed in; a null owned date stays null.
 */
fun Asset.updateWhenUserGetsYounger(months: Int, db: AppDatabase? = null) {
    this.dateWhenOwned = this.dateWhenOwned?.minus(months)

    db?.assetDao()?.update(this)
}

/**
 * The explicit null check keeps an asset from matching when the user lives nowhere.
 */
fun Asset.isCurrentLivingHouse(user: User): Boolean {
    return user.livesInAssetId != null && user.livesInAssetId == this.id
}
