/*
 * Robolectric tests that drive the pets part of the profile through GameDriver by clicking real
 * views. They cover the pets list, the pet shop, care actions, death while ageing and mourning.
 * newLifeAged must run first: it starts a life, sets the age and savings, and leaves the pager on
 * the profile. After that, givePet adds pets, and openPets or care navigate to the screens. Every
 * database read or write goes through inBackground, so it runs off the test thread and finishes
 * before the next step. care pops the profile back stack each time, so it can be called many times
 * in one test.
 */
package fragments

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import database.AppDatabase
import dialogfragments.AppDialogFragment
import dialogfragments.InfoDialogFragment
import dialogfragments.NewPetDialogFragment
import managers.PetHelper
import models.Age
import models.Pet
import models.getAgeInMonths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import dialogfragments.CustomLifeDialogFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.GameDriver
import testing.GameDriver.closeInfo
import testing.GameDriver.laidOut
import testing.GameDriver.pressFirstButton
import testing.GameDriver.rowViews
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class PetsTest {

    /** A new-life dialog that an earlier test's late task showed is never dismissed; clear its open flag. */
    @Before
    fun clearNewLifeDialogFlag() {
        // The dialog here was never shown, so dismiss can throw. runCatching drops any exception
        // so the test still starts.
        runCatching { CustomLifeDialogFragment().dismiss() }
    }

    /**
     * Each call makes a fresh single-thread executor and blocks on get() until the work ends, so
     * its results are visible to the next line. An exception in the work comes back wrapped in an
     * ExecutionException.
     */
    private fun <T> inBackground(work: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { work() }.get()

    /**
     * Worked example: newLifeAged(20, 0f) adds an Age of 20 * 12 = 240 months to the fresh life
     * and sets savings to zero before the profile page is shown.
     */
    private fun newLifeAged(years: Int, savings: Float): MainActivity {
        // A late task of an earlier test may show its new-life dialog and leave the open flag set: start again.
        val activity = try { GameDriver.startNewLife() } catch (e: IllegalStateException) {
            clearNewLifeDialogFlag()
            // Only one retry is made. If the flag is still set, this second call's exception fails
            // the test.
            GameDriver.startNewLife()
        }.get()
        val user = GameDriver.user()
        // Savings change only the in-memory user until the update in the background block writes
        // the user back.
        user.savings = savings
        inBackground {
            val db = AppDatabase.getDatabase(activity)
            val age = Age().also { it.age = years * 12 }
            // The id returned by the insert is kept on the Age, so the update below saves a user
            // whose last age is the stored row.
            age.id = db.ageDao().insertWithUserId(age, user.id)
            user.ages.add(age)
            db.userDao().update(user)
        }
        // The profile page is page 1; ProfileFragment is looked up there next.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        GameDriver.settle(10)
        // onResume is called by hand so the profile rebuilds from the age and savings just
        // written.
        GameDriver.find<ProfileFragment>(activity)!!.onResume()
        return activity
    }

    /**
     * This throws NoSuchElementException if no laid-out row has exactly this title.
     */
    private fun shopRow(rv: RecyclerView, title: String): View =
        rowViews(rv).first { it.findViewById<TextView>(R.id.title)?.text == title }

    private fun openPets(activity: MainActivity): RecyclerView {
        // Tapping the profile's pets card opens PetsFragment, and laidOut returns its list with
        // rows measured and attached.
        GameDriver.click(GameDriver.find<ProfileFragment>(activity)!!.requireView().findViewById<View>(R.id.pets))
        GameDriver.settle()
        return laidOut(GameDriver.find<PetsFragment>(activity)!!)
    }

    /** Gives the user a pet of the breed, as the starting pets and the shop make them. */
    private fun givePet(activity: MainActivity, breedName: String, alive: Boolean = true): Pet {
        val user = GameDriver.user()
        return inBackground {
            val db = AppDatabase.getDatabase(activity)
            // The first breed with a matching name is used, and the pet gets that breed's first
            // skin.
            val breed = db.breedDao().getAll().first { it.name == breedName }
            val pet = PetHelper.createPet(db, breed, db.skinTypeDao().getAllByBreedId(breed.id).first(), owner = user)
            pet.isAlive = alive
            // Only dead pets get a death description; the living keep whatever createPet set.
            if (!alive) pet.deathDescription = "Old age"
            // The stored id is kept on the returned pet, so tests can match it against savedPets
            // by id.
            pet.id = db.petDao().insert(pet)
            // The pet is also added to the in-memory user, so screens that read user.pets see it
            // without a reload.
            user.pets.add(pet)
            pet
        }
    }

    private fun savedPets(activity: MainActivity): List<Pet> =
        inBackground { AppDatabase.getDatabase(activity).petDao().getPetsOfOwnerId(GameDriver.user().id) }

    /** Pets → the pet's row → [action], confirmed; returns the info text. */
    private fun care(activity: MainActivity, name: String, action: PetAction): String {
        // Back to the profile, as the back button takes the player there.
        GameDriver.find<ProfileMainFragment>(activity)!!.childFragmentManager
            .popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // POP_BACK_STACK_INCLUSIVE with a null name pops every entry, so openPets always starts
        // from the profile card even after an earlier care.
        GameDriver.settle(10)
        val rv = openPets(activity)
        // contains is used because the name view may hold more than the bare pet name.
        val row = rowViews(rv).first { it.findViewById<TextView>(R.id.name)?.text?.contains(name) == true }
        GameDriver.click(row.findViewById(R.id.cellContainer))
        GameDriver.settle()
        val actions = laidOut(GameDriver.find<ActionsFragment>(activity)!!)
        // The action cell is matched by its localized title, so the test follows the text the
        // player sees.
        val cell = rowViews(actions).first { it.findViewById<TextView>(R.id.title)?.text == action.title(activity) }
        GameDriver.click(cell.findViewById(R.id.cellContainer))
        GameDriver.settle()
        // Not every action asks for confirmation, so a missing dialog is skipped and only a shown
        // one is confirmed.
        GameDriver.shownDialog<AppDialogFragment>(activity)?.let { pressFirstButton(it) }
        return closeInfo(activity)
    }

    @Test
    fun petsListsTheLivingFirstAndShowsThemOnTheProfile() {
        // One dead Beagle is given first and one living Bengal second, so the ordering can be
        // seen.
        val activity = newLifeAged(20, 0f)
        givePet(activity, "Beagle", alive = false)
        val bengal = givePet(activity, "Bengal")
        // onResume again, so the profile strip is rebuilt after both pets were added.
        GameDriver.find<ProfileFragment>(activity)!!.onResume()
        val strip = GameDriver.find<ProfileFragment>(activity)!!.requireView().findViewById<LinearLayout>(R.id.petsLinearLayout)
        // Only the living Bengal appears in the strip; the dead Beagle is left out.
        assertEquals(1, strip.childCount)
        val rv = openPets(activity)
        // Two pets give three rows: the living Bengal at index 1 and the dead Beagle, added first,
        // at index 2 with its mourn button.
        assertEquals(3, rv.adapter!!.itemCount)
        assertTrue(rowViews(rv)[1].findViewById<TextView>(R.id.name).text.contains(bengal.name!!))
        assertNotNull(rowViews(rv)[2].findViewById<View>(R.id.mourn))
    }

    @Test
    fun buyingADogChargesItsPriceAndTheUserNamesIt() {
        val activity = newLifeAged(20, 10_000f)
        // With no living pet the list has a row holding the buy button; mapNotNull keeps only that
        // row's button.
        val buy = rowViews(openPets(activity)).mapNotNull { it.findViewById<View>(R.id.noPetsBuyPet) }.first()
        GameDriver.click(buy)
        val shop = GameDriver.find<PetShopFragment>(activity)!!
        GameDriver.click(shopRow(laidOut(shop), activity.getString(R.string.dogs)).findViewById(R.id.cellContainer))
        GameDriver.click(shopRow(laidOut(shop), "Beagle").findViewById(R.id.cellContainer))
        // Row 1 of the shop list after choosing Beagle is the skin bought here. Its description
        // reads like "250$", which parses to 250f.
        val skin = rowViews(laidOut(shop))[1]
        val price = skin.findViewById<TextView>(R.id.descriptionText).text.toString().removeSuffix("$").toFloat()
        GameDriver.click(skin.findViewById(R.id.petShopButton))
        pressFirstButton(GameDriver.shownDialog<AppDialogFragment>(activity)!!)
        assertTrue(closeInfo(activity).startsWith("You bought a new dog (Beagle, "))
        // The naming dialog appears only after the purchase info is closed, so the test waits for
        // it.
        GameDriver.settleUntil { GameDriver.shownDialog<NewPetDialogFragment>(activity) != null }
        val naming = GameDriver.shownDialog<NewPetDialogFragment>(activity)!!
        naming.requireView().findViewById<EditText>(R.id.name).setText("Rex")
        GameDriver.click(naming.requireView().findViewById<Button>(R.id.congratulations))
        GameDriver.settle()
        // Savings drop by exactly the shown price, within 0.01.
        assertEquals(10_000f - price, GameDriver.user().savings, 0.01f)
        val rex = savedPets(activity).single()
        assertEquals("Rex", rex.name)
        assertEquals("Beagle", GameDriver.user().pets.single().breed?.name)
        assertNotNull(GameDriver.find<PetsFragment>(activity))
    }

    @Test
    fun aVipBreedStaysLockedForAnUnpaidUser() {
        val activity = newLifeAged(20, 10_000f)
        inBackground {
            // Raw SQL through the open helper marks Beagle as VIP without going through any game
            // screen.
            AppDatabase.getDatabase(activity).openHelper.writableDatabase
                .execSQL("UPDATE breeds SET is_vip = 1 WHERE name = ?", arrayOf<Any>("Beagle"))
        }
        GameDriver.click(rowViews(openPets(activity)).mapNotNull { it.findViewById<View>(R.id.noPetsBuyPet) }.first())
        val shop = GameDriver.find<PetShopFragment>(activity)!!
        GameDriver.click(shopRow(laidOut(shop), activity.getString(R.string.dogs)).findViewById(R.id.cellContainer))
        val beagle = shopRow(laidOut(shop), "Beagle")
        assertEquals(View.VISIBLE, beagle.findViewById<View>(R.id.crown).visibility)
        GameDriver.click(beagle.findViewById(R.id.petShopButton))
        // The become-VIP screen opens instead of the skins, and nothing is bought.
        assertNotNull(shadowOf(activity).nextStartedActivity)
        // The shop still lists Beagle, so it has not moved on to the skins.
        assertTrue(rowViews(laidOut(shop)).any { it.findViewById<TextView>(R.id.title)?.text == "Beagle" })
        assertTrue(GameDriver.user().pets.isEmpty())
    }

    @Test
    fun playingTeachingAndFeedingRaiseThePetsBond() {
        val activity = newLifeAged(20, 0f)
        val pet = givePet(activity, "Bengal")
        // The bond is read before any care, from the in-memory pet that givePet returned.
        val relation = pet.relation
        assertTrue(care(activity, pet.name!!, PetAction.PLAY_WITH).contains(pet.name!!))
        care(activity, pet.name!!, PetAction.TEACH_A_NEW_TRICK)
        care(activity, pet.name!!, PetAction.FEED)
        // Each care adds 0..4 to the pet's happiness, loyalty and the bond, within 0..100.
        val cared = savedPets(activity).single()
        val before = listOf(pet.happiness, pet.loyalty, relation)
        val after = listOf(cared.happiness, cared.loyalty, cared.relation)
        // Three cares of 0..4 each add at most 12, capped at 100. For example, a loyalty of 50
        // must end between 50 and 62, and one of 95 at most at 100.
        for (i in 0..2) assertTrue(after[i] >= before[i] && after[i] <= minOf(100f, before[i] + 12f))
        // A strict rise in the sum means at least one care changed something; three rolls of zero
        // would fail here.
        assertTrue(after.sum() > before.sum())
    }

    @Test
    fun anAbandonedPetIsGone() {
        val activity = newLifeAged(20, 0f)
        val pet = givePet(activity, "Bengal")
        care(activity, pet.name!!, PetAction.ABANDON)
        // The abandoned pet leaves the in-memory list.
        assertTrue(GameDriver.user().pets.isEmpty())
        // The pet may be deleted or kept as not alive; either way no living row with its id
        // remains.
        assertTrue(savedPets(activity).none { it.id == pet.id && it.isAlive })
    }

    @Test
    fun aPetPastItsLifeSpanDiesAndItsDeathIsToldWithItsAgeAndCause() {
        // startLife gives the activity and a second value that ageUp needs.
        val (activity, main) = GameDriver.startLife()
        val pet = givePet(activity, "Bengal")
        // The pet's birth is set to the user's, so its age in months follows the user's age.
        pet.dateOfBirth = GameDriver.user().dateOfBirth
        // Steps are 3 months long, so a life span can be passed without being met.
        pet.lifeSpan = pet.getAgeInMonths() + 2
        GameDriver.ageUp(main)
        val told = closeInfo(activity)
        // The told text is passed as the assertion message, so a failure shows what was actually
        // said.
        assertTrue(told, told.matches(Regex("Your cat ${pet.name} passed away at .+: (she|he) .+")))
    }

    @Test
    fun mourningADeadPetIsToldInThisYear() {
        val activity = newLifeAged(20, 0f)
        val pet = givePet(activity, "Beagle", alive = false)
        val rv = openPets(activity)
        // Only the dead pet's row has a mourn button, so the first row that has one is used.
        GameDriver.click(rowViews(rv).first { it.findViewById<View>(R.id.mourn) != null }.findViewById(R.id.mourn))
        GameDriver.settle()
        assertTrue(closeInfo(activity).contains(pet.name!!))
        // The last age is the current year; the mourning event must be saved under its id with
        // action type "pet_mourn".
        val thisYear = GameDriver.user().ages.last().id
        assertTrue(inBackground { AppDatabase.getDatabase(activity).eventDao().findAllByAgeId(thisYear) }
            .any { it.actionType == "pet_mourn" })
    }
}
