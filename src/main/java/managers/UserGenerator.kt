/*
 * Builds randomized User records for the simulation (partners, parents, siblings, children,
 * classmates, colleagues and teachers) and works out the current game date from
 * CurrentUserHolder.currentUser's birth date plus the age in its last ages entry. Most creators
 * start from createRandomUser, which rolls stats and picks country, city and names, some copied
 * from a reference user. They then set a birth date relative to the game date or to a user's birth
 * date, plus a lifespan, description and relation. The generate functions insert each batch
 * through userDao and append it to the current user's in-memory lists, while the remove functions
 * delete by description and core flag and clear those lists. The date and age helpers return null
 * or 0 until CurrentUserHolder.currentUser is set.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.util.Log
import database.AppDatabase
import models.Event
import models.User
import models.YearMonth
import models.ageInMonths
import models.ageInYears
import models.differenceInMonths
import models.getMonthInYearsString
import models.retirementAgeInMonths
import models.getSubjectPronoun
import models.earlierOf
import models.minus
import models.remainingJailTime
import utils.AppUtils
import kotlin.math.absoluteValue
import kotlin.random.Random
import models.GENDER_FEMALE
import models.GENDER_MALE

object UserGenerator {

    /**
     * Each stat is an integer drawn with an exclusive upper bound, so happiness and health fall in
     * 50..100 and smarts and looks in 10..100. When partner is given, its country and city ids are
     * reused. A missing country or city object is loaded from the database by id. Otherwise a
     * random country is picked and then a random city inside it. The skin colour comes from the
     * "skin_color" preference, and the !! throws if that preference returns null.
     */
    internal fun createRandomUser(context: Context, db: AppDatabase, gender: Int? = null, partner: User? = null, inheritLastName: Boolean = false): User {
        val newUser = User()
        newUser.happiness = Random.nextInt(50, 101).toFloat()
        newUser.smarts = Random.nextInt(10, 101).toFloat()
        newUser.looks = Random.nextInt(10, 101).toFloat()
        newUser.health = Random.nextInt(50, 101).toFloat()
        newUser.gender = gender ?: Random.nextInt(1, 3)
        // The run block runs only when partner or its countryId is null, because the let lambda
        // ends in an assignment and never yields null.
        partner?.countryId?.let { id ->
            newUser.country = partner.country ?: db.countryDao().findById(id)
            newUser.countryId = id
        } ?: run {
            newUser.country = db.countryDao().getRandomCountry()
            newUser.countryId = newUser.country?.id
        }
        partner?.cityId?.let { id ->
            newUser.city = partner.city ?: db.cityDao().findById(id)
            newUser.cityId = id
        } ?: run {
            // The city is drawn using the country id chosen just above, so the two stay
            // consistent.
            newUser.city = db.cityDao().getRandomCity(newUser.countryId)
            newUser.cityId = newUser.city?.id
        }
        // First names already used by the children of the current user (or of the given partner)
        val siblings = if (inheritLastName && partner != null) {
            val currentUser = CurrentUserHolder.currentUser
            // The children are looked up under the current user only when one exists and partner's
            // description equals the name_partner string. In every other case partner's own
            // children are used.
            val user = if (currentUser == null || partner.description != context.getString(R.string.name_partner)) {
                partner
            } else {
                currentUser
            }
            db.userDao().getChildrenOfUserId(user.id).map { it.firstName ?: "" }.shuffled()
        } else null
        // If the lookup that is given the sibling names finds nothing, it is repeated without
        // them, so a name can still be found when that list blocks every candidate.
        newUser.firstName =
            db.firstNameDao().getRandom(newUser.gender, partner?.country?.code, siblings)?.firstName ?:
            db.firstNameDao().getRandom(newUser.gender, partner?.country?.code)?.firstName
        // A partner's last name is always kept. Without one, a random last name is drawn using the
        // partner's country code, or a null code when there is no partner.
        newUser.lastName =
            partner?.lastName ?:
            db.lastNameDao().getRandom(partner?.country?.code)?.lastName

        newUser.skinColor = AppUtils.getIntPrefByKey("skin_color")!!
        return newUser
    }

    /**
     * Partner gender follows sexualOrientation: "straight" gives the opposite of user's gender,
     * "homosexual" gives the same, and any other value lets roll(true) choose between 2 and 1. No
     * partner is passed to createRandomUser, so country, city and last name are random.
     */
    fun createPartnerUser(context: Context, db: AppDatabase, user: User): User {
        val gender =
            when(user.sexualOrientation) {
                "straight" -> if (user.gender == GENDER_MALE) GENDER_FEMALE else GENDER_MALE
                "homosexual" -> if (user.gender == GENDER_MALE) GENDER_MALE else GENDER_FEMALE
                else -> if (roll(true)) 2 else 1
            }
        val partner = createRandomUser(context, db, gender, null, false)
        val partnerAge = user.ageInMonths
        // The upper bound is exclusive, so the partner's age lands within 24 months either side of
        // the user's age. For example, a user aged 300 months gives a partner aged 276..324
        // months, and the birth date is that many months before the current game date.
        val age = Random.nextInt(partnerAge - 24, partnerAge + 25)
        partner.dateOfBirth = getBirthYearMonth()?.minus(age)
        partner.lifeSpan = Random.nextInt(480, 1201)
        // A user with no partnerId gets a name_partner. If the user already has a partner who is
        // alive, or whose object is not loaded, the new one is labelled name_mistress. A dead
        // partner leads back to name_partner.
        partner.description = when {
            user.partnerId == null -> context.getString(R.string.name_partner)
            user.partner?.isAlive ?: true -> context.getString(R.string.name_mistress)
            else -> context.getString(R.string.name_partner)
        }
        partner.relation = Random.nextInt(60, 81).toFloat()
        partner.datingDescription = db.datingDescriptionDao().getRandomDatingDescription().description
        if (age >= 18 && roll(true, 60)) {
            val newOccupation = db.occupationDao().getRandomOccupation()
            partner.occupationId = newOccupation?.id
            partner.occupation = newOccupation
            // The salary is zeroed once age reaches the occupation's retirementAgeInMonths. When
            // no occupation is found, the salary stays null and savings become 0.
            partner.salary = if (newOccupation == null || age < newOccupation.retirementAgeInMonths) newOccupation?.salary else 0F
            partner.savings = Random.nextInt(0, 3) * (newOccupation?.salary ?: 0F)
        }
        return partner
    }

    /**
     * Only gender and names are copied from user, and the stats are rolled again. Country and city
     * are found again by name: country through getFullCountryByName, and city among that country's
     * cities. Either ends up null when no name matches.
     */
    fun createUserCopy(db: AppDatabase, user: User): User {
        val copiedUser = User()
        copiedUser.happiness = Random.nextInt(50, 101).toFloat()
        copiedUser.smarts = Random.nextInt(10, 101).toFloat()
        copiedUser.looks = Random.nextInt(10, 101).toFloat()
        copiedUser.health = Random.nextInt(50, 101).toFloat()
        copiedUser.gender = user.gender
        copiedUser.firstName = user.firstName
        copiedUser.lastName = user.lastName
        copiedUser.country = db.countryDao().getFullCountryByName(db, user.country?.name ?: "")
        copiedUser.countryId = copiedUser.country?.id
        copiedUser.city = copiedUser.country?.cities?.firstOrNull {it.name == user.city?.name}
        copiedUser.cityId = copiedUser.city?.id
        copiedUser.skinColor = AppUtils.getIntPrefByKey("skin_color")!!
        return copiedUser
    }

    /**
     * Passes user as the partner to createRandomUser, so the new relative takes user's country,
     * city and last name, with gender fixed at 2. The age is 19..39 years plus a jitter of -11..10
     * months. For example, 25 years with a jitter of -3 gives a birth date yearsToMonths(25) − 3
     * months before user's birth date.
     */
    fun createAdult(context: Context, db: AppDatabase, user: User): User {
        val relative = createRandomUser(context, db, 2, user, false)
        val age = Random.nextInt(19, 40)
        relative.dateOfBirth = user.dateOfBirth?.minus(VipManager.yearsToMonths(age) + Random.nextInt(-11, 11))
        relative.lifeSpan = Random.nextInt(720, 1201)
        relative.description = context.getString(R.string.father)
        relative.relation = Random.nextInt(80, 101).toFloat()

        // When roll(true, 80) succeeds, an occupation is drawn, and savings become 0 to 5 times
        // its salary.
        if (roll(true,80)) {
            val newOccupation = db.occupationDao().getRandomOccupation()
            relative.occupationId = newOccupation?.id
            relative.occupation = newOccupation
            relative.salary = if (newOccupation == null || VipManager.yearsToMonths(age) < newOccupation.retirementAgeInMonths) newOccupation?.salary else 0F
            relative.savings = Random.nextInt(0, 6) * (newOccupation?.salary ?: 0F)
        }
        return relative
    }

    /**
     * Mirrors createAdult, but with gender fixed at 1, the mother description and roll(true, 60)
     * deciding the occupation.
     */
    fun createAcquaintance(context: Context, db: AppDatabase, user: User): User {
        val acquaintance = createRandomUser(context, db, 1, user, false)
        val age = Random.nextInt(19, 40)
        acquaintance.dateOfBirth = user.dateOfBirth?.minus(VipManager.yearsToMonths(age) + Random.nextInt(-11, 11))
        acquaintance.lifeSpan = Random.nextInt(720, 1201)
        acquaintance.description = context.getString(R.string.mother)
        acquaintance.relation = Random.nextInt(80, 101).toFloat()

        if (roll(true,60)) {
            val newOccupation = db.occupationDao().getRandomOccupation()
            acquaintance.occupationId = newOccupation?.id
            acquaintance.occupation = newOccupation
            acquaintance.salary = if (newOccupation == null || VipManager.yearsToMonths(age) < newOccupation.retirementAgeInMonths) newOccupation?.salary else 0F
            acquaintance.savings = Random.nextInt(0, 6) * (newOccupation?.salary ?: 0F)
        }
        return acquaintance
    }

    fun createSiblingUser(context: Context, db: AppDatabase, user: User, father: User, mother: User): User {
        val sibling = createRandomUser(context, db, null, mother, false)
        // The gap depends on how long the parents had before user was born. For example, a user
        // born in 2000 with parents born in 1970 and 1975 gives 2000 − 1975 − 5 = 20, which is
        // above 18, so yearsDiff is drawn from 1..4. Otherwise yearsDiff is 1 and the gap is 1..22
        // months.
        val ageDiff = if ((user.dateOfBirth?.year ?: 0) - maxOf(mother.dateOfBirth?.year ?: 0, father.dateOfBirth?.year ?: 0) - 5 > 18) 5 else 1
        val yearsDiff = if (ageDiff != 1) Random.nextInt(1, 5) else 1
        val monthsDiff = yearsDiff * 12 + Random.nextInt(-11, 11)
        // The offset is clamped to at least 0 before it is subtracted, so the sibling is never
        // born after user. For example, yearsDiff 3 with a jitter of -5 places the sibling 31
        // months earlier.
        sibling.dateOfBirth = user.dateOfBirth?.minus(AppUtils.maxInt(monthsDiff,0))

        val siblingsAndSelf = user.siblings.toMutableList()
        siblingsAndSelf.add(sibling)
        siblingsAndSelf.add(user)
        // The list is ordered newest birth date first. Because user and the existing siblings are
        // in it, the loop below can move their birth dates too, not only the new sibling's.
        siblingsAndSelf.sortWith(compareByDescending<User> {it.dateOfBirth?.year}.thenByDescending { it.dateOfBirth?.month })

        // Children born less than half a year apart get the same birth date
        var lastBirthday: YearMonth? = null
        for (child in siblingsAndSelf) {
            val currentBirthday = child.dateOfBirth
            // Each child is compared with the previous child's original date, not with a date
            // already moved. A gap of 1 to 6 months copies the previous date, while a gap of 0 or
            // of 7 or more months leaves the child unchanged.
            if (currentBirthday != null && lastBirthday != null) {
                val diff = currentBirthday.differenceInMonths(lastBirthday).absoluteValue
                if (diff in 1..6) {
                    child.dateOfBirth = lastBirthday
                }
            }
            if (currentBirthday != null) lastBirthday = currentBirthday
        }

        sibling.lifeSpan = Random.nextInt(720, 1201)
        sibling.description = "sibling"
        sibling.relation = Random.nextInt(40, 101).toFloat()
        sibling.skinColor = AppUtils.getIntPrefByKey("skin_color")!!
        return sibling
    }

    /**
     * For a user under 18 years, the birth-date offset is drawn from minus min(ageInMonths −
     * yearsToMonths(6), 12) up to 11 months, so a classmate can be up to a year younger or 11
     * months older. For example, a difference of 5 gives a range of -5..11. Adults use
     * yearsToMonths(18) and a cap of 120, which gives an offset of up to 119 months.
     * Random.nextInt needs the lower bound below the upper one, so the difference must stay above
     * -12 or -120.
     */
    private fun createClassmate(context: Context, db: AppDatabase, user: User, isCore: Boolean = false): User {
        val classmate = createRandomUser(context, db, null, null, false)
        val ageDiff: Int
        if (user.ageInYears < 18) {
            ageDiff = -AppUtils.minInt(user.ageInMonths - VipManager.yearsToMonths(6), 12)
            classmate.dateOfBirth = user.dateOfBirth?.minus(Random.nextInt(ageDiff, 12))
        } else {
            ageDiff = -AppUtils.minInt(user.ageInMonths - VipManager.yearsToMonths(18), 120)
            classmate.dateOfBirth = user.dateOfBirth?.minus(Random.nextInt(ageDiff, 120))
        }
        classmate.isCoreClassmate = isCore
        classmate.lifeSpan = Random.nextInt(720, 1201)
        classmate.description = context.getString(R.string.USER_CLASSMATE)
        classmate.relation = Random.nextInt(40, 101).toFloat()
        return classmate
    }

    /**
     * Core classmates come in batches of 10..15 and others in batches of 5..10, inclusive ranges,
     * and ALL makes both. Each batch is inserted before it is added to the in-memory list. Calling
     * this again without removeClassmates adds to the existing lists.
     */
    fun generateClassmates(context: Context, db: AppDatabase, currentUser: User, classmateMode: ClassmatesFilter = ClassmatesFilter.OTHER_CLASSMATES_ONLY) {
        if (classmateMode == ClassmatesFilter.CORE_CLASSMATES_ONLY || classmateMode == ClassmatesFilter.ALL) {
            val impactNum = (10..15).random(Random)
            val impactClassmates = mutableListOf<User>()
            for (i in 0 until impactNum) {
                impactClassmates.add(createClassmate(context, db, currentUser, true))
            }
            db.userDao().insertAll(impactClassmates)
            currentUser.coreClassmates.addAll(impactClassmates)
        }
        if (classmateMode == ClassmatesFilter.OTHER_CLASSMATES_ONLY || classmateMode == ClassmatesFilter.ALL) {
            val classmateNum = (5..10).random(Random)
            val classmates = mutableListOf<User>()
            for (i in 0 until classmateNum) {
                classmates.add(createClassmate(context, db, currentUser, false))
            }
            db.userDao().insertAll(classmates)
            currentUser.classmates.addAll(classmates)
        }
    }

    /**
     * Rows are deleted by the USER_CLASSMATE description and the core flag, so every stored
     * classmate with that description is removed, not only those in currentUser's lists.
     */
    fun removeClassmates(context: Context, db: AppDatabase, currentUser: User, classmateMode: ClassmatesFilter = ClassmatesFilter.OTHER_CLASSMATES_ONLY) {
        if (classmateMode == ClassmatesFilter.OTHER_CLASSMATES_ONLY || classmateMode == ClassmatesFilter.ALL) {
            db.userDao().deleteClassmates(context.getString(R.string.USER_CLASSMATE), false)
            currentUser.classmates.clear()
        }
        if (classmateMode == ClassmatesFilter.CORE_CLASSMATES_ONLY || classmateMode == ClassmatesFilter.ALL) {
            db.userDao().deleteClassmates(context.getString(R.string.USER_CLASSMATE), true)
            currentUser.coreClassmates.clear()
        }
    }

    /**
     * The age is drawn from yearsToMonths(18) up to 768 months and counted back from the current
     * game date. currentUser is not read. Only generateColleagues passes isCore as true.
     */
    fun createCoreColleague(context: Context, db: AppDatabase, currentUser: User, isCore: Boolean = false): User {
        val colleague = createRandomUser(context, db, null, null, false)
        val ageDiff = Random.nextInt(VipManager.yearsToMonths(18), 769)
        colleague.dateOfBirth = getBirthYearMonth()?.minus(ageDiff)
        colleague.isCoreColleague = isCore
        colleague.lifeSpan = Random.nextInt(720, 1201)
        colleague.description = context.getString(R.string.USER_COLLEAGUE)
        colleague.relation = Random.nextInt(40, 101).toFloat()
        return colleague
    }

    /**
     * Follows the same batch sizes, insert-then-append order and mode handling as
     * generateClassmates, using the colleague lists instead.
     */
    fun generateColleagues(context: Context, db: AppDatabase, currentUser: User, colleagueMode: ColleagueFilter = ColleagueFilter.OTHER_COLLEAGUES_ONLY) {
        if (colleagueMode == ColleagueFilter.CORE_COLLEAGUES_ONLY || colleagueMode == ColleagueFilter.ALL) {
            val impactNum = (10..15).random(Random)
            val impactColleagues = mutableListOf<User>()
            for (i in 0 until impactNum) {
                impactColleagues.add(createCoreColleague(context, db, currentUser, true))
            }
            db.userDao().insertAll(impactColleagues)
            currentUser.coreColleagues.addAll(impactColleagues)
        }
        if (colleagueMode == ColleagueFilter.OTHER_COLLEAGUES_ONLY || colleagueMode == ColleagueFilter.ALL) {
            val colleagueNum = (5..10).random(Random)
            val colleagues = mutableListOf<User>()
            for (i in 0 until colleagueNum) {
                colleagues.add(createCoreColleague(context, db, currentUser, false))
            }
            db.userDao().insertAll(colleagues)
            currentUser.colleagues.addAll(colleagues)
        }
    }

    fun removeColleagues(context: Context, db: AppDatabase, currentUser: User, colleagueMode: ColleagueFilter = ColleagueFilter.OTHER_COLLEAGUES_ONLY) {
        if (colleagueMode == ColleagueFilter.OTHER_COLLEAGUES_ONLY || colleagueMode == ColleagueFilter.ALL) {
            db.userDao().deleteColleagues(context.getString(R.string.USER_COLLEAGUE), false)
            currentUser.colleagues.clear()
        }
        if (colleagueMode == ColleagueFilter.CORE_COLLEAGUES_ONLY || colleagueMode == ColleagueFilter.ALL) {
            db.userDao().deleteColleagues(context.getString(R.string.USER_COLLEAGUE), true)
            currentUser.coreColleagues.clear()
        }
    }

    /**
     * Counts 30..50 years back from getBirthYearMonth(user). That is user's birth date moved
     * forward by the current user's age, which is the game date whenever user is the current user.
     */
    private fun createTeacher(context: Context, db: AppDatabase, user: User): User {
        val teacher = createRandomUser(context, db, null, null, false)
        val ageDiff = (30..50).random(Random)
        teacher.dateOfBirth = getBirthYearMonth(user)?.minus(VipManager.yearsToMonths(ageDiff))
        teacher.lifeSpan = Random.nextInt(720, 1201)
        teacher.description = context.getString(R.string.USER_TEACHER)
        teacher.relation = Random.nextInt(40, 101).toFloat()
        return teacher
    }

    /**
     * Creates 3..7 teachers, inserts them in one call and then appends them. removeTeachers
     * deletes by the USER_TEACHER description and clears the list.
     */
    fun generateTeachers(context: Context, db: AppDatabase, currentUser: User) {
        val numTeachers = (3..7).random(Random)
        val teachers = mutableListOf<User>()
        (0 until numTeachers).forEach { _ ->
            teachers.add(createTeacher(context, db, currentUser))
        }
        db.userDao().insertAll(teachers)
        currentUser.teachers.addAll(teachers)
    }
    fun removeTeachers(context: Context, db: AppDatabase, currentUser: User) {
        db.userDao().deleteTeachers(context.getString(R.string.USER_TEACHER))
        currentUser.teachers.clear()
    }

    /**
     * actionWhenDone is called directly when months is null, not positive, or different from
     * remainingJailTime. Only an exact match starts JailTimeTask. In that case actionWhenDone runs
     * at the end of the EventChainCallback chain, after the pending events.
     */
    fun checkJailSentence(context: Context, user: User, months: Int?, actionWhenDone: () -> Unit) {
        months?.takeIf { it > 0 }?.let {
            val remainingJailTime = user.remainingJailTime()
            if (months == remainingJailTime) JailTimeTask(context, user, EventChainCallback(context, user, actionWhenDone)).execute()
            else actionWhenDone()
        } ?: run {actionWhenDone()}
    }

    /**
     * Maps 2 to full_name and 3 to same_name. Any other code returns null.
     */
    fun getLabelForCode(context: Context, code: Int): String? {
        return when (code) {
            2 -> context.getString(R.string.full_name)
            3 -> context.getString(R.string.same_name)
            else -> null
        }
    }

    /**
     * The surname parent is currentUser when it is GENDER_MALE, otherwise partnerUser. Passing
     * true for inheritLastName makes createRandomUser look up existing children's first names for
     * this child.
     */
    fun createChild(context: Context, db: AppDatabase, currentUser: User, partnerUser: User, ageYoung: Boolean = false, clearPregnancyMarker: Boolean = true): User {
        val surnameParent = 
            if (currentUser.gender == GENDER_MALE) currentUser
            else partnerUser
        val child = createRandomUser(context, db, null, surnameParent, true)
        val birthdayMonth = when {
            // The year is 0..5 years before the current game date and the month is 1..11, because
            // the upper bound 12 is exclusive. earlierOf(newest) is applied, which matters when a
            // date in the current year is drawn.
            ageYoung -> getBirthYearMonth()?.let {newest ->
                val year = newest.minus(12*Random.nextInt(0, 6)).year
                YearMonth(year, Random.nextInt(1,12)).earlierOf(newest)}
            else -> {
                getBirthYearMonth()?.let {
                    // When partnerUser has no dateToHaveBaby, the difference is 0 and the child is
                    // born at the current game date.
                    it.minus(it.differenceInMonths(partnerUser.dateToHaveBaby ?: it))
                }
            }
        }

        // Only a child that is not ageYoung touches the partner. The pregnancy fields are cleared
        // only if clearPregnancyMarker is set, and the partner is saved either way. A failed
        // update is logged and does not stop the child from being created.
        if (!ageYoung) {
            if (clearPregnancyMarker) {
                partnerUser.dateToHaveBaby = null
                partnerUser.pregnancyDurationMonths = null
            }
            try {
                db.userDao().update(partnerUser)
            } catch (e: Throwable) {
                Log.e("UserManager", e.message)
            }
        }

        // father is currentUser only for GENDER_MALE. mother is currentUser only for
        // GENDER_FEMALE. With any other gender value, partnerUser fills both roles.
        child.father = if (currentUser.gender == GENDER_MALE) currentUser else partnerUser
        child.mother = if (currentUser.gender != GENDER_FEMALE) partnerUser else currentUser
        child.fatherId = child.father?.id
        child.motherId = child.mother?.id
        child.dateOfBirth = birthdayMonth
        child.lifeSpan = Random.nextInt(480, 1201)
        child.description = context.getString(if (child.gender == GENDER_MALE) R.string.name_son else R.string.name_daughter)
        child.relation = Random.nextInt(60, 101).toFloat()
        if (!ageYoung) {
            child.skinColor = AppUtils.getIntPrefByKey("skin_color")!!
        }
        return child
    }

    /**
     * The child of [user] and [partner]. With [createNew] (an adopted child) the birth date does
     * not come from the partner's pregnancy and the partner is left unchanged.
     */
    fun createFromPartner(context: Context, db: AppDatabase, user: User, partner: User, createNew: Boolean): User =
        createChild(context, db, user, partner, createNew)

    /**
     * Returns an empty list unless health is 0 or below. An uncured criticalDisease supplies the
     * reason, and otherwise a random death cause from deathCauseDao is used. deathDescription
     * starts with a "%s " placeholder for later formatting. The event is tied to the last entry in
     * ages, so ages must be non-null and non-empty or this throws.
     */
    fun createDeathEvents(context: Context, db: AppDatabase, user: User): MutableList<Event> {
        val deathEvents = mutableListOf<Event>()
        if (user.health <= 0) {
            val deathEvent = Event()
            var deathReason: String
            if (user.criticalDisease != null && !user.criticalDisease!!.isCured) {
                deathReason = String.format("%s %s %s", context.getString(R.string.passed_away_from), user.criticalDisease?.title, context.getString(R.string.death))
                deathEvent.description = deathReason
                user.deathDescription = "%s " + String.format("%s %d %s %s",context.getString(R.string.innocent),user.ageInYears,context.getString(R.string.year_of_life),user.criticalDisease?.title)
            } else {
                val deathCause = db.deathCauseDao().getRandom(true)
                val deathCauseName = deathCause.title
                deathReason = String.format("%s %s %s", context.getString(R.string.passed_away_from), context.getString(R.string.death_code), deathCauseName)
                deathEvent.description = deathReason
                user.deathDescription = "%s " + deathCauseName
            }
            deathEvent.type = "myDeath"
            deathEvent.ageId = user.ages!!.last().id
            user.isAlive = false
            deathEvents.add(deathEvent)
        }
        return deathEvents
    }

    /**
     * Picks a drawable by age bracket and gender: up to 10 years is baby, 11..29 young, 30..65
     * adult and anything older is old. Any gender other than GENDER_MALE uses the female image.
     * For example, a male aged 45 with skinColor 3 maps to "ic_male_adult_3". getIdentifier yields
     * 0 when no drawable has that name, and a null context also returns 0.
     */
    fun getAvatarResourceId(context: Context?, user: User): Int {
        context?.let {
            val lengthInYears = user.ageInYears
            val skin = user.skinColor
            val imageResource: String = when {
                lengthInYears <= 10 -> "ic_baby_$skin"
                lengthInYears in 11..29 -> if (user.gender == GENDER_MALE) {
                    "ic_male_young_$skin"
                } else {
                    "ic_female_young_$skin"
                }
                lengthInYears in 30..65 -> if (user.gender == GENDER_MALE) {
                    "ic_male_adult_$skin"
                } else {
                    "ic_female_adult_$skin"
                }
                else -> if (user.gender == GENDER_MALE) {
                    "ic_male_old_$skin"
                } else {
                    "ic_female_old_$skin"
                }
            }
            return context.resources.getIdentifier(imageResource, "drawable", context.packageName)
        }
        return 0
    }

    fun getBirthYearMonth(user: User? = null): YearMonth? {
        val dobYear = getBirthYear(user)
        val dobMonth = getBirthMonth(user)
        return if (dobYear != null && dobMonth != null)
            YearMonth(dobYear, dobMonth) else
            null
    }
    /**
     * The current game date, worked out from the current user; null when it cannot be.
     */
    fun getBirthYearMonthOrDefault(): YearMonth? = getBirthYearMonth()

    fun getCurrentYearMonth(): YearMonth? = getBirthYearMonth()

    /**
     * Adds the leftover months of the current age to the birth month and wraps the result with %
     * 12. The age always comes from the current user, even when user is given. For example, birth
     * month 7 with an age of 30 months gives (7 + 6) % 12 = 1.
     */
    fun getBirthMonth(user: User?): Int? {
        return (user ?: CurrentUserHolder.currentUser)?.dateOfBirth?.let {
            val age = getCurrentAge()
            val currentMonth = it.month + (age % 12)
            currentMonth % 12
        }
    }
    fun getBirthYear(user: User?): Int? {
        return (user ?: CurrentUserHolder.currentUser)?.dateOfBirth?.let {
            val age = getCurrentAge()
            // Adds the whole years of age, plus one more year when the birth month and the
            // leftover months pass 12. With the same numbers, birth year 2000 and age 30 months
            // give 2000 + 2 + 13 / 12 = 2003.
            val currentYear = it.year + (age / 12) + ((it.month + (age % 12)) / 12)
            currentYear
        }
    }
    /**
     * Returns 0 when no current date can be worked out, for example when there is no current user.
     */
    fun getMonthsBetween(date: YearMonth, user: User?): Int {
        return getBirthYearMonth(user)?.differenceInMonths(date) ?: 0
    }
    /**
     * The age in months of (user or the current user) minus ageInMonths. For example, 300 − 120 =
     * 180 months.
     */
    fun getAgeDifference(ageInMonths: Int, user: User? = null): Int {
        return getCurrentAge(user) - ageInMonths
    }
    fun getAgeDifferenceOrDefault(ageInMonths: Int): Int = getAgeDifference(ageInMonths)

    /**
     * Reads the age value of the last entry in ages. It returns 0 when there is no user, ages is
     * null or the list is empty.
     */
    fun getCurrentAge(user: User? = null): Int {
        return (user ?: CurrentUserHolder.currentUser)?.ages?.takeIf{it.size > 0}?.let { it.last()!!.age } ?: 0
    }

    fun getAgeInYearsString(context: Context, ageInMonths: Int, suffix: String = "", user: User? = null): String {
        return getMonthInYearsString(context, getAgeDifference(ageInMonths, user), suffix)
    }
    fun getMonthsBetweenString(context: Context, date: YearMonth, suffix: String = "", user: User? = null): String {
        return getMonthInYearsString(context, getMonthsBetween(date, user), suffix)
    }

    fun getAgeInYearsStringOrDefault(context: Context, ageInMonths: Int): String = getAgeInYearsString(context, ageInMonths)

    fun getMonthsBetweenStringOrDefault(context: Context, date: YearMonth): String = getMonthsBetweenString(context, date)

    fun markDeadOrDefault(context: Context, user: User) = markDead(context, user)

    /**
     * Without subjectPronoun, a "%s" placeholder stays at the front of deathDescription, to be
     * formatted later.
     */
    fun markDead(context: Context, user: User, subjectPronoun: String? = null) {
        user.isAlive = false
        user.deathDescription = (subjectPronoun?: "%s") + " " + context.getString(R.string.passed_away_1)
    }
    /**
     * Also sets relation to 0 after the death text is written.
     */
    fun markDeadWithPronoun(context: Context, user: User) {
        markDead(context, user, user.getSubjectPronoun(context))
        user.relation = 0f
    }
    /**
     * Relatives are added in a fixed order: father, mother, partner, mistresses, children, then
     * siblings, and only those with isAlive set are included. Living siblings also get
     * descriptionString overwritten with brother or sister, so this call changes those User
     * objects.
     */
    fun getLivingRelatives(context: Context, user: User): MutableList<User> {
        val livingRelatives = mutableListOf<User>()
        if (user.father?.isAlive == true) user.father?.let { livingRelatives.add(it) }
        if (user.mother?.isAlive == true) user.mother?.let { livingRelatives.add(it) }
        if (user.partner?.isAlive == true) user.partner?.let {livingRelatives.add(it) }
        if (user.mistresses.any()) user.mistresses.forEach {relative ->
            if (relative.isAlive) livingRelatives.add(relative) }
        if (user.children.any()) user.children.forEach {relative ->
            if (relative.isAlive) livingRelatives.add(relative) }
        if (user.siblings.any()) user.siblings.forEach {relative ->
            if (relative.isAlive) {
                relative.descriptionString = context.getString(if (relative.gender == GENDER_MALE) R.string.brother else R.string.sister)
                livingRelatives.add(relative)
            }
        }
        return livingRelatives
    }

    /**
     * Adds a quarter of the yearly salary, scaled by a random factor between 0.1 and 0.3, to the
     * savings. For example, a salary of 12000 gives 3000 × 0.2 = 600 with a factor of 0.2. The
     * result is returned and not stored, and a null salary returns the savings unchanged.
     */
    fun calculateSavings(user: User): Float {
        return user.salary?.let {
            user.savings + (it/12*3 * Random.nextDouble(0.1, 0.3)).toFloat()
        } ?: user.savings
    }

    /**
     * Applies the event it receives, then loads and applies one more event through
     * EventsLoaderTask before calling actionWhenDone. When there is no event, or
     * ApplyEventTask.execute() returns null, the step skips straight ahead to the next one. This
     * way actionWhenDone runs whether or not the events arrive.
     */
    class EventChainCallback(private val context: Context, private val user: User, private val actionWhenDone: () -> Unit): ActionEventListener {
        override fun onEventReceived(eventFromTask: Event?) {
            if (eventFromTask == null || ApplyEventTask(context, null, eventFromTask, EventDoneCallback(this, eventFromTask), false).execute() == null) loadEvents()
        }

        private fun loadEvents() {
            EventsLoaderTask(context, user, object: ActionEventListener {
                override fun onEventReceived(eventFromTask: Event?) {
                    if (eventFromTask == null || ApplyEventTask(context, null, eventFromTask, object : ApplyEventTask.ActionCallback {
                            override fun onEventSaved() {
                                actionWhenDone()
                            }
                        }, false).execute() == null) actionWhenDone()
                }
            }).execute()
        }

        /**
         * Continues the chain with outer's loadEvents once the first event has been saved.
         */
        class EventDoneCallback(private val outer: EventChainCallback, event: Event): ApplyEventTask.ActionCallback {
            override fun onEventSaved() {
                outer.loadEvents()
            }
        }
    }
}

/** The jail checks of the life screen. */
typealias JailHelper = UserGenerator
