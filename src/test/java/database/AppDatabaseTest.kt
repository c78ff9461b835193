/*
 * Checks the Room database singleton under Robolectric. A user row comes back from its DAO as
 * written, and a stored birth month keeps its year and month when the default time zone changes.
 * Lookups with no rows give null, and random occupations skip VIP ones. Every test takes the
 * shared instance from AppDatabase.getInstance and runs its DAO calls on one worker thread;
 * tearDown closes and forgets that instance so the next test opens its own.
 */
package database

import models.Occupation
import models.User
import models.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * One worker thread per test instance: submit(...).get() blocks until the work ends and
     * rethrows its failure, assertion errors included, wrapped in an ExecutionException.
     */
    private val background = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        AppDatabase.getInstanceOrNull()?.close()
        AppDatabase.clearInstance()
        background.shutdown()
    }

    @Test
    fun userSavedThroughItsDaoIsReadBack() {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val user = User().apply {
            firstName = "Ada"
            lastName = "Stone"
            gender = 2
            happiness = 55f
            savings = 1200f
        }
        // Room refuses queries on the main thread, where Robolectric runs the test.
        val read = background.submit<User?> {
            // insert returns the new row's id, which findById then reads back.
            val id = db.userDao().insert(user)
            db.userDao().findById(id)
        }.get()!!
        assertEquals("Ada", read.firstName)
        assertEquals("Stone", read.lastName)
        assertEquals(2, read.gender)
        assertEquals(55f, read.happiness)
        assertEquals(1200f, read.savings)
    }

    @Test
    fun aBirthMonthIsReadBackAfterTheTimeZoneMovesWest() {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val zone = TimeZone.getDefault()
        try {
            // Saved at GMT+2 and read at GMT-5: midnight of 1 March 1990 at GMT+2 is 17:00 on 28
            // February at GMT-5, so a month kept as a local instant would come back as February.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+2"))
            val id = background.submit<Long> { db.userDao().insert(User().apply { dateOfBirth = YearMonth(1990, 3) }) }.get()
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-5"))
            val born = background.submit<User?> { db.userDao().findById(id) }.get()!!.dateOfBirth!!
            assertEquals(1990 to 3, born.year to born.month)
        } finally {
            // Restores the zone so later tests see the default they started with.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun lookupsWithoutRowsGiveNullAndVipOccupationsStayWithVips() {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        background.submit {
            assertNull(db.optionalValuesDao().getFullOptionalValuesByEventId(db, 404))
            assertNull(db.skinTypeDao().getRandom(404))
            db.occupationDao().insertAll(mutableListOf(Occupation().apply { title = "Clerk" }, Occupation().apply { title = "Astronaut"; isVip = true }))
            // Forty draws with one plain and one VIP occupation; every draw must be the plain one.
            repeat(40) { assertFalse(db.occupationDao().getRandomOccupation()!!.isVip) }
        }.get()
    }
}
