package models

import android.content.Context

import com.google.gson.Gson

import database.AppDatabase

import managers.LifeEvents
import managers.UserGenerator

import utils.clampFloat

import kotlin.math.absoluteValue
import kotlin.random.Random

fun Pet.getAgeInMonths(): Int {
    val userDate = UserGenerator.getBirthYearMonthOrDefault()

    // A birth value that is not a real date is counted back as a negative number of months
    return (dateOfBirth?.let { birthDate ->
        userDate?.let { userDate ->
            if (birthDate.isDate())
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
            if (birthDate.isDate())
                // One year is subtracted until the birth month is reached. For example, user
                // 2020-03 and birth 2015-05 give 5 - 1 = 4.
                userDate.year - birthDate.year - if (userDate.month >= birthDate.month) 0 else 1
            else
                -(birthDate.year)
        }
    } ?: 0)
}

fun Pet.getAgeInYearMonthString(context: Context, suffix: String = ""): String {
    // The absolute value lets the negative month counts from non-date births print as positive
    // durations.
    return getMonthInYearsString(context, getAgeInMonths().absoluteValue, suffix)
}

fun Pet.getDisplayName(): String {
    return "$name (${breed?.name})"
}

fun Pet.getMonthsTogether(): Int {
    // Months since the pet was taken in. A null ownedAge counts from birth, so it equals the age
    // in months.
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
 * The deltas are added to the current values, and each result is kept within 0..100.
 */
fun Pet.updatePetVariables(health: Int, happiness: Int, smarts: Int) {
    this.health = clampFloat(this.health + health, 0f, 100f)
    this.happiness = clampFloat(this.happiness + happiness, 0f, 100f)
    this.smarts = clampFloat(this.smarts + smarts, 0f, 100f)
}

fun Pet.incrementYear(context: Context): List<Event> {
    val events = arrayListOf<Event>()
    if (isAlive) {
        // The upper bound of nextInt is exclusive, so relation drifts by -5..5 and the other stats
        // by -3..3 each year.
        relation = clampFloat(this.relation + Random.nextInt(-5, 6), 0f, 100f)
        health = clampFloat((health + Random.nextInt(-3, 4)), 0f, 100f)
        happiness = clampFloat(happiness + Random.nextInt(-3, 4), 0f, 100f)
        smarts = clampFloat(smarts + Random.nextInt(-3, 4), 0f, 100f)
        loyalty = clampFloat(loyalty + Random.nextInt(-3, 4), 0f, 100f)

        // Near the end of its life span the pet loses health and smarts with age
        if (getAgeInYears() >= ((lifeSpan ?: 0) - 4)) {
            // For age 12 the loss is 12 * 0.05 * 3 / 12 = 0.15.
            health -= clampFloat(getAgeInYears() * 0.05f * 3 / 12, 0f, 100f)
            smarts -= clampFloat(getAgeInYears() * 0.05f * 3 / 12, 0f, 100f)
        }

        val db = AppDatabase.getDatabase(context)
        events.addAll(LifeEvents.getPetDeathEvents(context, db, this))
        // The row is written after the death check, so the saved pet includes this year's changes.
        db.petDao().update(this)
    }
    return events
}

fun Pet.toJsonString(): String {
    return Gson().toJson(this).toString()
}

fun Pet.updateWhenUserGetsYounger(userDecreasedYears: Int, db: AppDatabase? = null) {
    // A null birth date stays null.
    dateOfBirth = dateOfBirth?.minus(userDecreasedYears)
    db?.petDao()?.update(this)
}

fun String.petFromJsonString(): Pet {
    return Gson().fromJson(this, Pet::class.java)
}
