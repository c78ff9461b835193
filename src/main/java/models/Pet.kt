/*
 * Pet is a Room row for an animal that is for sale, up for adoption or owned, with 0 to 100 stats,
 * a gender code and a YearMonth birth date. PetDao loads breed, skin type and owner separately.
 * The extension functions measure age against UserGenerator.getBirthYearMonthOrDefault, format
 * names and durations, and change stats. incrementYear is the yearly step: it drifts the stats,
 * applies an aging penalty, collects death events from LifeEvents and saves the row.
 */
package models

import com.obvivio.simulator.R
import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import database.AppDatabase
import kotlin.math.absoluteValue
import kotlin.random.Random
import managers.LifeEvents
import managers.UserGenerator
import utils.AppUtils.clampFloat

@Entity
class Pet: PetShopItem() {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0


    @ColumnInfo(name = "owner_id")
    var ownerId: Long? = null

    /**
     * Not stored; only PetDao.getFullPetById fills it from ownerId.
     */
    @Ignore
    var owner: User? = null

    @ColumnInfo(name = "life_span")
    var lifeSpan: Int? = null

    @ColumnInfo(name = "death_description")
    var deathDescription: String? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "description")
    var description: String? = null

    @ColumnInfo(name = "price")
    var price: Int? = null

    @ColumnInfo(name = "type")
    var type: String? = null

    @ColumnInfo(name = "breed_id")
    var breedId: Long? = null

    @Ignore
    var breed: Breed? = null

    @ColumnInfo(name = "skin_type_id")
    var skinTypeId: Long? = null

    @Ignore
    var skinType: SkinType? = null

    @ColumnInfo(name = "is_vip")
    override var isVip: Boolean = false

    /**
     * The stats are clamped to 0 to 100 by updatePetVariables and by the yearly drift in
     * incrementYear.
     */
    @ColumnInfo(name = "health")
    var health: Float = 0f


    @ColumnInfo(name = "happiness")
    var happiness: Float = 0f

    @ColumnInfo(name = "loyalty")
    var loyalty: Float = 0f

    @ColumnInfo(name = "smarts")
    var smarts: Float = 0f

    @ColumnInfo(name = "is_adoption")
    var isAdoption: Boolean = false

    @ColumnInfo(name = "gender") // 1 for female and 2 for male
    var gender: Int = 1


    @ColumnInfo(name = "year_of_birth")
    var dateOfBirth: YearMonth? = null

    @ColumnInfo(name = "owned_age")
    var ownedAge: Int? = null

    @ColumnInfo(name = "is_alive")
    var isAlive: Boolean = true

    @ColumnInfo(name = "relation")
    var relation: Float = 0f





    fun getGenderStr(context: Context): String {
       return  if (gender == GENDER_MALE) context.getString(R.string.male) else context.getString(R.string.female)
    }

}

/**
 * Returns 0 if either date is missing. For a real date, user year 30 month 3 and birth year 25
 * month 11 give 5*12 + (3 - 11) = 52 months.
 */
fun Pet.getAgeInMonths(): Int {
    val userDate = UserGenerator.getBirthYearMonthOrDefault()

    // A birth value that is not a real date is counted back as a negative number of months
    return (dateOfBirth?.let { birthDate ->
        userDate?.let { userDate ->
            if (birthDate.isDate)
                ((userDate.year - birthDate.year) * 12) + (userDate.month - birthDate.month)
            else
                -(birthDate.year*12 + birthDate.month)
        }
    } ?: 0)
}

fun Pet.getAgeInYears(): Int {
    val userDate = UserGenerator.getBirthYearMonthOrDefault()

    return (dateOfBirth?.let { birthDate ->
        userDate?.let { userDate ->
            if (birthDate.isDate)
                // A year counts only once the birth month is reached, so with the same numbers the
                // age is 30 - 25 - 1 = 4.
                userDate.year - birthDate.year - if (userDate.month >= birthDate.month) 0 else 1
            else
                -(birthDate.year)
        }
    } ?: 0)
}

/**
 * absoluteValue turns the negative count for a non-date birth value into a positive span for the
 * string.
 */
fun Pet.getAgeInYearMonthString(context: Context, suffix: String = ""): String {
    return getMonthInYearsString(context, getAgeInMonths().absoluteValue, suffix)
}

fun Pet.getDisplayName(): String {
    return "$name (${breed?.name})"
}

/**
 * Months since the pet was acquired: age 52 with ownedAge 10 gives 42. A null ownedAge counts as 0
 * and gives the full age.
 */
fun Pet.getMonthsTogether(): Int {
    return getAgeInMonths() - (ownedAge ?: 0)
}

fun Pet.getMonthsTogetherString(context: Context): String {
    return getMonthInYearsString(context, getMonthsTogether())
}

fun Pet.getObjectPronoun(context: Context): String {
    // Gender codes 1 and 2; any other value gets the neutral pronoun
    return when(gender) {
        1 -> context.getString(R.string.female_object_pronoun)
        2 -> context.getString(R.string.male_object_pronoun)
        else -> context.getString(R.string.them)
    }
}

fun Pet.getSubjectPronoun(context: Context): String {
    return when(gender) {
        1 -> context.getString(R.string.female_subject_pronoun)
        2 -> context.getString(R.string.male_subject_pronoun)
        else -> context.getString(R.string.they)
    }
}

fun Pet.getFullDisplayName(): String {
    return "$name (${breed?.name} $type)"
}

fun Pet.getFullTypeString(): String {
    return "(${breed?.name} $type)"
}

/**
 * Adds each delta and clamps to 0 to 100, so health 98 with +5 becomes 100. Loyalty is left
 * unchanged.
 */
fun Pet.updatePetVariables(health: Int, happiness: Int, smarts: Int) {
    this.health = clampFloat(this.health + health, 0f, 100f)
    this.happiness = clampFloat(this.happiness + happiness, 0f, 100f)
    this.smarts = clampFloat(this.smarts + smarts, 0f, 100f)
}

/**
 * A dead pet is left untouched and gets an empty list. Otherwise relation drifts by -5 to 5 and
 * each stat by -3 to 3, because the upper bound of nextInt is exclusive.
 */
fun Pet.incrementYear(context: Context): List<Event> {
    val events = arrayListOf<Event>()
    if (isAlive) {
        relation = clampFloat(this.relation + Random.nextInt(-5, 6), 0f, 100f)
        health = clampFloat((health + Random.nextInt(-3, 4)), 0f, 100f)
        happiness = clampFloat(happiness + Random.nextInt(-3, 4), 0f, 100f)
        smarts = clampFloat(smarts + Random.nextInt(-3, 4), 0f, 100f)
        loyalty = clampFloat(loyalty + Random.nextInt(-3, 4), 0f, 100f)

        // Near the end of its life span the pet loses health and smarts with age
        if (getAgeInYears() >= ((lifeSpan ?: 0) - 4)) {
            // The clamp bounds the penalty itself; at age 12 the penalty is 12 * 0.05 * 3 / 12 =
            // 0.15. With lifeSpan 14 the penalty starts at age 10.
            health -= clampFloat(getAgeInYears() * 0.05f * 3 / 12, 0f, 100f)
            smarts -= clampFloat(getAgeInYears() * 0.05f * 3 / 12, 0f, 100f)
        }

        val db = AppDatabase.getDatabase(context)
        events.addAll(LifeEvents.getPetDeathEvents(context, db, this))
        db.petDao().update(this)
    }
    return events
}

fun Pet.toJsonString(): String {
    return Gson().toJson(this).toString()
}

fun Pet.updateWhenUserGetsYounger(userDecreasedYears: Int, db: AppDatabase? = null) {
    // Subtracts the given years through YearMonth.minus. The row is saved only when db is passed;
    // otherwise the change stays in memory.
    dateOfBirth = dateOfBirth?.minus(userDecreasedYears)
    db?.petDao()?.update(this)
}

fun String.petFromJsonString(): Pet {
    return Gson().fromJson(this, Pet::class.java)
}
