/*
 * Builds the events that come up as a life advances, with one family of checks per function:
 * health, dating, news, work, partners leaving, pet deaths, stories, random database events, and
 * the fixed milestones of getAgeEvents. Most functions roll a chance, read the latest age entry
 * for ageId, and return an empty list or null when nothing applies. Many also change state before
 * returning. User fields such as education, salary, forced stats and life status are set in memory
 * and not saved here, while news, event, school and partner rows are updated directly. The
 * database calls run synchronously on the calling thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import database.AppDatabase
import kotlin.random.Random
import models.ACTION_TYPE_STORY
import models.Age
import models.EVENT_TYPE_STORY
import models.Answer
import models.Event
import models.Pet
import models.User
import models.canDate
import models.getAgeInMonths
import models.getAgeInYearMonthString
import models.getAgeInYears
import models.getRetirementAgeInMonths
import models.getSubjectPronoun
import models.hasMistresses
import models.isInJail
import models.leavePartner
import models.mistressesCount
import models.plus
import utils.AppUtils
import models.GENDER_MALE

object LifeEvents {

    /**
     * A new list is built on every call, so answers are never shared between events.
     */
    @JvmStatic
    fun getDefaultAnswers(context: Context): List<Answer> {
        return buildDefaultAnswers(context)
    }

    /**
     * Each answer's relatedEvent is its first and only follow-up event, read from the answer's own
     * events inside apply. The question and both follow-ups carry the same ageId.
     */
    @JvmStatic
    fun createAccidentalPregnancyEvent(context: Context, ageId: Long): Event {
        // Both answers record their result without a popup, as the answer's follow-up event;
        // keeping the baby gives +4 happiness and aborting, once confirmed, gives -4.
        return Event(
            description = context.getString(R.string.accidental_pregnancy_event_description_default),
            type = "relationships",
            actionType = "accidental_pregnancy",
            answers = listOf(
                Answer(
                    description = context.getString(R.string.keep_baby),
                    events = listOf(
                        Event(
                            description = context.getString(R.string.result_will_you_raise_anyway),
                            type = "event",
                            actionType = "keep_baby",
                            happiness = 4,
                            shouldShowInPopup = false,
                            ageId = ageId,
                        )
                    )
                ).apply { relatedEvent = events.first() },
                Answer(
                    description = context.getString(R.string.abort_baby),
                    events = listOf(
                        Event(
                            description = context.getString(R.string.result_you_decided_to_find_a_clinic),
                            type = "event",
                            actionType = "abort_baby",
                            happiness = -4,
                            shouldShowInPopup = false,
                            ageId = ageId,
                        )
                    )
                ).apply { isPositive = false; relatedEvent = events.first() }
            ),
            ageId = ageId
        )
    }

    /**
     * Returns at most one event. The list is empty when the user already has a disease, when the
     * roll fails, or when no disease fits the age.
     */
    @JvmStatic
    fun getHealthEvents(context: Context, user: User): List<Event> {
        val events = mutableListOf<Event>()
        val db = AppDatabase.getInstance(context)

        // Only a user without a critical disease can get one, so at most one is active at a time.
        if (user.criticalDiseaseId == null && true.roll(5)) {
            // ages must be non-null and non-empty here, even when the lookup later finds nothing.
            val age = user.ages!!.last()

            // The disease is drawn by the user's age in months.
            db.criticalDiseaseDao().getRandomCriticalDisease(user.getAgeInMonths())?.let { disease ->
                val event = Event().apply {
                    this.type = "health"
                    this.ageId = age.id
                    this.description = String.format("%s %s", context.getString(R.string.critical_disease_intro), disease.title)
                }

                // Disease effects are added to the forced stats once, when the disease is
                // assigned. A null lookup leaves the user unchanged.
                user.criticalDiseaseId = disease.id
                user.forcedSmarts += disease.affectSmarts
                user.forcedLooks += disease.affectLooks
                user.forcedHappiness += disease.affectHappiness
                user.forcedHealth += disease.affectHealth

                events += event
            }
        }

        return events
    }

    /**
     * The age is read before any check, so every caller must pass a user with at least one age.
     */
    @JvmStatic
    fun getDatingEvents(user: User): List<Event> {
        val events = mutableListOf<Event>()
        val age = user.ages!!.last()

        // Requires a user who can date and for whom hasMistresses() is false. The event carries no
        // description, only type, actionType and ageId.
        if (user.canDate() && !user.hasMistresses() && true.roll(60)) {
            events += Event().apply {
                this.type = "dating"
                this.actionType = "action_dating"
                this.ageId = age.id
            }
        }

        return events
    }

    /**
     * Returns two answers, ok and go to bed, in that order.
     */
    private fun buildDefaultAnswers(context: Context): List<Answer> {
        val answers = mutableListOf<Answer>()
        answers += Answer().apply {
            description = context.getString(R.string.ok)
        }
        answers += Answer().apply {
            description = context.getString(R.string.go_to_bed)
        }
        return answers
    }

    /**
     * Only getAgeEvents' last branch calls this, and that branch requires the current user, so
     * shouldShowInPopup is true there.
     */
    private fun createMiniGameEvent(context: Context, age: Age, shouldShowInPopup: Boolean): Event {
        return Event().apply {
            description = context.getString(R.string.mini_game_start_description)
            type = "game"
            actionType = "action_start_mini_game"
            ageId = age.id
            this.shouldShowInPopup = shouldShowInPopup

            // The mini-game offers a single positive answer.
            answers = mutableListOf(
                Answer().apply {
                    description = context.getString(R.string.mini_game_answer)
                    positive = true
                }
            )
        }
    }

    /**
     * Produces at most one news event per call, taken from a random stored item.
     */
    @JvmStatic
    fun getNewsEvents(db: AppDatabase, age: Age): List<Event> {
        val events = mutableListOf<Event>()

        if (true.roll(20)) {
            // The news item is marked read and saved before the event is built. When no item is
            // returned, no event is produced.
            db.newsDao().getRandom()?.let { news ->
                news.isRead = true
                db.newsDao().update(news)

                events += Event().apply {
                    this.type = "news"
                    this.actionType = "action_news"
                    this.ageId = age.id
                    this.description = news.message
                    this.shouldShowInPopup = false
                }
            }
        }

        return events
    }

    @JvmStatic
    fun getWorkEvent(context: Context, user: User, forcedEvent: Boolean = false): Event? {
        // Both age values come from the user itself, and ages must be non-null and non-empty.
        val age = user.ages!!.last()
        val ageInYears = user.getAgeInYears()

        // Only ages 18..767 in years qualify, and only while no education is set.
        if (ageInYears in 18 until 768 && user.educationId == null) {
            if (user.occupation == null) {
                // forcedEvent goes to shouldOfferJobSearch; getFindOccupationEvent never forces it
                // and uses the default false.
                if (shouldOfferJobSearch(forcedEvent)) {
                    return Event().apply {
                        type = "work"
                        actionType = "find_occupation"
                        description = "Do you want to look for a job?"
                        ageId = age.id
                    }
                }

            } else if (user.shouldPromote()) {
                // first is the new salary and second is the raise, which is shown with a % sign.
                val newSalaryPair = computeRaise(user)
                val salary = newSalaryPair.first
                val raise = newSalaryPair.second

                // The salary and last promotion age change in memory only; nothing here saves the
                // user.
                user.salary = salary
                // The promotion age is stored in months.
                user.ageLastPromotion = user.getAgeInMonths()

                return Event().apply {
                    type = "work"
                    actionType = "promotion"
                    // The upper bound is exclusive, so this gives 8..17.
                    happiness = Random.nextInt(8, 18)
                    // The text has two lines: the raise first, then the new salary, formatted as 0
                    // when salary is null.
                    description = String.format(
                        "%s %s %s\n%s %s%s",
                        context.getString(R.string.promotion),
                        AppUtils.formatNumber(raise) + "%",
                        context.getString(R.string.your_new),
                        context.getString(R.string.salary_lower),
                        context.getString(R.string.`is`),
                        AppUtils.formatNumber(user.salary ?: 0f)
                    )
                    ageId = age.id
                    shouldShowInPopup = false
                }
            }
        }

        return null
    }

    /**
     * Rolls the chance, then defers to createPartnerLeftEvent with the current partner.
     */
    @JvmStatic
    fun getRandomPartnerLeftEvent(context: Context, db: AppDatabase, user: User): Event? {
        return if (true.roll(30)) {
            createPartnerLeftEvent(context, db, user)
        } else {
            null
        }
    }

    /**
     * Returns null for a missing or dead partner. Otherwise it ends the relationship through
     * leavePartner, saves the affected partners, and returns a popup event with negative
     * happiness.
     */
    @JvmStatic
    fun createPartnerLeftEvent(context: Context, db: AppDatabase, user: User, partner: User? = user.partner): Event? {
        if (partner != null && partner.isAlive) {
            val age = user.ages!!.last()
            // The relative's name comes first, then the left-event text. The closing text from
            // leavePartner, when there is one, is appended after a full stop.
            var eventDescription = String.format("%s %s", getRelativeName(context, partner), context.getString(R.string.left_event))
            // Read before leavePartner runs, so the event type reflects the status at the moment
            // of leaving, whatever that call changes.
            val wasMarried = partner.isMarried
            val lastParagraph = user.leavePartner(context, partner, true)

            // The partner who left is saved whenever this branch runs.
            db.userDao().update(partner)
            // user.partner is read again after leavePartner and may differ from the partner passed
            // in, for example when a mistress left. It is saved only if still set.
            if (user.partner != null) {
                db.userDao().update(user.partner!!)
            }

            if (lastParagraph != null) {
                eventDescription += String.format(". %s", lastParagraph)
            }

            return Event().apply {
                // A married partner leaving produces a "license" event; otherwise it is
                // "relationships".
                type = if (wasMarried) "license" else "relationships"
                actionType = "partner_left"
                ageId = age.id
                shouldShowInPopup = true
                description = eventDescription
                // The upper bound is exclusive, so this gives -10..-4.
                happiness = Random.nextInt(-10, -3)
            }
        }

        return null
    }

    /**
     * After the roll, picks who leaves: a random alive mistress when there is no partner id, a
     * draw among the partner and alive mistresses when both exist, or the partner alone.
     */
    @JvmStatic
    fun getLeftPartnerOrMistressEvent(context: Context, db: AppDatabase, user: User): Event? {
        if (true.roll(60)) {
            // The branch is chosen by partnerId, but the partner itself is read from user.partner,
            // which may be null.
            val partner: User? = if (user.partnerId == null) {
                if (user.hasMistresses(onlyAliveMistresses = true)) {
                    // One of the alive mistresses, each equally likely.
                    user.mistresses!!.filter { it.isAlive }.random()
                } else {
                    null
                }

            } else if (user.hasMistresses(onlyAliveMistresses = true)) {
                // Draws from 0..count inclusive, so the partner and each alive mistress are
                // equally likely. With 2 alive mistresses, 0 picks the partner, 1 picks
                // mistresses[0] and 2 picks mistresses[1].
                val index = (0..user.mistressesCount(onlyAliveMistresses = true)).random()
                if (index == 0) {
                    user.partner
                } else {
                    user.mistresses!!.filter { it.isAlive }[index - 1]
                }
            } else {
                user.partner
            }

            // A null partner makes createPartnerLeftEvent return null, so no event is produced.
            return createPartnerLeftEvent(context, db, user, partner)
        }

        return null
    }

    @JvmStatic
    fun getPetDescription(context: Context, pet: Pet): String {
        return String.format("%s %s %s", context.getString(R.string.pet_intro), pet.type, pet.name)
    }

    @JvmStatic
    fun getPetDeathEvents(context: Context, db: AppDatabase, pet: Pet): List<Event> {
        val events = mutableListOf<Event>()
        // Returns an empty list when there is no current user or no age entry.
        val user = CurrentUserHolder.currentUser ?: return events
        // The age entry comes from the current user, not from the pet.
        val age = user.ages?.last() ?: return events
        // Pet age is in months and is compared with lifeSpan; a null lifeSpan makes the check
        // false, so that pet never dies here.
        val ageInMonths = pet.getAgeInMonths()

        // Death happens once the age in months has reached lifeSpan.
        if (pet.lifeSpan?.let { ageInMonths >= it } == true) {
            // getRandom's result is used without a null check, so a cause must exist.
            val petDeathCause = db.petDeathCauseDao().getRandom(true)

            events += Event().apply {
                this.description = String.format(
                    "%s %s %s%s %s %s",
                    getPetDescription(context, pet),
                    context.getString(R.string.died),
                    pet.getAgeInYearMonthString(context),
                    context.getString(R.string.of),
                    pet.getSubjectPronoun(context),
                    petDeathCause.title
                )
                this.type = "death"
                this.actionType = "pet_died"
                this.ageId = age.id
            }

            // Set after the event text is built, so the description uses the pet's living state.
            pet.isAlive = false
            // The stored death text starts with the capitalized pronoun and ends with the cause.
            pet.deathDescription = String.format(
                "%s %s",
                pet.getSubjectPronoun(context).capitalize(),
                petDeathCause.title
            )
        }

        return events
    }

    /**
     * An active story for the user's age, offered as an event whose positive answer opens it.
     */
    fun getStoryEvent(context: Context, db: AppDatabase, user: User): Event? {
        // Picks a random story among those active for the user's age in months; when none is
        // active the result is null.
        val story = db.storyHeadDao().findActiveStoriesForAge(user.getAgeInMonths()).randomOrNull() ?: return null
        return Event().apply {
            description = story.desc
            type = EVENT_TYPE_STORY
            actionType = ACTION_TYPE_STORY
            // ages must be non-empty, because last() throws otherwise.
            ageId = user.ages.last().id
            storyHead = story
            answers = mutableListOf(
                Answer().apply { description = context.getString(R.string.yes); isPositive = true },
                Answer().apply { description = context.getString(R.string.no); isPositive = false }
            )
        }
    }

    @JvmStatic
    fun getRandomEvents(context: Context, db: AppDatabase, user: User): List<Event> {
        val events = mutableListOf<Event>()

        // Produces at most one database event per call; isSeriesPriority is passed on to the event
        // query.
        if (true.roll(100)) {
            val isSeriesPriority = true.roll(100)
            db.eventDao().getRandomEvent(db, isSeriesPriority, user)?.let { dbEvent ->
                dbEvent.eventCount = dbEvent.eventCount!! - 1
                // eventCount must be non-null, because !! throws otherwise. The stored row is
                // decremented before the event is built, so even a dropped event uses up one
                // count.
                db.eventDao().update(dbEvent)

                // Copies the row's stats, answers, balance and title into a new event; actionType
                // is set only in the branches below.
                val event = Event().apply {
                    type = dbEvent.type
                    happiness = dbEvent.happiness
                    smarts = dbEvent.smarts
                    looks = dbEvent.looks
                    health = dbEvent.health
                    answers = dbEvent.answers
                    balance = dbEvent.balance
                    ageId = user.ages!!.last().id
                    description = dbEvent.title
                    serverId = dbEvent.serverId
                }

                // Without a partner the event keeps its "pregnancy" type and no due date is set.
                if (event.type == "pregnancy" && user.partner != null) {
                    event.type = "relationships"
                    event.actionType = "accidental_pregnancy"
                    // The upper bound is exclusive, so the duration is 7 or 8 months.
                    val pregnancyDurationMonths = Random.nextInt(7, 9)
                    user.partner!!.pregnancyDurationMonths = pregnancyDurationMonths
                    // If no birth year-month is available, the due date stays null.
                    user.partner!!.dateToHaveBaby = UserGenerator.getBirthYearMonthOrDefault()?.plus(pregnancyDurationMonths)
                    // The partner's pregnancy length and due date are written to the database
                    // immediately.
                    db.userDao().update(user.partner!!)
                } else if (event.type == "myDeath") {
                    UserGenerator.markDeadOrDefault(context, user)
                } else if (event.type == "sexualOrientation") {
                    event.actionType = "choose_sexual_orientation"
                }

                // Periodically ask non-premium users to rate server events
                if (!VipManager.isPremium) {
                    // The elvis binds tighter than the comparison, so a null serverId counts as 0
                    // and fails the check. Only server events that are unrated, not static and
                    // within the review cap count toward the rating counter.
                    if (dbEvent.serverId ?: 0 > 0 && !dbEvent.isRated && dbEvent.reviewsCount!! <= VipManager.maxCount && !dbEvent.isStatic) {
                        // dailyLimit counts down once per qualifying event. When it reaches 0, the
                        // next qualifying event shows the rating view and resets the counter to
                        // 10..15 inclusive, so ratings appear every 11th to 16th qualifying event.
                        if (VipManager.dailyLimit <= 0) {
                            event.showRatingView = true
                            VipManager.dailyLimit = (10..15).random()
                        } else {
                            VipManager.dailyLimit = VipManager.dailyLimit - 1
                        }
                    }
                }

                // Events without a description are not returned, but their side effects above have
                // already happened.
                if (event.description != null) {
                    events += event
                }
            }
        }

        return events
    }

    /**
     * The events of the user's age this step, as the age-up task asks for them.
     */
    fun getLifeEvents(context: Context, db: AppDatabase, user: User): List<Event> = getAgeEvents(context, db, user)

    /**
     * The work prompt of this step: a job search without a job, a promotion with one.
     */
    fun getFindOccupationEvent(context: Context, user: User): Event? = getWorkEvent(context, user)

    /**
     * The partner leaving the user, as the crime task asks for it.
     */
    fun createPartnerEvent(context: Context, db: AppDatabase, user: User): Event? = createPartnerLeftEvent(context, db, user)

    /**
     * Returns at most one milestone event per call. When the user is in jail or skipRegular is
     * set, only a possible death is checked. Changes to the user's education and salary are made
     * in memory, while schools and classmates are written through the database and UserGenerator.
     */
    @JvmStatic
    fun getAgeEvents(context: Context, db: AppDatabase, user: User, skipRegular: Boolean = false): List<Event> {
        val events = mutableListOf<Event>()
        // isCurrentUser decides popups, classmates, enrollment, and how a death is reported.
        val isCurrentUser = user.id == CurrentUserHolder.currentUser?.id
        // The age entry always comes from the current user, even when the event is built for a
        // relative. If there is no current user, deaths produce nothing.
        val age = CurrentUserHolder.currentUser?.ages?.last()

        // Appends to the outer events list and returns that same list. Nothing is added while age
        // is null, but the user is also left alive then.
        fun deathEventSupplier(): List<Event> {
            if (age != null) {
                db.deathCauseDao().getRandom(true).let { deathCause ->
                    events += Event().apply {
                        description = String.format(
                            "%s %s %s",
                            context.getString(R.string.death_description_intro),
                            getRelativeName(context, user),
                            deathCause.title
                        )
                        // The current user's death becomes myDeath with actionType userDied.
                        // Anyone else's becomes death with the default ok and go-to-bed answers.
                        type = if (user.id == CurrentUserHolder.currentUser?.id) {
                            "myDeath"
                        } else {
                            "death"
                        }
                        if (user.id == CurrentUserHolder.currentUser?.id) {
                            actionType = "userDied"
                        } else {
                            answers = getDefaultAnswers(context).toMutableList()
                        }
                        ageId = age.id

                        if (!isCurrentUser) {
                            // Only deaths of other people lower happiness, by 10..15.
                            happiness -= (10..15).random()
                        }
                    }
                    user.isAlive = false
                    // The current user's description keeps a literal "%s" placeholder ahead of the
                    // cause. Other people get a pronoun picked by gender (2 gives him, anything
                    // else gives her).
                    user.deathDescription = if (isCurrentUser) {
                        "%s ${deathCause.title}"
                    } else {
                        String.format("%s %s", if (user.gender == GENDER_MALE) context.getString(R.string.him) else context.getString(R.string.her), deathCause.title)
                    }
                }
            }
            // The callers below ignore this return value and rely on the shared events list.
            return events
        }

        // Graduation age in months is the university start plus the major's length, for example
        // 216 + 48 = 264. It is null when there is no education, no major id or no matching major.
        fun refreshGraduationAge(): Int? {
            return user.education?.let { education ->
                user.majorId?.let { majorId ->
                    education.majors!!.firstOrNull { major -> major.majorId == majorId }?.let { major ->
                        user.ageStartedUniversity + major.graduationMonths
                    }
                }
            }
        }

        // Only death is checked while in jail or when regular events are skipped
        if (user.isInJail() || skipRegular) {
            // The elvis binds tighter than >=, so a null lifeSpan is treated as 0 and the death
            // branch is taken.
            if (user.getAgeInMonths() >= user.lifeSpan ?: 0) {
                deathEventSupplier()
            }
            return events
        }

        val graduationAge = refreshGraduationAge()
        // refreshGraduationAge must run first; without a current user's age entry, no regular age
        // events are produced.
        if (age == null) {
            return mutableListOf()
        }
        val ageInMonths = user.getAgeInMonths()
        val ageInYears = user.getAgeInYears()
        // True during the first three months of a year of age
        val isFirstMonthOfYear = VipManager.monthsToYears(user.getAgeInMonths() - 3) != ageInYears

        // Death when the life span is reached
        if (ageInMonths >= user.lifeSpan ?: 0) {
            // The age checks form one else-if chain, so at most one age event comes from a call,
            // and death pre-empts every later branch.
            deathEventSupplier()
        }

        // Start primary school if age is 6 and first month of the year
        else if (ageInYears == 6 && isFirstMonthOfYear) {
            // A school must exist that starts at this age in months, or the !! throws.
            val school = db.educationDao().getFullEducationsByStartsAt(db, ageInMonths)!!
            events += Event().apply {
                description = String.format("%s %s %s",
                    getRelativeName(context, user),
                    context.getString(R.string.started),
                    if (school.type.isNullOrEmpty()) "education" else school.type
                )
                // Gives 8..17 happiness, because the upper bound is exclusive.
                happiness = Random.nextInt(8, 18)
                type = "education"
                actionType = "start_primary_school"
                ageId = age.id
                // Relatives' milestones are recorded but not shown in a popup.
                shouldShowInPopup = isCurrentUser
            }

            // Grades are smarts plus or minus 10, clamped to 0..100. For example, smarts 95 gives
            // 85 or 100.
            school.grades = AppUtils.clampFloat(user.smarts + (if (true.roll(50)) -1 else 1) * 10f, 0f, 100f)
            // educationId and education are set together so that both point at the new school.
            user.educationId = school.id
            user.education = school
            // The school row is saved with its grade; the user's new education stays in memory.
            db.educationDao().update(school)

            if (isCurrentUser) {
                // Only the current user gets classmates.
                UserGenerator.generateClassmates(context, db, user, ClassmatesFilter.CORE_CLASSMATES_ONLY)
            }
        }

        // Start high school if age is 13 and first month of the year
        else if (ageInYears == 13 && isFirstMonthOfYear) {
            // Same flow as primary school, with the high-school action type.
            val school = db.educationDao().getFullEducationsByStartsAt(db, ageInMonths)!!
            events += Event().apply {
                description = String.format("%s %s %s",
                    getRelativeName(context, user),
                    context.getString(R.string.started),
                    if (school.type.isNullOrEmpty()) "education" else school.type
                )
                happiness = Random.nextInt(8, 18)
                type = "education"
                actionType = "start_high_school"
                ageId = age.id
                shouldShowInPopup = isCurrentUser
            }

            // Grades follow the same plus-or-minus-10 rule as primary school.
            school.grades = AppUtils.clampFloat(user.smarts + (if (true.roll(50)) -1 else 1) * 10f, 0f, 100f)
            user.educationId = school.id
            user.education = school
            db.educationDao().update(school)

            if (isCurrentUser) {
                // Primary classmates are removed before generating, so the high-school set
                // replaces them.
                UserGenerator.removeClassmates(context, db, user, ClassmatesFilter.CORE_CLASSMATES_ONLY)
                UserGenerator.generateClassmates(context, db, user, ClassmatesFilter.CORE_CLASSMATES_ONLY)
            }
        }

        // Finish high school and enroll Uni if age is 18 and first month of the year
        else if (ageInYears == 18 && isFirstMonthOfYear) {
            // Handle the user who graduated high school
            user.educationId?.let { educationId ->
                val school = db.educationDao().findById(educationId)!!
                // This branch runs only with an educationId, so an 18-year-old without one gets
                // neither graduation nor enrollment. The stored school must exist, because
                // findById is forced with !!.
                events += Event().apply {
                    description = String.format("%s %s %s",
                        getRelativeName(context, user),
                        context.getString(R.string.graduated),
                        if (school.type == null || school.type!!.isEmpty()) {
                            "education"
                        } else {
                            school.type
                        }
                    )
                    // Finishing high school also gives 8..17 happiness.
                    happiness = Random.nextInt(8, 18)
                    type = "education"
                    ageId = age.id
                    shouldShowInPopup = isCurrentUser
                }

                // Smart users may enroll in Uni
                val enroll = if (user.id == CurrentUserHolder.currentUser?.id) {
                    // Only the current user can enroll. Under 20 smarts never enrolls and 60 or
                    // more always does. In between, the roll gets smarts minus 20 and 40; for
                    // example, smarts 50 passes 30.
                    when {
                        user.smarts < 20 -> false
                        user.smarts >= 60 -> true
                        else -> true.roll((user.smarts - 20f).toInt(), 40)
                    }
                } else {
                    false
                }

                // Education is cleared before any enrollment. The new education found below is not
                // stored on the user here.
                user.educationId = null
                user.education = null

                // The current user loses all classmates and teachers here, before any enrollment.
                if (isCurrentUser) {
                    UserGenerator.removeClassmates(context, db, user, ClassmatesFilter.ALL)
                    UserGenerator.removeTeachers(context, db, user)
                }

                if (enroll) {
                    // When no education starts at this age there is no enrollment event, and this
                    // event sets no happiness.
                    db.educationDao().getFullEducationsByStartsAt(db, ageInMonths)?.let { newEducation ->
                        events += Event().apply {
                            description = String.format("%s %s %s",
                                getRelativeName(context, user),
                                context.getString(R.string.started),
                                if (newEducation.type.isNullOrEmpty()) {
                                    "education"
                                } else {
                                    newEducation.type
                                }
                            )
                            type = "education"
                            actionType = "enroll_university"
                            ageId = age.id
                            shouldShowInPopup = isCurrentUser
                        }
                    }
                }
            }
        }

        // User graduated from higher education institution
        else if (ageInMonths >= graduationAge ?: 100000 && user.education != null) {
            // A null graduation age pushes the threshold to 100000 months. Otherwise, reaching
            // this branch means refreshGraduationAge found the major, so the first call below
            // finds it too.
            user.education?.let { education ->
                events += Event().apply {
                    description = String.format("%s %s %s",
                        getRelativeName(context, user),
                        context.getString(R.string.graduated),
                        if (education.type == "University") {
                            // Universities show the major's title; other schools show their type.
                            user.education?.majors?.first { major ->
                                major.majorId == user.majorId
                            }?.title ?: ""
                        } else {
                            education.type
                        }
                    )
                    happiness = Random.nextInt(8, 18)
                    type = "education"
                    ageId = age.id
                    shouldShowInPopup = isCurrentUser
                }

                // Clearing the education stops this graduation check from matching on later calls.
                user.educationId = null
                user.education = null

                if (isCurrentUser) {
                    UserGenerator.removeClassmates(context, db, user, ClassmatesFilter.ALL)
                }
            }
        }

        // User retired
        else if (ageInYears == VipManager.monthsToYears(user.getRetirementAgeInMonths()) && isFirstMonthOfYear) {
            // Retirement zeroes the salary but keeps the occupation; people without an occupation
            // get no event.
            if (user.occupation != null) {
                events += Event().apply {
                    description = String.format("%s %s", getRelativeName(context, user), context.getString(R.string.retired))
                    type = "work"
                    ageId = age.id
                    shouldShowInPopup = isCurrentUser
                }
                // The zero salary is set in memory only.
                user.salary = 0f
            }
        }

        // User got out of jail
        else if (ageInMonths < (user.exitJailAge ?: -3) + 3) {
            // With exitJailAge null the bound is -3 + 3 = 0, which no non-negative age is below;
            // with 120, any age under 123 matches. Clearing the field stops the branch from firing
            // again.
            user.exitJailAge = null
            events += Event().apply {
                description = String.format("%s %s", getRelativeName(context, user), context.getString(R.string.off_to_freedom))
                type = "freedom"
                actionType = "out_of_jail"
                ageId = age.id
                shouldShowInPopup = isCurrentUser
            }
        }
        // User invited to minigame
        else if (isCurrentUser && ageInMonths > 0 && ageInYears > 0 && ageInYears % 8 == 0 && ageInMonths % 12 == 0 && !user.isInJail()) {
            // Requires the current user, a nonzero age in years that is a multiple of 8, a month
            // count divisible by 12, and no jail.
            events += createMiniGameEvent(context, age, isCurrentUser)
        }

        return events
    }

    @JvmStatic
    fun getRelativeName(context: Context, user: User): String {
        // The first description that matches decides. Descriptions are compared with localized
        // strings, so they must hold the same text, and anything unmatched gives an empty string.
        return when {
            user.description == context.getString(R.string.my_parents) -> context.getString(R.string.I)
            user.description == context.getString(R.string.my_father) -> user.firstName ?: ""
            user.description == context.getString(R.string.my_mother) -> user.firstName ?: ""
            user.description == context.getString(R.string.my_partner) -> String.format("%s %s %s", context.getString(R.string.my), user.firstName, user.lastName)
            user.description == context.getString(R.string.name_son) || user.description == context.getString(R.string.name_daughter) -> user.firstName ?: ""
            user.description == context.getString(R.string.my_friend) -> user.firstName ?: ""
            user.description == context.getString(R.string.my_mistress) -> context.getString(R.string.your_father)
            user.description == context.getString(R.string.my_puppy) -> context.getString(R.string.your_mother)
            // "sibling" is matched as a literal, not a resource. Gender 2 gets the brother label.
            user.description == "sibling" ->
                String.format(
                    "%s %s",
                    if (user.gender == GENDER_MALE) context.getString(R.string.my_brother) else context.getString(R.string.my_sister),
                    user.firstName ?: ""
                )
            else -> ""
        }
    }
}
