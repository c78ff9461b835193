package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import database.AppDatabase

import kotlin.random.Random

@Dao
interface EventDao {
    /**
     * LIKE with a numeric id matches as equality here, and LIMIT 1 returns at most one row.
     */
    @Query("SELECT * FROM event WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Event

    /**
     * A null condition column means the event places no limit on that field. A non-null column
     * with a null argument compares to NULL and drops the row. BETWEEN and ">=" on a null stat or
     * count column also drop the row, so those columns must be filled (see setMinMaxParams).
     * age_id IS NULL keeps only events not bound to an Age row.
     */
    @Query("""
        SELECT * FROM event WHERE age_id is null AND is_static = 0 AND event_count > 0 AND :age BETWEEN min_age AND max_age 
        AND :happiness BETWEEN min_happiness AND max_happiness
        AND :health BETWEEN min_health AND max_health
        AND :looks BETWEEN min_looks AND max_looks
        AND :smarts BETWEEN min_smarts AND max_smarts
        AND (is_father_alive is null OR is_father_alive = :isFatherAlive)
        AND (is_mother_alive is null OR is_mother_alive = :isMotherAlive)
        AND (min_current_balance is null OR :minCurrentBalance >= min_current_balance)
        AND (has_education is null OR has_education = :hasEducation)
        AND (has_job is null OR has_job = :hasJob)
        AND (has_assets is null OR has_assets = :hasAssets)
        AND (has_partner is null OR has_partner = :hasPartner)
        AND (is_married is null OR is_married = :isMarried)
        AND (is_passed_driving_test is null OR is_passed_driving_test = :isPassedDrivingLicense)
        AND (will_have_baby is null OR will_have_baby = :willHaveBaby)
        AND :childrenNumber >= children_number
        AND :carsNumber >= cars_number
        AND :motorbikesNumber >= motorbikes_number
        AND :housesNumber >= houses_number
        And (gender is null OR gender = :gender)
        AND (sexual_orientation is null OR sexual_orientation = :sexualOrientation)
        AND (is_graduated_from_school is null OR is_graduated_from_school = :isGraduatedFromSchool)
        AND (has_major is null OR has_major = :hasMajor)
        AND (has_loan is null OR has_loan = :hasLoan)
        AND (major_id is null OR major_id = :majorId)
        AND (occupation_id is null OR occupation_id = :occupationId)
        AND (widow is null OR widow = :isWidow)
        AND (has_children is null OR has_children = :hasChildren)
        AND (country_id is null OR country_id = :countryId)
        AND (children_min_age is NULL OR :childrenMinAge >= children_min_age)
        AND (children_max_age is NULL OR :childrenMaxAge <= children_max_age)
        AND (has_car is NULL OR has_car = :hasCar)
        AND (has_motorbike is null OR has_motorbike = :hasMotorbike)
        AND (has_real_estate is null OR has_real_estate = :hasRealEstate)
        AND (is_affected_by_birth_control IS NULL OR is_affected_by_birth_control != :isOnBirthControl)
        AND (mistresses_number IS NULL OR mistresses_number <= :mistressesNumber)
        AND (has_pet is null OR has_pet = :hasPet)
    """)
    /**
     * Callers pass age as getAgeInMonths, so min_age and max_age are compared in the same unit.
     * isOnBirthControl matches when it differs from is_affected_by_birth_control.
     */
    fun findAllByTypeAndAge(
        age: Int, happiness: Int, health: Int, looks: Int, smarts: Int, isFatherAlive: Boolean? = null,
        isMotherAlive: Boolean? = null, minCurrentBalance: Float? = null, hasEducation: Boolean? = null,
        hasJob: Boolean? = null, hasAssets: Boolean? = null, hasPartner: Boolean? = null,
        isMarried: Boolean? = null, isPassedDrivingLicense: Boolean? = null, willHaveBaby: Boolean? = null,
        childrenNumber: Int = 0, carsNumber: Int = 0, motorbikesNumber: Int = 0, housesNumber: Int = 0,
        gender: String? = null, sexualOrientation: String? = null, isGraduatedFromSchool: Boolean? = null,
        hasMajor: Boolean? = null, hasLoan: Boolean? = null, occupationId: Long? = null, majorId: Long? = null,
        isWidow: Boolean? = null, hasChildren: Boolean? = null, hasPet: Boolean? = null, countryId: Long? = null,
        childrenMinAge: Int? = null, childrenMaxAge: Int? = null, hasCar: Boolean? = null,
        hasMotorbike: Boolean? = null, hasRealEstate: Boolean? = null, isOnBirthControl: Boolean? = null,
        mistressesNumber: Int? = null
    ): List<Event>

    /**
     * Despite the name, this returns a single non-static event of the type.
     */
    @Query("SELECT * FROM event WHERE is_static = 0 AND type = :type LIMIT 1")
    fun findAllByType(type: String): Event

    @Query("SELECT * FROM event WHERE answer_id = :answerId")
    fun findAllByAnswerId(answerId: Long): List<Event>

    /**
     * LIKE on a numeric id acts as equality.
     */
    @Query("SELECT * FROM event WHERE age_id LIKE :ageId")
    fun findAllByAgeId(ageId: Long): List<Event>

    @Query("SELECT * FROM event")
    fun getAll(): List<Event>

    @Transaction
    fun getAllFullEvents(db: AppDatabase): List<Event> {
        val events = getAll()
        for (event in events) {
            event.answers = db.answerDao().findAllFullAnswers(db, event.id)
        }
        return events
    }

    @Transaction
    fun getAllFullEventsByAnswerId(db: AppDatabase, answerId: Long): List<Event> {
        val events = findAllByAnswerId(answerId)
        for (event in events) {
            event.answers = db.answerDao().findAllFullAnswers(db, event.id)
        }
        return events
    }

    @Transaction
    fun getFullEventByType(db: AppDatabase, type: String): Event {
        val event = findAllByType(type)
        event.answers = db.answerDao().findAllFullAnswers(db, event.id)
        return event
    }

    @Transaction
    fun getRandomEvent(db: AppDatabase, isRandom: Boolean, user: User): Event? {
        return getRandomEventUsingParams(db, isRandom, user)
    }

    @Transaction
    fun getRandomEventUsingParams(db: AppDatabase, isRandom: Boolean, user: User): Event? {
        // Each value below feeds one filter in findAllByTypeAndAge. A null leaves only events
        // whose matching column is also null.
        val age = user.getAgeInMonths()
        val happiness = user.happiness.toInt()
        val health = user.health.toInt()
        val looks = user.smarts.toInt()
        val smarts = user.smarts.toInt()
        // With no father, this stays null and excludes every event that sets is_father_alive.
        val isFatherAlive: Boolean? = if (user.father != null) user.father!!.isAlive else null
        val isMotherAlive: Boolean? = if (user.mother != null) user.mother!!.isAlive else null
        val minCurrentBalance = user.savings
        val hasEducation = user.education != null
        val hasJob = user.occupation != null
        val hasAssets = user.assets.isNotEmpty()
        val hasPartner = if (user.partner != null) user.partner!!.isAlive else false
        val willHaveBaby = if (user.partner != null) user.partner!!.isPregnant() else false
        val childrenNumber = user.children.size
        val carsNumber = user.getCarsNumber()
        val motorbikesNumber = user.getMotorBikesNumber()
        val housesNumber = user.getHousesNumber()
        // Any gender value other than GENDER_MALE maps to "female".
        val gender: String = if (user.gender == GENDER_MALE) "male" else "female"
        val sexualOrientation = user.sexualOrientation
        val isGraduatedFromSchool = user.finishedSchool
        val hasMajor = user.majorId != null
        val hasLoan = user.hasLoan()
        val occupationId = user.occupation?.occupationId
        val majorId = user.majorId
        val isMarried = user.isMarried && user.partner != null && user.partner!!.isAlive
        val isWidow = user.partner != null && user.partner!!.isMarried && user.partner!!.isAlive == false
        val hasChildren = user.children.size > 0
        val hasPet = user.pets.size > 0
        val countryId = user.countryId
        // Picks the children by age in months, so childrenMinAge is the youngest child's age. With
        // no children, both bounds stay null.
        val youngestChild = user.children.minByOrNull { child -> child.getAgeInMonths() }
        val childrenMinAge = youngestChild?.let { it.getAgeInMonths() }
        val oldestChild = user.children.maxByOrNull { child -> child.getAgeInMonths() }
        val childrenMaxAge = oldestChild?.let { it.getAgeInMonths() }
        val hasCar = user.getCarsNumber() > 0
        val hasMotorbike = user.getMotorBikesNumber() > 0
        val hasRealEstate = user.getHousesNumber() > 0
        val isPassedDrivingLicense = user.hasDrivingLicense
        val isOnBirthControl = user.partner?.isOnBirthControl
        val events = findAllByTypeAndAge(
            age, happiness, health, looks, smarts,
            isFatherAlive, isMotherAlive, minCurrentBalance, hasEducation, hasJob, hasAssets, hasPartner,
            isMarried, isPassedDrivingLicense, willHaveBaby, childrenNumber, carsNumber, motorbikesNumber,
            housesNumber, gender, sexualOrientation, isGraduatedFromSchool, hasMajor, hasLoan, occupationId,
            majorId, isWidow, hasChildren, hasPet, countryId, childrenMinAge, childrenMaxAge, hasCar, hasMotorbike,
            hasRealEstate, isOnBirthControl, user.mistressesCount(true)
        )
        // nextInt's upper bound is exclusive, so every index from 0 to size-1 can be picked. An
        // empty result yields null.
        var event = if (events.isNotEmpty()) {
            events[Random.nextInt(0, events.size)]
        } else {
            null
        }
        // Answers load only for the chosen event, not for every candidate.
        if (event != null) {
            event.answers = db.answerDao().findAllFullAnswers(db, event.id)
        }

        return event
    }

    @Transaction
    fun getRandomRelatedEventByAnswerId(db: AppDatabase, answerId: Long): Event? {
        val events = getAllFullEventsByAnswerId(db, answerId)
        // Returns null when no event hangs off the answer. Otherwise one is picked uniformly.
        return if (events.isNullOrEmpty()) {
            null
        } else {
            events[Random.nextInt(0, events.size)]
        }
    }

    @Insert
    fun insert(event: Event): Long

    @Transaction
    fun addMultipleEventWithAllChildrenObjects(db: AppDatabase, events: List<Event>) {
        for (event in events) {
            // Fills the stat bounds before the insert so BETWEEN in findAllByTypeAndAge never
            // meets a null.
            var event2 = setMinMaxParams(event)
            // The generated row id must exist before answers are saved, because each answer stores
            // it as eventId.
            val eventId = insert(event2)
            for (answer in event2.answers) {
                answer.eventId = eventId
            }
            // Inside the transaction, a failure here rolls back the events already inserted.
            db.answerDao().addAllAnswersWithAllChildrenObjects(db, event2.answers)
        }
    }

    // Fills missing stat bounds with the full 0..100 range
    private fun setMinMaxParams(event: Event): Event {
        if (event.maxHappiness == null) {
            event.maxHappiness = 100
        }
        if (event.minHappiness == null) {
            event.minHappiness = 0
        }
        if (event.maxHealth == null) {
            event.maxHealth = 100
        }
        if (event.minHealth == null) {
            event.minHealth = 0
        }
        if (event.maxLooks == null) {
            event.maxLooks = 100
        }
        if (event.minLooks == null) {
            event.minLooks = 0
        }
        if (event.maxSmarts == null) {
            event.maxSmarts = 100
        }
        if (event.minSmarts == null) {
            event.minSmarts = 0
        }
        return event
    }

    /**
     * A row with an existing primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(events: MutableList<Event>)

    @Delete
    fun delete(event: Event)

    @Update
    fun update(event: Event): Int

    /**
     * Compares the Age row's age_id column with :age, then removes that user's events bound to
     * those later ages.
     */
    @Query("""
        DELETE FROM Event WHERE age_id IN (
            SELECT id FROM Age WHERE age_id > :age AND user_id = :userId
        )
    """)
    fun deleteAllAfterAge(age: Int, userId: Long)
}
