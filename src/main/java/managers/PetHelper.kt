/*
 * Drives the pet actions on the profile screen and generates pets for the game world. Each action
 * reads the pet shown in ProfileMainFragment, runs a background task with the current user, and
 * passes the event it reports to handleEvent. handleEvent saves the event, shows an info dialog,
 * saves the user, refreshes the current user, then pops back or reselects the refreshed pet. The
 * generator methods build Pet objects from breeds and skin types read through the DAOs, with
 * random stats, life span, price and age. trackActivity and incrementEventCount share one
 * preferences file to count activities and show an interstitial at intervals.
 */
package managers

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import managers.UserGenerator.getBirthYearMonthOrDefault
import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.MainActivity
import com.tapjoy.android.R
import database.AppDatabase
import dialogfragments.AppDialogFragment
import dialogfragments.CustomDialogFragment
import dialogfragments.InterstitialDialogFragment
import fragments.PetAction
import fragments.ProfileMainFragment
import fragments.findProfileMainFragment
import models.Asset
import models.Breed
import models.Event
import models.Pet
import models.SkinType
import models.User
import models.YearMonth
import models.getMonthInYears
import models.minus
import kotlin.math.roundToInt
import kotlin.random.Random
import utils.AppUtils
import managers.InfoDialogs.showInfoDialog

object PetHelper {

    /**
     * Excluded from the other breeds in generatePets and createPetsPerBreedType.
     * createStartingPets asks for these three by name.
     */
    private val animals = listOf("dog", "cat", "bird")

    /**
     * The pet is read before the dialog opens, so the task acts on the pet that was current when
     * the user tapped.
     */
    fun abandonPet(context: Context) {
        val currentPet = getCurrentPet(context)
        val profileMainFragment = findProfileMainFragment(context)
        val dialog: AppDialogFragment = AppDialogFragment.newInstance()
        dialog.setParams(context.getString(R.string.are_you_sure_you_want_to_abandon_your_pet_), object : AppDialogFragment.ButtonActions {
            override fun onPositive() {
                val currentUser: User? = CurrentUserHolder.currentUser
                if (currentUser != null) {
                    // Without a current user, confirming does nothing and no event arrives.
                    AbandonPetTask(context, currentUser, currentPet, object : ActionEventListener {
                        override fun onEventsReceived(interfaceEvents: List<Event>) {
                            super.onEventsReceived(interfaceEvents)
                        }

                        override fun onAssetReceived(asset: Asset?) {
                            super.onAssetReceived(asset)
                        }

                        override fun onEventReceived(event: Event?) {
                            // A null event is ignored, leaving the profile as it was.
                            if (event != null) {
                                // back = true pops the child back stack instead of reselecting the
                                // abandoned pet.
                                PetHelper.handleEvent(context, event, back = true)
                            }
                        }

                    }).execute()
                }
            }

            // Cancel does nothing beyond the dialog's default handling.
            override fun onNegative() {
                super.onNegative()
            }

        }, context.getString(R.string.yes), context.getString(R.string.cancel))
        // Shown as a child of the profile fragment, the same manager that handleEvent later pops.
        dialog.show(profileMainFragment.childFragmentManager, "abandonDialogFragment")
    }

    fun refreshPet(context: Context) {
        // Reselection reads the current user, so it sees saved state only after refreshCurrentUser
        // has run, as handleEvent arranges.
        reselectCurrentPet(context)
    }

    /**
     * Without ageInYears, dateOfBirth stays null. Without owner, no owner fields or ownedAge are
     * set.
     */
    fun createPet(db: AppDatabase, breed: Breed?, skinType: SkinType?, gender: Int? = null, ageInYears: Int? = null, adoption: Boolean = false, owner: User? = null, useSimilarity: Boolean = false): Pet {
        val pet = Pet()
        // nextInt(1, 3) excludes 3, so a random gender is 1 or 2.
        pet.gender = gender ?: Random.nextInt(1, 3)

        var monthPetsParentsSameYearOld: YearMonth? = null
        var ownerPetNames: List<String>? = null

        if (owner != null && useSimilarity) {
            // Owner pet names are only collected when useSimilarity is set. Null names become
            // empty strings.
            ownerPetNames = db.petDao().getPetsOfOwnerId(owner.id).map { p -> p.name ?: "" }.toList()
        }

        // The name query gets the gender and the owner's country code, which is null without an
        // owner or country. Only with useSimilarity does it also get the owner's existing pet
        // names.
        pet.name = db.petNameDao().getRandom(pet.gender, if (owner != null) owner.country?.code else null, ownerPetNames).name
        // Description and type both copy the breed's type, so both are null without a breed.
        pet.description = breed?.type
        pet.type = breed?.type
        pet.breedId = breed?.id
        pet.breed = breed
        pet.skinTypeId = skinType?.id
        pet.skinType = skinType
        pet.isAlive = true

        if (ageInYears != null) {
            // The birth month is the origin month minus the age. If there is no origin month, or
            // the subtraction gives null, getMonthInYears is used instead and marked isDate =
            // false.
            val originYearMonth: YearMonth? = getBirthYearMonthOrDefault()
            if (originYearMonth != null) {
                monthPetsParentsSameYearOld = originYearMonth.minus(ageInYears)
                if (monthPetsParentsSameYearOld == null) {
                    monthPetsParentsSameYearOld = getMonthInYears(ageInYears)
                    monthPetsParentsSameYearOld.isDate = false
                }
            } else {
                monthPetsParentsSameYearOld = getMonthInYears(ageInYears)
                monthPetsParentsSameYearOld.isDate = false
            }
        }

        pet.dateOfBirth = monthPetsParentsSameYearOld
        if (owner != null) {
            pet.owner = owner
            pet.ownerId = owner.id
            // ownedAge starts at 0 only for owned pets; unowned ones keep whatever Pet() sets.
            pet.ownedAge = 0
        }

        val random: Random = Random.Default
        // Missing breed limits default to 60. The draw excludes the maximum, so limits 80 and 150
        // give 80..149, while equal or reversed limits give the minimum.
        val minLifeSpan = breed?.minLifeSpan ?: 60
        val maxLifeSpan = breed?.maxLifeSpan ?: 60
        var lifeSpan = if (maxLifeSpan > minLifeSpan) random.nextInt(minLifeSpan, maxLifeSpan) else minLifeSpan
        // Life spans of 60 or less are lifted just above 60
        lifeSpan += if (lifeSpan <= 60) 60 - lifeSpan + 1 else 0
        // For example, a drawn span of 45 becomes 61, while 61 and above are kept.
        pet.lifeSpan = lifeSpan
        pet.isAdoption = adoption
        // A skin type price wins over the breed range. The range upper bound is exclusive, so the
        // default is 100..199.
        pet.price = skinType?.price ?: random.nextInt(if (breed?.minPrice != null) breed.minPrice else 100, if (breed?.maxPrice != null) breed.maxPrice else 200)
        // A pet is VIP only when its breed says so; no breed means not VIP.
        pet.isVip = breed?.isVip ?: false
        // Upper bounds here are exclusive, e.g. happiness and health 50..99, relation 70..89.
        pet.happiness = random.nextInt(50, 100).toFloat()
        pet.health = random.nextInt(50, 100).toFloat()
        // Smarts and loyalty draw from the wider range 10..99.
        pet.smarts = random.nextInt(10, 100).toFloat()
        pet.loyalty = random.nextInt(10, 100).toFloat()
        pet.relation = random.nextInt(70, 90).toFloat()
        return pet
    }

    /**
     * The counter starts at 0, so the first call returns 1. It is written with commit, which is
     * synchronous, before the value is returned.
     */
    fun incrementEventCount(context: Context): Int? {
        // The file is private to this app, and the same file and key must be used wherever the
        // count is read.
        val prefs: SharedPreferences = context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Shares the preferences file with trackActivity, which reads its interval from a
        // different key.
        var eventCount = prefs.getInt("event_count_activity", 0)
        eventCount += 1
        editor.putInt("event_count_activity", eventCount)
        editor.commit()
        editor.apply()
        return eventCount
    }

    fun feedPet(context: Context) {
        val currentPet: Pet = getCurrentPet(context)
        val currentUser: User? = CurrentUserHolder.currentUser
        if (currentUser != null) {
            // The listener reacts only to the single-event callback; the list and asset callbacks
            // keep the interface defaults.
            FeedPetTask(context, currentUser, currentPet, object : ActionEventListener{
                override fun onEventsReceived(interfaceEvents: List<Event>) {
                    super.onEventsReceived(interfaceEvents)
                }

                override fun onAssetReceived(asset: Asset?) {
                    super.onAssetReceived(asset)
                }

                // A null event skips handleEvent, so no dialog, save or refresh happens.
                override fun onEventReceived(event: Event?) {
                    if (event != null) {
                        handleEvent(context, event)
                    }
                }

            }).execute()
        }
    }

    /**
     * Breeds come from the explicit list first, else the breeds of the given animal, else every
     * breed except dog, cat and bird. Each slot yields at most one pet, so the result holds at
     * most amount pets.
     */
    fun generatePets(db: AppDatabase, amount: Int, type: String? = null, isAdoption: Boolean = false, types: MutableList<Breed>? = null): List<Pet> {
        val pets: MutableList<Pet> = ArrayList()
        // The !! throws NullPointerException when the exclusion query returns null.
        var breeds: MutableList<Breed> = types ?: (if (type != null) db.breedDao().getAllByAnimal(type) else null) ?: db.breedDao().getAllExcludingAnimals(animals)!!
        // All skin types are read once and filtered per breed inside the loop.
        val availableSkinTypes: MutableList<SkinType> = db.skinTypeDao().all

        // An amount of 0 or less runs no slots.
        for (i  in 0..<amount) {
            // A random draw of 0 leaves this slot without a pet
            if (Random.nextInt(breeds.size) > 0 && Random.nextInt(24, 60) > 0) {
                // The breed is drawn anew, independent of the gate draw above.
                val breed: Breed = breeds.get(Random.nextInt(breeds.size))
                val skinTypes: List<SkinType> = availableSkinTypes.filter { st -> st.breedId == breed.id }
                // A skin draw of 0 also leaves the slot empty.
                if (Random.nextInt(skinTypes.size) > 0) {
                    // Gender is left random and no owner is set. Adoption pets get an age from
                    // 24..59 as createPet's ageInYears; others get 0, which still sets a birth
                    // date.
                    pets.add(createPet(db, breed, skinTypes.get(Random.nextInt(skinTypes.size)), null, if (isAdoption) Random.nextInt(24, 60) else 0, isAdoption))
                    // Without a type, every breed of the picked breed's type is dropped, so each
                    // type appears at most once. With a type, only that breed is removed, mutating
                    // the list passed in.
                    if (type == null) {
                        // A new list is built here, so the caller's list is untouched in this
                        // branch.
                        breeds = breeds.filter { ba -> ba.type != breed.type }.toMutableList()
                    } else {
                        breeds.remove(breed)
                    }
                }
            }
        }

        return pets
    }

    /**
     * amount defaults to 11..19. Example with 15: dogs 40% → 6, cats 35% of 9 → 3, birds 35% of 6
     * → 2, other 4. Each share takes under half of what is left, so other cannot go negative.
     */
    fun createStartingPets(db: AppDatabase, amount: Int? = null): MutableList<Pet> {
        // A passed amount is used as is; only null draws 11..19.
        val amount: Int = amount ?: Random.nextInt(11, 20)
        // The percentage multiplies the integer count before dividing by 100f, and roundToInt
        // rounds halves up. So 30% of 15 is 4.5, giving 5 dogs.
        val dogs: Int = (Random.nextInt(30, 50) * amount / 100f).roundToInt()
        val cats: Int = (Random.nextInt(30, 40) * (amount - dogs) / 100f).roundToInt()
        val birds: Int = (Random.nextInt(30, 40) * (amount - dogs - cats) / 100f).roundToInt()
        val other: Int = amount - dogs - cats - birds

        val pets: MutableList<Pet> = ArrayList()
        // A share of 0 makes generatePets loop no times and add nothing.
        pets.addAll(generatePets(db, dogs, "dog", true))
        pets.addAll(generatePets(db, cats, "cat", true))
        pets.addAll(generatePets(db, birds, "bird", true))
        // Other breeds are drawn without a type, so each type appears at most once in this group.
        if (other > 0) pets.addAll(generatePets(db, other, isAdoption = true))

        return pets
    }

    /**
     * Breeds are grouped by type in first-seen order (LinkedHashMap). Each type gets at most 2
     * adoption-free slots.
     */
    fun createPetsPerBreedType(db: AppDatabase): List<Pet> {
        val pets: MutableList<Pet> = ArrayList()

        val allTypes: MutableList<Breed> = db.breedDao().getAllExcludingAnimals(animals)!!
        val allTypesMap: MutableMap<String?, MutableList<Breed>> = LinkedHashMap()
        for (breed in allTypes) {
            // Breeds with a null type are grouped under the null key.
            val collection = allTypesMap.getOrPut(breed.type)
            { ArrayList() }
            // Each breed lands in its type's list in query order.
            collection.add(breed)
        }

        for (breedType in allTypesMap.keys) {
            // n is at least 1 for any key, since a key exists only once a breed was added.
            val n = allTypesMap.get(breedType)?.size ?:  0
            // Caps the slots at two: a type with five breeds gets two slots, one with a single
            // breed gets one.
            val amount = if ((n < 2)) n else 2
            // A copy is passed because generatePets removes picked breeds from the list it
            // receives.
            pets.addAll(generatePets(db, amount, breedType, false, allTypesMap[breedType]?.let { ArrayList(it) }))
        }

        return pets
    }

    private fun getCurrentPet(context: Context): Pet {
        val fragment: ProfileMainFragment = findProfileMainFragment(context)
        // Throws ClassCastException if the current action item is not a Pet.
        return fragment.currentActionItem as Pet
    }

    /**
     * Returns 0 without a context or breed. The skin type icon is preferred over the breed icon.
     */
    fun getPetImageResId(context: Context?, pet: Pet): Int {
        if (context != null && pet.breed != null) {
            val icon = pet.skinType?.icon ?: pet.breed?.icon
            // Resolves the icon name as a drawable in this app's package. A name with no drawable
            // also gives 0, like the no-breed case.
            return context.resources.getIdentifier(icon, "drawable", context.packageName)
        }
        return 0;
    }

    fun getAlivePets(user: User): List<Pet> {
        // Keeps the user's order; dead pets are skipped but stay in user.pets.
        val alivePets: MutableList<Pet> = ArrayList()
        for (pet in user.pets) {
            if (pet.isAlive) {
                alivePets.add(pet)
            }
        }
        return alivePets
    }

    /**
     * The event is saved first. The user is saved only after the info dialog's callback runs, and
     * then the current user is refreshed before popping or reselecting.
     */
    fun handleEvent(context: Context, interfaceEvent: Event, fragment: ProfileMainFragment? = null, back: Boolean = false, skipRefresh: Boolean = false) {
        // A passed fragment saves the lookup, and the dialog and any pop use its child fragment
        // manager.
        val profileMainFragment = fragment ?: findProfileMainFragment(context)
        val currentUser: User? = CurrentUserHolder.currentUser

        if (currentUser != null) {
            // Started before the dialog opens, so saving the event does not wait for the player.
            EventSaveTask(context, currentUser, interfaceEvent).execute()
            showInfoDialog(context, null, profileMainFragment.childFragmentManager, interfaceEvent) {
                SaveUserTask(context, currentUser, object : SaveUserTask.SaveCallback {
                    override fun onUserSaved(user: User?) {
                        (context as MainActivity).refreshCurrentUser()
                        // back wins over skipRefresh; with neither set, the pet is reselected from
                        // the refreshed user.
                        if (back) {
                            profileMainFragment.childFragmentManager.popBackStack()
                        } else if (!skipRefresh) {
                            refreshPet(context)
                        }
                    }
                }).execute()
            }
        }
    }

    fun playWithPet(context: Context) {
        val currentPet: Pet = getCurrentPet(context)
        val currentUser: User? = CurrentUserHolder.currentUser
        if (currentUser != null) {
            // Same flow as feedPet, using PlayWithPetTask.
            PlayWithPetTask(context, currentUser, currentPet, object : ActionEventListener {
                override fun onEventsReceived(interfaceEvents: List<Event>) {
                    super.onEventsReceived(interfaceEvents)
                }

                override fun onAssetReceived(asset: Asset?) {
                    super.onAssetReceived(asset)
                }

                override fun onEventReceived(event: Event?) {
                    if (event != null) {
                        PetHelper.handleEvent(context, event)
                    }
                }

            }).execute()
        }
    }

    /**
     * This swaps in the pet with the same id from the current user's list. If none matches, the
     * fragment is left unchanged.
     */
    private fun reselectCurrentPet(context: Context) {
        val currentPet: Pet = getCurrentPet(context)
        // Without a current user a fresh User() is searched, and the fragment stays unchanged when
        // no pet matches.
        val currentUser: User = CurrentUserHolder.currentUser ?: User()
        // Matched by id rather than identity, since the pet in the fragment may be an older object
        // than the one in the user's list.
        val refreshedCurrentPet: Pet? = currentUser.pets.find { p -> p.id == currentPet.id }
        val profileMainFragment: ProfileMainFragment = findProfileMainFragment(context)

        if (refreshedCurrentPet != null) {
            profileMainFragment.currentActionItem = refreshedCurrentPet
            // Resets the action list to every PetAction before redrawing.
            profileMainFragment.currentActions = PetAction.values().toList()
            profileMainFragment.refreshActionsFragment()
        }
    }

    /**
     * Every interval-th call shows a non-cancelable interstitial unless VIP is supported. For
     * example, interval 15 shows it on counts 15, 30 and 45. The analytics event is logged on
     * every call.
     */
    fun trackActivity(context: Context, activityFrom: String) {
        val prefs: SharedPreferences? = context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        // An interval never stored defaults to 15; the !! throws if getSharedPreferences returned
        // null.
        var eventCount: Int = prefs?.getInt("ad_event_count", 15)!!
        // A stored 0 is replaced so the modulo below never divides by zero.
        if (eventCount == 0) eventCount = 6

        // incrementEventCount bumps the shared counter first, so the check below uses the new
        // value. It always returns an Int, so the null check only satisfies the Int? type.
        val count: Int? = incrementEventCount(context)
        if (count != null && count % eventCount == 0) {
            // The !! throws if isSupported returns null. VIP support skips the ad, but the counter
            // still advances.
            val vipSupported: Boolean = VipManager.isSupported()!!

            if (!vipSupported) {
                val fragment: CustomDialogFragment = InterstitialDialogFragment.newInstance()
                fragment.setCancelable(false)
                // Not cancelable, so back presses and outside taps cannot dismiss it.
                fragment.show(FragmentManagerProvider.getFragmentManager(context), "interstitialDialogFragment")
            }
        }

        val b1 = Bundle()
        b1.putString("Action", activityFrom)
        AppUtils.logFirebaseEvent("Activities_Task", b1, context)
    }

    /**
     * Same flow as feedPet and playWithPet, using TeachPetTrickTask.
     */
    fun teachPetTrick(context: Context) {
        val currentPet: Pet = getCurrentPet(context)
        val currentUser: User? = CurrentUserHolder.currentUser
        if (currentUser != null) {
            TeachPetTrickTask(context, currentUser, currentPet, object : ActionEventListener {
                override fun onEventsReceived(interfaceEvents: List<Event>) {
                    super.onEventsReceived(interfaceEvents)
                }

                override fun onAssetReceived(asset: Asset?) {
                    super.onAssetReceived(asset)
                }

                override fun onEventReceived(event: Event?) {
                    if (event != null) {
                        handleEvent(context, event)
                    }
                }

            }).execute()
        }
    }

}

/** The pet actions for callers that write `context.abandonPet()` and the like. */
fun Context.abandonPet() = PetHelper.abandonPet(this)

fun Context.feedPet() = PetHelper.feedPet(this)

fun Context.playWithPet() = PetHelper.playWithPet(this)
