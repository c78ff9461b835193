/*
 * Defines the Room entity for a simulated person and a set of extension functions that read and
 * change it. Column fields hold ids, stats and dates, while @Ignore fields hold the linked objects
 * and lists that the extensions walk, such as assets, mistresses, children and ages. Age is always
 * derived from dateOfBirth against the month returned by UserGenerator.getBirthYearMonthOrDefault,
 * and the jail, retirement, pregnancy and adoption checks compare against that month count.
 * incrementYear and beYounger change fields and then write the user back through the database's
 * userDao, while leavePartner and the other mutators change the object only in memory.
 */
package models

import com.obvivio.simulator.R
import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.actions.StatType
import com.google.gson.Gson
import database.AppDatabase
import java.util.Locale
import kotlin.math.abs
import kotlin.random.Random
import managers.ChanceRoll
import managers.CurrentUserHolder
import managers.LifeEvents
import managers.UserGenerator
import managers.monthsToYears
import managers.yearsToMonths
import utils.AppUtils.clampFloat
import utils.AppUtils.formatNumber
import utils.AppUtils.maxInt
import utils.AppUtils.minInt

@Entity
class User {
    // ===========================
    // Database Variables
    // ===========================
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0 // User ID

    @ColumnInfo(name = "first_name")
    var firstName: String? = null

    @ColumnInfo(name = "last_name")
    var lastName: String? = null

    @ColumnInfo(name = "description")
    var description: String? = null

    /**
     * Birth month that every age calculation subtracts from the current month; when null,
     * getAgeInMonths and getAgeInYears return 0.
     */
    @ColumnInfo(name = "date_of_birth")
    var dateOfBirth: YearMonth? = null

    /**
     * Compared with GENDER_MALE and GENDER_FEMALE; getGenderStr treats every value other than
     * GENDER_MALE as female, while getSubjectPronoun has a third case.
     */
    @ColumnInfo(name = "gender")
    var gender = GENDER_FEMALE

    @ColumnInfo(name = "city_id")
    var cityId: Long? = null

    @ColumnInfo(name = "country_id")
    var countryId: Long? = null

    @ColumnInfo(name = "is_married")
    var isMarried = false

    @ColumnInfo(name = "year_started_dating")
    var dateStartedDating: YearMonth? = null

    @ColumnInfo(name = "dating_description")
    var datingDescription: String? = null

    @ColumnInfo(name = "age_started_university")
    var ageStartedUniversity = 18

    @ColumnInfo(name = "major_id")
    var majorId: Long? = null

    @ColumnInfo(name = "occupation_id")
    var occupationId: Long? = null

    /**
     * smarts, looks, health and happiness are the four stats that updateUserVariables and
     * incrementYear pass through clampFloat with bounds 0 and 100, and that getLowestUserParam
     * compares.
     */
    @ColumnInfo(name = "smarts")
    var smarts = 0f

    @ColumnInfo(name = "looks")
    var looks = 0f

    /**
     * Null while the user has no job; leaveJob resets it to null, and incrementYear adds up to a
     * fifth of it to savings on each call, treating null as 0.
     */
    @ColumnInfo(name = "salary")
    var salary: Float? = null

    /**
     * Read by canAdoptPet as a death age in months, since it is subtracted against getAgeInMonths;
     * when null the current age is used instead.
     */
    @ColumnInfo(name = "life_span")
    var lifeSpan: Int? = null

    @ColumnInfo(name = "health")
    var health = 0f

    @ColumnInfo(name = "happiness")
    var happiness = 0f

    @ColumnInfo(name = "relation")
    var relation = 0f

    /**
     * Nothing here bounds it, so a negative savingsChange in updateUserVariables can push it below
     * zero.
     */
    @ColumnInfo(name = "savings")
    var savings = 0f

    /**
     * isPregnant needs both this and dateToHaveBaby set; leavePartner clears both on the person
     * being left.
     */
    @ColumnInfo(name = "pregnancy_duration")
    var pregnancyDurationMonths: Int? = null // Pregnancy duration in months

    @ColumnInfo(name = "date_to_have_baby")
    var dateToHaveBaby: YearMonth? = null // Date to have baby

    @ColumnInfo(name = "is_on_birth_control")
    var isOnBirthControl = false

    @ColumnInfo(name = "critical_disease_id")
    var criticalDiseaseId: Long? = null

    @ColumnInfo(name = "death_description")
    var deathDescription: String? = null // The death description explaining how this person died

    @ColumnInfo(name = "father_id")
    var fatherId: Long? = null // Database Variable

    @ColumnInfo(name = "mother_id")
    var motherId: Long? = null // Database Variable

    @ColumnInfo(name = "partner_id")
    var partnerId: Long? = null // Database Variable

    @ColumnInfo(name = "is_divorced")
    var isDivorced = false

    @ColumnInfo(name = "is_prenup_signed")
    var isPrenupSigned = false

    /**
     * Not stored by Room; leavePartner removes entries by id and may promote the living one with
     * the latest dating date to partner.
     */
    @Ignore
    var mistresses: MutableList<User> = ArrayList()

    @Ignore
    var children: MutableList<User> = ArrayList()

    @ColumnInfo(name = "is_alive")
    var isAlive = true // Whether or not the person is alive

    @ColumnInfo(name="age_last_promotion")
    var ageLastPromotion: Int? = null // The age of the last promotion

    /**
     * Holds an age in months: isInJail and remainingJailTime compare it with getAgeInMonths, and
     * goToJail builds it from that value.
     */
    @ColumnInfo(name = "exit_jail_age")
    var exitJailAge: Int? = null // The age when the player will exit their jail sentence

    /**
     * goToJail adds between 0 and 3 to this on each call when its flag is set.
     */
    @ColumnInfo(name="total_jail_time")
    var totalJailTime: Int = 0 // The total amount of jail time

    @ColumnInfo(name = "is_core_classmate")
    var isCoreClassmate: Boolean = false // Whether or not they're a core classmate

    @ColumnInfo(name = "is_core_colleague")
    var isCoreColleague: Boolean = false // Whether or not they're a core colleague

    @ColumnInfo(name = "finished_school")
    var finishedSchool = true // Whether they're done with school

    @ColumnInfo(name = "age_started_work")
    var ageStartedWork: Int? = null // The age the player started work

    /**
     * A nonzero forced value replaces the random yearly change of the matching stat in
     * incrementYear and is truncated to an Int, so 2.7 adds 2 each year.
     */
    @ColumnInfo(name = "forced_happiness")
    var forcedHappiness = 0f // The forced happiness of the player

    @ColumnInfo(name = "forced_health")
    var forcedHealth = 0f // The forced health of the player

    @ColumnInfo(name = "forced_looks")
    var forcedLooks = 0f // The forced looks of the player

    @ColumnInfo(name = "forced_smarts")
    var forcedSmarts = 0f // The forced smarts of the player

    @ColumnInfo(name = "has_driving_license")
    var hasDrivingLicense = false

    @ColumnInfo(name = "lives_in_asset_id")
    var livesInAssetId: Long? = null

    @ColumnInfo(name = "education_id")
    var educationId: Long? = null

    @Ignore
    var descriptionString: String? = null

    @Ignore
    var pets: MutableList<Pet> = ArrayList()

    @ColumnInfo(name = "sexual_orientation")
    var sexualOrientation = "straight"

    @ColumnInfo(name = "skin_color")
    var skinColor = 1

    /**
     * Each image name is kept only while it starts with the prefix from getCharacterPrefix;
     * resetCharactersOutfit sets it to an empty string otherwise.
     */
    @ColumnInfo(name = "glasses_image")
    var glassesImage = ""

    @ColumnInfo(name = "hair_style_image")
    var hairStyleImage = ""

    @ColumnInfo(name = "hat_image")
    var hatImage = ""

    @ColumnInfo(name = "outfit_image")
    var outfitImage = ""

    @ColumnInfo(name = "neck_accessory_image")
    var neckAccessoryImage = ""

    @ColumnInfo(name = "accessory_image")
    var accessoryImage = ""

    // ===========================
    // Foreign Model Variables
    // ===========================

    @Ignore
    var father: User? = null // Father

    @Ignore
    var mother: User? = null // Mother

    @Ignore
    var occupation: Occupation? = null // Current occupation

    @Ignore
    var partner: User? = null // Partner reference

    @Ignore
    var country: Country? = null // Country reference

    @Ignore
    var city: City? = null // City reference

    @Ignore
    var criticalDisease: CriticalDisease? = null // Critical disease

    @Ignore
    var currentLivingAsset: Asset? = null // The current asset the player is living in

    @Ignore
    var education: Education? = null // Education

    // ===========================
    // Other OBJECT Variables
    // ===========================

    fun getGenderStr(context: Context): String {
        // Any gender other than GENDER_MALE, including a third value, yields the female string.
        return if (gender == GENDER_MALE) {
            context.getString(R.string.male)
        } else {
            context.getString(R.string.female)
        }
    }

    @Ignore
    var siblings: MutableList<User> = ArrayList()

    @Ignore
    var classmates: MutableList<User> = ArrayList() // The classmates

    @Ignore
    var coreClassmates: MutableList<User> = ArrayList() // The core classmates

    @Ignore
    var colleagues: MutableList<User> = ArrayList() // The colleagues

    @Ignore
    var coreColleagues: MutableList<User> = ArrayList() // The core colleagues

    @Ignore
    var teachers: MutableList<User> = ArrayList() // The teachers

    @Ignore
    var assets: MutableList<Asset> = ArrayList() // The assets of the player

    /**
     * beYounger drops entries whose age is above the new age in months and, when none remain,
     * inserts a fresh one.
     */
    @Ignore
    var ages: MutableList<Age> = ArrayList() // The ages of the player
}

const val USER_DESCRIPTION_SIBLING = "sibling"

fun User.getDisplayName(): String{
    // String.format writes the text null for each missing name part or description.
    return java.lang.String.format("%s %s (%s)", firstName, lastName, description)
}

fun User.getCharacterPrefix(context: Context): String{
    // The gender word comes from a string resource, lowercased with the default locale, and an age
    // bracket is appended; a 25-year-old male gives the lowercased male string plus _20_35.
    var userGender = getGenderStr(context)!!.lowercase(Locale.getDefault())
    val userAge = getAgeInYears()

    if(userAge in 0..2){
        userGender += "_0_2"

    } else if(userAge in 3..8){
        userGender += "_3_8"

    } else if(userAge in 9..13){
        userGender += "_9_13"

    } else if(userAge in 14..19){
        userGender += "_14_19"

    } else if(userAge in 20..35){
        userGender += "_20_35"

    } else if(userAge in 36..50){
        userGender += "_36_50"

    } else if(userAge in 51..100){
        userGender += "_51_100"

    } else{
        userGender += "_18_50"
    }

    return userGender
}

fun User.remainingJailTime(): Int {
    if (exitJailAge != null) {
        // exitJailAge and age are both in months; exit at 300 and age 290 gives 10, and age 310
        // gives 0 rather than -10.
        return maxInt(exitJailAge!!-getAgeInMonths(), 0)
    }
    return 0
}

fun User.getCarsNumber(): Int{
    // Counts assets whose getType matches; getHousesNumber and getMotorBikesNumber do the same for
    // their types, and the owns functions below test these counts for being above zero.
    return assets.filter { it.getType() == ASSET_TYPE_AUTOMOTIVE }.size
}

fun User.getHousesNumber(): Int{
    return assets.filter { it.getType() == ASSET_TYPE_HOUSE }.size
}

fun User.getMotorBikesNumber(): Int{
    return assets.filter { it.getType() == ASSET_TYPE_MOTORBIKE }.size
}

fun User.getAssetsAmount(): Float{
    var assetsAmount = 0.0f

    for (asset in assets){
        // Sum of prices only, with no loans subtracted; an empty asset list gives 0.
        assetsAmount += asset.price
    }

    return assetsAmount
}

fun User.getLiabilityAmount(): Float{
    var liabilityAmount = 0.0f

    for (asset in assets){
        liabilityAmount += asset.loanBalance
    }

    return liabilityAmount
}

fun User.getNetWorth(): Float{
    // Starts from savings and adds each asset's equity; savings 1000 plus one asset priced 5000
    // with loanBalance 2000 gives 4000.
    var netWorth = this.savings

    for (asset in assets){
        netWorth += (asset.price - asset.loanBalance)
    }

    return netWorth
}

fun User.getMonthlyOutflowAmount(): Float{
    var monthlyOutflowAmount = 0.0f

    for (asset in assets){
        monthlyOutflowAmount += asset.monthlyPayment
    }

    return monthlyOutflowAmount
}

fun User.hasMistresses(onlyAliveMistresses: Boolean = false): Boolean{
    // Delegates to mistressesCount, so dead mistresses count unless onlyAliveMistresses is true.
    return mistressesCount(onlyAliveMistresses) > 0
}

fun User.mistressesCount(onlyAliveMistresses: Boolean= false): Int{
    return if(onlyAliveMistresses){
        this.mistresses.filter { it.isAlive }.size

    } else {
        this.mistresses.size
    }
}

fun User.hasLoan(): Boolean {
    // Returns at the first asset flagged isLoan; loanBalance is not consulted.
    for (asset in assets){
        if(asset.isLoan){
            return true
        }
    }

    return false
}

fun User.goToJail(months: Int, updateNumberOfYearsServed: Boolean = true) {
    // When already serving, the new months are added to the current exit age; otherwise the
    // sentence starts from the current age, so a user aged 240 months sent for 24 months gets
    // exitJailAge 264.
    exitJailAge = if(isInJail()){
        (exitJailAge ?: 0) + months
    } else {
        getAgeInMonths() + months
    }

    if(updateNumberOfYearsServed){
        // The increment is the absolute value of getAgeDifference on the new exit age, capped at
        // 3, so each call adds 0 to 3.
        totalJailTime += minInt(abs(UserGenerator.getAgeDifference(exitJailAge ?: 0)), 3)
    }
}

fun User.isInJail(): Boolean {
    // False when exitJailAge is null; the user stays in jail while the age in months is strictly
    // below it, so reaching the exit age frees them.
    return exitJailAge?.let { getAgeInMonths() < it }?: false
}

/** isInJail() for callers that read it as a property. */
val User.isInJail: Boolean
    /**
     * JvmName gives the getter its own JVM name, since a plain getter would have the same
     * signature as the isInJail() function.
     */
    @JvmName("isInJailValue") get() = isInJail()

fun User.canAdoptPet(): Boolean {
    val age = this.getAgeInMonths()
    // Without a lifeSpan the death age equals the current age, so the years-to-death argument
    // passed to ChanceRoll.roll is 0.
    val deathAge = this.lifeSpan?: age

    val adoptedPets = this.pets.filter { it.isAdoption }

    // The grace period is 15 years expressed in months; younger users cannot adopt.
    val gracePeriod = yearsToMonths(15)

    // The count test still passes with exactly ten adopted pets, allowing one more adoption.
    val numberOfAdoptedPetsCheck = adoptedPets.count() <= 10
    val gracePeriodCheck = age >= gracePeriod
    // All three checks are evaluated before the final && chain, so ChanceRoll.roll runs on every
    // call even when the age or count check already fails.
    val yearsToDeathCheck = ChanceRoll.roll(true, deathAge - age, deathAge - yearsToMonths(15))

    return gracePeriodCheck && numberOfAdoptedPetsCheck && yearsToDeathCheck
}

fun User.updateUserVariables(smartVariableChange: Int, healthVariableChange: Int, looksVariableChange: Int, happinessVariableChange: Int, savingsChange: Float,
                             monthsUserWillBeInJail: Int? = null, updateNumberSentToJail: Boolean = true){
    // Integer changes are added to the float stats and passed to clampFloat with bounds 0 and 100;
    // savings gets no bound.
    smarts = clampFloat(smarts + smartVariableChange, 0.0f, 100.0f)
    health = clampFloat(health  + healthVariableChange, 0.0f, 100.0f)
    looks = clampFloat(looks + looksVariableChange, 0.0f, 100.0f)
    happiness = clampFloat(happiness  + happinessVariableChange, 0.0f, 100.0f)
    savings += savingsChange

    // Jail applies only when a month count is given, and updateNumberSentToJail is passed on as
    // goToJail's flag for totalJailTime.
    if(monthsUserWillBeInJail != null){
        goToJail(monthsUserWillBeInJail, updateNumberSentToJail)
    }
}

fun User.getAgeInYearMonthString(context: Context, suffix: String = "") : String{
    val ageInMonths = getAgeInMonths()

    return getMonthInYearsString(context, ageInMonths, suffix)
}

fun User.ownsAHouse() : Boolean{
    return getHousesNumber()>0
}

fun User.ownsAMotorBike() : Boolean{
    return getMotorBikesNumber()>0
}

fun User.ownsACar(): Boolean {
    return getCarsNumber()>0
}

fun User.getSubjectPronoun(context: Context): String{
    when (gender) {
        GENDER_MALE -> {
            return context.getString(R.string.gender_male_subject_pronoun)
        }
        GENDER_FEMALE -> {
            return context.getString(R.string.gender_female_subject_pronoun)
        }
        else -> {
            return context.getString(R.string.gender_other_subject_pronoun)
        }
    }
}

fun User.hasChildren(): Boolean {
    return children.count() > 0
}

fun String.userFromJsonString(): User {
    // Gson reads fields by reflection, so Room's @Ignore does not keep the linked users, lists and
    // objects out of the JSON, and they are read back the same way.
    return Gson().fromJson(this, User::class.java)
}

fun User.toJsonString(): String {
    return Gson().toJson(this).toString()
}

fun User.isInUniversity() : Boolean {
    // Only the ids are checked, so a user with education and major ids but no loaded education
    // object still counts.
    return (educationId != null) && (majorId != null)
}

fun User.leaveSchool(){
    // finishedSchool is set false whenever the current education is not of type University,
    // including when education is null; the ids and object are cleared in every case.
    if(!(education?.type == "University")) {
        finishedSchool = false
    }

    educationId = null
    education = null
    majorId = null
}

fun User.leaveJob(){
    // Clears every job field, both the occupation object and its id, so hasOccupation and
    // isRetired become false.
    salary = null
    occupation = null
    occupationId = null
    ageStartedWork = null
    ageLastPromotion = null
}

fun User.isFullHealth(): Boolean{
    return health == 100.0f
}

fun User.isFullSmarts(): Boolean{
    return smarts == 100.0f
}

fun User.isFullLooks(): Boolean{
    return looks == 100.0f
}

fun User.isFullHappiness(): Boolean{
    return happiness == 100.0f
}

fun User.isMillionare(): Boolean{
    // Strict comparison: savings of exactly 1000000 is not enough.
    return this.savings > 1000000
}

fun User.getAgeInMonths(): Int{
    // The returned month is used as the current month; if it or dateOfBirth is null the age is 0.
    val currentMonth: YearMonth? = UserGenerator.getBirthYearMonthOrDefault()

    var userAgeMonths = 0

    if(currentMonth != null){
        val birthMonth = dateOfBirth
        if(birthMonth != null){
            // Whole months with no day part: current month 3 of year Y and birth month 5 of year
            // Y-20 give 20*12 + (3-5) = 238.
            userAgeMonths = (currentMonth.year - birthMonth.year) * 12 + (currentMonth.month - birthMonth.month)
        }
    }

    return userAgeMonths
}

fun User.getAgeInYears(): Int{
    val currentMonth: YearMonth? = UserGenerator.getBirthYearMonthOrDefault()

    var userAgeYears = 0

    if(currentMonth != null){
        val birthMonth = dateOfBirth
        if(birthMonth != null){
            userAgeYears = currentMonth.year - birthMonth.year

            // Subtracts one while the birth month is still ahead in the current year: the same
            // example gives 20 - 1 = 19, matching 238 months.
            if(currentMonth.month < birthMonth.month){
                userAgeYears --
            }
        }
    }

    return userAgeYears
}

/** getAgeInMonths() and getAgeInYears() for callers that read them as properties. */
val User.ageInMonths: Int
    @JvmName("ageInMonthsValue") get() = getAgeInMonths()

val User.ageInYears: Int
    @JvmName("ageInYearsValue") get() = getAgeInYears()

fun User.getAgeYearMonth(): YearMonth{
    val ageInMonths = getAgeInMonths()
    return getMonthInYears(ageInMonths)
}

fun User.isPregnant(): Boolean{
    // Needs both fields; one set alone does not count as pregnant.
    return (this.pregnancyDurationMonths != null) && (this.dateToHaveBaby != null)
}

/** isPregnant() for callers that read it as a property. */
val User.isPregnant: Boolean
    @JvmName("isPregnantValue") get() = isPregnant()

fun User.willHaveBaby(): Boolean{
    if(!isPregnant()){
        return false
    }

    // Without a current month no birth is due.
    val currentDateYearMonth = UserGenerator.getBirthYearMonthOrDefault() ?: return false

    val babyDateThreshold = currentDateYearMonth.minus(2)

    // True only while dateToHaveBaby lies between the threshold and the current month, both ends
    // included, by comparing YearMonth values.
    return (this.dateToHaveBaby!! >= babyDateThreshold) && (this.dateToHaveBaby!! <= currentDateYearMonth)
}

fun User.canHaveBaby(partner: User): Boolean{
    //maximum age in years at which a baby is still possible
    val ageDifferenceThreshold = 50

    //if wife or partner is already pregnant, dont get pregnant
    if(partner.willHaveBaby()){
        return false
    }

    //can't have kids with someone who has the same gender
    if(this.gender == partner.gender){
        return false
    }

    // The 50-year limit is only checked when this user is female, and then applies to both ages; a
    // male caller with a female partner of 60 passes.
    if(this.gender == GENDER_FEMALE && (this.getAgeInYears() > ageDifferenceThreshold || partner.getAgeInYears() > ageDifferenceThreshold)){
        return false
    }

    return true
}

fun User.canDate(): Boolean{
    // At least 14 years old and either no loaded partner object or a dead one; partnerId is not
    // consulted.
    return (this.getAgeInYears() >= 14) && ((partner == null) || (!partner!!.isAlive))
}

fun User.isRetired(): Boolean {
    // A user without an occupation is never retired, even past the default retirement age.
    return (occupation != null) && (getAgeInMonths() >= getRetirementAgeInMonths())
}

/** isRetired() for callers that read it as a property. */
val User.isRetired: Boolean
    @JvmName("isRetiredValue") get() = isRetired()

fun User.hasOccupation(): Boolean{
    return occupation != null
}

fun User.getRetirementAgeInMonths(): Int{
    // 768 months, which is 64 years, when there is no occupation or it gives no retirement age.
    return occupation?.retirementAgeInMonths?: 768
}

fun User.getOccupationElapsedTimeString(context: Context): String{
    return UserGenerator.getAgeInYearsStringOrDefault(context, this.ageStartedWork?: 0)
}

fun User.reached20YearsOld():Boolean{
    val ageInMonths = getAgeInMonths()
    // Thresholds are years times 12: 240, 360, 480, 600 and 720 months for this check and the four
    // below.
    return ageInMonths >= 240
}

fun User.reached30YearsOld():Boolean{
    val ageInMonths = getAgeInMonths()
    return ageInMonths >= 360
}

fun User.reached40YearsOld():Boolean{
    val ageInMonths = getAgeInMonths()
    return ageInMonths >= 480
}

fun User.reached50YearsOld():Boolean{
    val ageInMonths = getAgeInMonths()
    return ageInMonths >= 600
}

fun User.reached60YearsOld():Boolean{
    val ageInMonths = getAgeInMonths()
    return ageInMonths >= 720
}

fun User.incrementYear(context: Context, insertImmediately: Boolean = false): MutableList<Event> {
    val eventsLst = mutableListOf<Event>()

    // Dead users get no changes and no database write, and an empty list is returned.
    if(isAlive){
        val isPartnerOrMistress = description == context.getString(R.string.partner) || description == context.getString(R.string.mistress)
        val relationsForcedGains = if(isPartnerOrMistress){
            0
        } else {
            5
        }

        // nextInt's upper bound is exclusive, so partners and mistresses move by -5..0 and
        // everyone else by -5..5.
        relation = clampFloat(relation + Random.nextInt(-5, relationsForcedGains + 1), 0.0f, 100.0f)

        // Without a forced value each stat moves by a random -3..3 before the bounds are applied.
        health = clampFloat(health + (if(forcedHealth != 0.0f){forcedHealth.toInt()} else {Random.nextInt(-3, 4)}), 0.0f, 100.0f)
        happiness = clampFloat(happiness + (if(forcedHappiness != 0.0f){forcedHappiness.toInt()} else {Random.nextInt(-3, 4)}), 0.0f, 100.0f)
        smarts = clampFloat(smarts + (if(forcedSmarts != 0.0f){forcedSmarts.toInt()} else {Random.nextInt(-3, 4)}), 0.0f, 100.0f)
        looks = clampFloat(looks + (if(forcedLooks != 0.0f){forcedLooks.toInt()} else {Random.nextInt(-3, 4)}), 0.0f, 100.0f)

        val cantLeaveYou = description == context.getString(R.string.partner) || description == context.getString(R.string.mistress)
        // Factor in [0, 0.2): a salary of 50000 with factor 0.1 adds 5000 to savings, and no
        // salary adds nothing.
        val furtherForcedSavingsGains = Random.nextDouble(0.0, 0.2)

        savings += (salary?: 0.0f)* furtherForcedSavingsGains.toFloat()

        val appDatabase = AppDatabase.getInstance(context)
        //generate any age events for the user
        val ageEvents = LifeEvents.getAgeEvents(context, appDatabase, this, insertImmediately)
        // Age events come before any baby events in the returned list.
        eventsLst.addAll(ageEvents)

        if(willHaveBaby()){
            // Babies are generated only while CurrentUserHolder holds a current user.
            val currentUser = CurrentUserHolder.currentUser

            if(currentUser != null){
                // A successful roll gives 2 or 3 babies, since (1..2).random() is 1 or 2 and one
                // is added; otherwise a single baby.
                val babiesToHave = if(ChanceRoll.roll(true, 15)){
                    (1..2).random() + 1

                } else {
                    1
                }

                val babyEvents = mutableListOf<Event>()

                for (i in 0 until babiesToHave){
                    val babyHappiness = Random.nextInt(8, 18)

                    val babyEvent = Event().apply {
                        this.type = "relationships"
                        this.actionType = "relationship_having_baby" //the description is encoded with children count and wether child is firstborn
                        this.happiness = babyHappiness
                        // Twins produce the descriptions 2:::true and 2:::false, the first one
                        // marking the firstborn.
                        this.description = "${babiesToHave}:::${i==0}" }

                    // Each baby event is attached to the last Age of
                    // CurrentUserHolder.currentUser, not of this user, so that user's ages must
                    // not be empty or last() throws NoSuchElementException.
                    babyEvent.ageId = currentUser.ages.last().id
                    babyEvent.isPositive = true
                    babyEvents.add(babyEvent)
                }

                eventsLst.addAll(babyEvents)
            }
        }

        //persist user with updated values to the database
        appDatabase.userDao().update(this)
    }

    return eventsLst
}

fun User.beYounger(years: Int, inMonths: Boolean = false, database: AppDatabase? = null) {
    // With inMonths, years is subtracted from the age in months; otherwise the stored dates are
    // shifted with YearMonth.minus.
    if(inMonths){
        val newAge = getAgeInMonths() - years
        // Age entries above the target age are dropped, so going back 24 from 300 months keeps
        // entries up to age 276.
        this.ages.removeAll { it.age > newAge }

        if (this.ages.size == 0) {
            val youngerAge = Age().also {
                it.age = newAge
                it.events
            }

            val youngerAgeId = database?.ageDao()
                ?.insertWithUserId(youngerAge, this.id)
            // When no Age is left a fresh one is inserted, which needs a non-null database:
            // without it the insert is skipped and the !! throws.
            youngerAge.id = youngerAgeId!!
            this.ages.add(youngerAge)

            val event = Event().also {
                it.description = "You are now ${monthsToYears(ages.last().age)} years old"
                it.type = "event"
                it.ageId = this.ages.last().id
            }
            database?.eventDao()?.insert(event)
            this.ages?.last()?.events?.add(event)
            // These age fields are reduced by the same amount in both inner branches.
            this.exitJailAge = this.exitJailAge?.minus(years)
            this.ageLastPromotion = this.ageLastPromotion?.minus(years)
            this.ageStartedWork = this.ageStartedWork?.minus(years)
            this.ageStartedUniversity = this.ageStartedUniversity.minus(years)

        } else{
            this.exitJailAge = this.exitJailAge?.minus(years)
            this.ageLastPromotion = this.ageLastPromotion?.minus(years)
            this.ageStartedWork = this.ageStartedWork?.minus(years)
            this.ageStartedUniversity = this.ageStartedUniversity.minus(years)
        }

        // A working user who is not retired gets the occupation's salary back.
        if(!isRetired() && this.occupation != null){
            this.salary = this.occupation?.salary
        }

    } else{
        // Only the stored dates move here; the age fields are left as they are.
        this.dateOfBirth = this.dateOfBirth?.minus(years)
        this.dateStartedDating = this.dateStartedDating?.minus(years)
        this.dateToHaveBaby = this.dateToHaveBaby?.minus(years)
    }

    // Nothing is written when database is null.
    database?.userDao()?.update(this)
}

fun User.resetCharactersOutfit(context: Context) {
    val prefix = getCharacterPrefix(context)

    // An image from another age bracket or gender no longer starts with the new prefix and is
    // cleared.
    if(!hairStyleImage.startsWith(prefix)){
        hairStyleImage = ""
    }

    if(!hatImage.startsWith(prefix)){
        hatImage = ""
    }

    if(!glassesImage.startsWith(prefix)){
        glassesImage = ""
    }

    if(!outfitImage.startsWith(prefix)){
        outfitImage = ""
    }

    if(!accessoryImage.startsWith(prefix)){
        accessoryImage = ""
    }

    if(!neckAccessoryImage.startsWith(prefix)){
        neckAccessoryImage = ""
    }
}

fun User.getLowestUserParam(): StatType{
    val params = listOf(
        health, smarts, looks, happiness
    )

    val minValue = params.minOrNull()

    // Ties go to the first match in the order health, smarts, looks, so health 40 and smarts 40
    // gives HEALTH; happiness is chosen only when it alone is lowest.
    return when (minValue) {
        health -> {
            StatType.HEALTH
        }
        smarts -> {
            StatType.SMARTS
        }
        looks -> {
            StatType.LOOKS
        }
        else -> {
            StatType.HAPPINESS
        }
    }
}

fun User.leavePartner(context: Context, relationship: User, mistress: Boolean = false): String? {
    var breakupStatement: String? = null

    // Money and name changes happen only for a married relationship; otherwise breakupStatement
    // stays null.
    if(relationship.isMarried){
        // The split factor runs from 0.00 to 1.00 in steps of 0.01.
        val splitFactor = Random.nextInt(0, 101) * 0.01f
        var divorceGain = 0.0f

        if(!relationship.isPrenupSigned){
            if(savings > 0){
                // No prenup and positive savings: savings 10000 with factor 0.37 gives a gain of
                // 3700.
                divorceGain = splitFactor * savings
            }
        }

        //take back the father's last name
        if(father != null){
            // Only when the father object is loaded; fatherId alone is not used.
            lastName = father!!.lastName
        }

        isDivorced = true

        // The user's gender decides whether divorceGain is added to or taken from savings.
        val isMale = gender == GENDER_MALE

        //for the money transactions
        if(isMale){
            savings += divorceGain
        } else {
            savings -= divorceGain
        }

        breakupStatement = if(divorceGain > 0){
            // The opening words depend on whether a mistress is being left and on this user's
            // gender, followed by the dollar sign, the formatted amount and a closing phrase; a
            // zero gain gives an empty string instead.
            String.format("%s %s%s %s.", if(!mistress){ if(isMale){context.getString(R.string.she_got)}else{context.getString(R.string.he_got)} }else{ if(isMale){context.getString(R.string.but_she_got)}else{context.getString(R.string.and_she_got)} }, context.getString(R.string.dollar_sign), formatNumber(divorceGain), context.getString(R.string.in_split_of_joint_assets))
        } else {
            ""
        }
    }

    //update the status of the relationship
    relationship.description = if(relationship.description == context.getString(R.string.partner)){
        // Runs when the partner is being left: the branch result, the marry_fiance string, becomes
        // the left partner's new description, and the chosen mistress takes the partner place.
        var mistressToMakeFiance: User? = null

        if(hasMistresses(true)){
            var oldestDateOfDating: YearMonth? = null

            for(mistress in mistresses.filter { it.isAlive }){
                // The loop keeps the mistress with the latest dateStartedDating, since it switches
                // whenever the stored date is earlier; ties keep the first one, a missing date
                // counts as YearMonth(0,0), and dead mistresses are skipped.
                val mistressStartedDating = mistress.dateStartedDating?: YearMonth(0,0)

                if(oldestDateOfDating == null){
                    oldestDateOfDating = mistressStartedDating
                    mistressToMakeFiance = mistress

                } else {
                    if(oldestDateOfDating < mistressStartedDating){
                        oldestDateOfDating = mistressStartedDating
                        mistressToMakeFiance = mistress
                    }
                }
            }
        }

        // partnerId and partner become null when there is no living mistress.
        partnerId = mistressToMakeFiance?.id

        mistressToMakeFiance?.run {
            description = context.getString(R.string.partner)

            val index = this@leavePartner.mistresses.indexOfFirst { it.id == this.id }
            // The index is always found because the mistress came from this same list.
            this@leavePartner.mistresses.removeAt(index)
        }

        partner = mistressToMakeFiance

        context.getString(R.string.marry_fiance)
    } else {
        var leaveStatement = "Leave partner"

        try {
            // indexOfFirst gives -1 when the relationship is not among the mistresses, so removeAt
            // throws, the catch swallows it and the literal Leave partner text becomes the
            // description.
            val index = mistresses.indexOfFirst { it.id == relationship.id }
            mistresses.removeAt(index)
            leaveStatement = context.getString(R.string.leave_partner)
        }catch(ex: Exception){
        }

        leaveStatement
    }.toString()

    // The pregnancy state of the person left is cleared in both branches, so isPregnant becomes
    // false for them.
    relationship.dateToHaveBaby = null
    relationship.pregnancyDurationMonths = null

    return breakupStatement
}
