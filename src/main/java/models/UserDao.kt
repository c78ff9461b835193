/*
 * Room data access for the user table: plain queries, plus deletes by id or by description. The
 * interface also has default methods that build a user graph through the passed AppDatabase.
 * getFullUserById loads one user and attaches ages, relatives, pets, assets and description-based
 * relation groups. getUserFullAliveChildren fills in a loaded user's living children in a similar
 * way. insertUserWithAllChildrenObjects writes a user with its parents, siblings and ages, in an
 * order that lets generated ids fill the foreign keys.
 */
package models

import com.obvivio.simulator.R
import android.content.Context
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import database.AppDatabase
import kotlin.random.Random

@Dao
interface UserDao {
    @Query("SELECT * FROM user")
    fun getAll(): List<User>

    /**
     * Returns only living users and leaves out the given id, so getRandomUser can pick anyone but
     * the main user.
     */
    @Query("SELECT * FROM user WHERE is_alive = 1 AND id != :mainUserId")
    fun getAllButMainUser(mainUserId: Long): List<User>

    @Query("SELECT * FROM user WHERE id IN (:userIds)")
    fun loadAllByIds(userIds: LongArray): List<User>

    @Query("SELECT * FROM user WHERE description = :description")
    fun getUsersWithDescription(description: String): MutableList<User>

    @Query("SELECT * FROM user WHERE father_id = :userId OR mother_id = :userId")
    fun getChildrenOfUserId(userId: Long): MutableList<User>

    @Query("SELECT * FROM user WHERE id LIKE :uid LIMIT 1")
    fun findById(uid: Long): User?

    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): User?

    @Insert
    fun insert(user: User): Long

    @Update
    fun update(user: User): Int

    @Insert
    fun insertAll(vararg users: User)

    @Insert
    fun insertAll(users: List<User>)

    @Delete
    fun delete(user: User)

    @Query("DELETE FROM user WHERE id in (:userIds)")
    fun deleteAllWithIds(userIds: List<Long>)

    @Query("DELETE FROM user WHERE description = :teacherDescription")
    fun deleteTeachers(
        teacherDescription: String
    )

    /**
     * Removes every classmate whose core flag equals the argument, plus dead ones of either kind;
     * with false, living core classmates are the only classmates left.
     */
    @Query("DELETE FROM user WHERE description = :classmateDescription AND (is_core_classmate = :isCoreClassmate OR NOT is_alive)")
    fun deleteClassmates(
        classmateDescription: String,
        isCoreClassmate: Boolean
    )

    /**
     * Same rule as deleteClassmates, applied to colleagues and their core flag.
     */
    @Query("DELETE FROM user WHERE description = :colleagueDescription AND (is_core_colleague = :isCoreColleague OR NOT is_alive)")
    fun deleteColleagues(
        colleagueDescription: String,
        isCoreColleague: Boolean
    )

    /**
     * Father, mother and partner are loaded through this same method, so their own relatives and
     * records are attached too. Null is returned when no row matches.
     */
    @Transaction
    fun getFullUserById(context: Context, db: AppDatabase, id: Long): User? {
        val user = findById(id)
        user?.let {
            user.ages = db.ageDao().getAllAgesWithEventsByUserId(db, user.id)

            if (user.fatherId != null) {
                user.father = getFullUserById(context, db, user.fatherId!!)

            }
            if (user.motherId != null) {
                user.mother = getFullUserById(context, db, user.motherId!!)
            }

            if (user.partnerId != null) {
                user.partner = getFullUserById(context, db, user.partnerId!!)
            }

            user.children = getChildrenOfUserId(user.id)

            // compareBy puts null birth dates first, then orders by year and month within that.
            user.siblings = getUsersWithDescription("sibling").apply {
                sortWith(compareBy({ it.dateOfBirth?.year },  { it.dateOfBirth?.month}))
            }

            user.pets = db.petDao().getFullPetsOfOwnerId(db, user.id).apply {
                if(size > 1) sortWith { o1, o2 ->
                    compareValues(o1.name, o2.name)
                }
            }

            // Users are grouped by matching their description column against resource strings, so
            // the stored values must equal those strings exactly.
            user.mistresses = getUsersWithDescription(context.getString(R.string.USER_MISTRESS)).apply {
                if(size > 1) sortWith { o1, o2 ->
                    compareValues(o1.dateStartedDating, o2.dateStartedDating)
                }
            }

            // Living users with the classmate description are split by their core flag between
            // classmates and coreClassmates, and dead ones go in neither list; colleagues below
            // are split the same way.
            user.classmates = getUsersWithDescription(context.getString(R.string.USER_CLASSMATE)).filter { !it.isCoreClassmate && it.isAlive }.toMutableList().apply { sortWith(compareBy({ it.firstName }, { it.lastName })) }

            user.coreClassmates = getUsersWithDescription(context.getString(R.string.USER_CLASSMATE)).filter { it.isCoreClassmate && it.isAlive }.toMutableList().apply { sortWith(compareBy({ it.firstName }, { it.lastName })) }

            user.colleagues = getUsersWithDescription(context.getString(R.string.USER_COLLEAGUE)).filter { !it.isCoreColleague && it.isAlive }.toMutableList().apply { sortWith(compareBy({ it.firstName }, { it.lastName })) }

            user.coreColleagues = getUsersWithDescription(context.getString(R.string.USER_COLLEAGUE)).filter { it.isCoreColleague && it.isAlive }.toMutableList().apply { sortWith(compareBy({ it.firstName }, { it.lastName })) }

            user.teachers = getUsersWithDescription(context.getString(R.string.USER_TEACHER)).filter { it.isAlive }.toMutableList().apply { sortWith(compareBy({ it.firstName }, { it.lastName })) }

            user.educationId?.let { educationId ->
                user.education = db.educationDao().getFullEducationsById(db, educationId)
            }

            user.occupationId?.let { occupationId ->
                user.occupation = db.occupationDao().findById(occupationId)
            }

            user.criticalDiseaseId?.let {
                    criticalDiseaseId -> user.criticalDisease = db.criticalDiseaseDao().findById(criticalDiseaseId)
            }

            user.countryId?.let {
                    countryId -> user.country = db.countryDao().findById(countryId)
            }

            user.cityId?.let {
                    cityId -> user.city = db.cityDao().findById(cityId)
            }

            user.assets = db.assetDao().findAllByUserId(user.id)
        }

        return user
    }

    @Transaction
    fun getRandomUser(mainUserId: Long?): User? {
        // Without a main user id the pool is every row, dead users included.
        val users = if(mainUserId != null) getAllButMainUser(mainUserId) else getAll()
        // nextInt excludes its upper bound, so the index stays within 0 until size; an empty pool
        // gives null.
        return if(users.isNotEmpty()) users[Random.nextInt(0, users.size)] else null
    }

    @Transaction
    fun getUserFullAliveChildren(context: Context, db: AppDatabase, user: User): List<User> {
        // Only living children are kept; each is filled in place, and the filtered list is copied
        // at the end.
        val children = user.children.filter { it.isAlive }.apply {
            forEach {
                val parents = mutableListOf<User>()

                if(it.fatherId != null) {
                    it.father = findById(it.fatherId!!)
                    // Despite its name, this list collects the other children of each parent,
                    // which are the child's siblings and half-siblings.
                    parents.addAll(getChildrenOfUserId(it.fatherId!!))
                }
                if(it.motherId != null) {
                    it.mother = findById(it.motherId!!)
                    parents.addAll(getChildrenOfUserId(it.motherId!!))
                }

                // A parent's partner link is only kept when it points to the other parent
                if(it.mother?.partnerId != it.fatherId) it.mother?.partnerId = null
                if(it.father?.partnerId != it.motherId) it.father?.partnerId = null

                // Example: father and mother both have children A and B; for A the list is A, B,
                // A, B, and removing A leaves B, B.
                parents.removeAll(parents.filter { sibling -> sibling.id == it.id })

                // A full sibling is found through both parents, so duplicates are dropped by id;
                // the example above ends as just B.
                val siblings = parents.distinctBy { sibling -> sibling.id }

                it.siblings = siblings.toMutableList()

                it.pets = db.petDao().getFullPetsOfOwnerId(db, it.id).apply {
                    if(size > 1) sortWith { o1, o2 ->
                        compareValues(o1.name, o2.name)
                    }
                }

                if(it.partnerId != null) {
                        it.partner = getFullUserById(context, db, it.partnerId!!)
                }

                it.children = getChildrenOfUserId(it.id)

                it.countryId?.let { countryId -> it.country = db.countryDao().findById(countryId) }

                it.cityId?.let { cityId -> it.city = db.cityDao().findById(cityId) }

                it.educationId?.let { educationId -> it.education = db.educationDao().getFullEducationsById(db, educationId) }

                it.occupationId?.let {
                    occupationId -> it.occupation = db.occupationDao().findById(occupationId)
                }

                it.criticalDiseaseId?.let {
                    criticalDiseaseId -> it.criticalDisease = db.criticalDiseaseDao().findById(criticalDiseaseId)
                }

                it.assets = db.assetDao().findAllByUserId(it.id)
            }
        }.toMutableList()

        return children
    }

    @Transaction
    fun insertUserWithAllChildrenObjects(db: AppDatabase, user: User): Long {
        var parentId: Long

        // Parents are inserted before the user so their generated ids can be stored in fatherId
        // and motherId first.
        if (user.father != null) {
            parentId = insert(user.father!!)
            user.fatherId = parentId
            user.father?.id = parentId
        }

        if (user.mother != null) {
            parentId = insert(user.mother!!)
            user.motherId = parentId
            user.mother?.id = parentId
        }

        val userId = insert(user)

        user.siblings.forEach {
            // The id is cleared before the insert, and the id that insert returns is written back
            // to the sibling object.
            it.id = 0

            it.id = insert(it)
        }

        user.ages.forEach {
            it.userId = userId  // The user's id is only known after inserting it, so the ages are pointed at it here
        }

        // Ages go in last, after each one has been given the user's id.
        db.ageDao().insertMultipleAgesWithAllChildrenObjects(db, user.ages)

        return userId
    }
}
