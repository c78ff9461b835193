/*
 * Runs a pet shop screen in a RecyclerView. The user picks a section from a main menu, then
 * browses breeds and their skin types, adoption pets or other pets; every list except the main
 * menu is loaded by an async task. The goTo methods set currentPet, currentPetShopItem and
 * currentSection and then call fillShopList, which picks a loader from the parent item's type and
 * section. Each loader builds PetShopCell rows whose clicks pass through itemAction for VIP
 * gating, then hands a header and the rows to a shared list updater. Buying deducts savings, saves
 * an event and then saves the pet, while adoption reacts to the event returned by AdoptPetTask;
 * both paths can end in the new-pet dialog. goBack moves up one level based on currentSection.
 */
package fragments

import adapters.PetShopAdapter
import adapters.PetShopCell
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.NewPetDialogFragment
import kotlin.random.Random
import managers.AdoptPetTask
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.GetAdoptionPetsTask
import managers.GetBreedsTask
import managers.GetOtherPetsTask
import managers.InfoDialogs
import managers.ActionEventListener
import managers.PetSaveTask
import managers.SaveUserTask
import managers.SkinTypesTask
import managers.VipManager
import models.Breed
import models.Event
import models.Pet
import models.PetShopItem
import models.User
import models.getDisplayName
import models.getAgeInYearMonthString
import utils.AppUtils
import viewholders.TitledUserItem

class PetShopFragment : BaseFragment() {

    /**
     * Created only in onCreateView when a context exists; while it is null, the list updater's
     * setList call does nothing.
     */
    private var adapter: PetShopAdapter? = null
    /**
     * Draft pet built by goToSkinsSection with breed and type already set. Skin-type clicks fill
     * in its skin and price, and while it is null those clicks do nothing.
     */
    private var currentPet: Pet? = null
    /**
     * Parent of the list on screen, which onResume passes back to fillShopList. A null value
     * rebuilds the main menu.
     */
    private var currentPetShopItem: PetShopItem? = null
    /**
     * Read only by goBack to decide which level to return to.
     */
    private var currentSection = ShopSection.SHOP_MAIN_MENU

    /**
     * fillShopList never branches on SHOP_SELECT_SKIN_TYPE. A skin list is chosen because its
     * parent item is a Breed.
     */
    internal enum class ShopSection {
        SHOP_MAIN_MENU,
        SHOP_SELECT_BREED,
        SHOP_SELECT_SKIN_TYPE,
        SHOP_SELECT_ADOPTION_PET,
        SHOP_SELECT_OTHER_PET,
    }

    /**
     * Returns silently when no user is logged in. AdoptPetTask reports its outcome as an Event to
     * AdoptPetCallback, which does all further saving and dialogs.
     */
    private fun adoptPet(context: Context, pet: Pet) {
        val currentUser = CurrentUserHolder.instance.currentUser ?: return
        val task = AdoptPetTask(context, currentUser, pet,
                AdoptPetCallback(currentUser, this, context, pet))
        task.execute()
    }

    /**
     * A null price counts as 0. For example, with savings 100 and price 150 only a "not enough
     * money" dialog appears and nothing changes; with savings 200 the savings drop to 50 before
     * any task runs.
     */
    private fun buyPet(context: Context, pet: Pet) {
        val currentUser = CurrentUserHolder.instance.currentUser ?: return
        if (currentUser.savings < (pet.price ?: 0)) {
            val event = Event()
            event.type = "pets"
            event.description = context.getString(R.string.not_enough_money)
            event.isPositive = false
            InfoDialogs.showInfoDialog(context, null, fragmentManager, event)
        } else {
            // This changes only the in-memory user. The user itself is persisted later by
            // SaveUserTask when the new-pet dialog completes.
            currentUser.savings -= (pet.price ?: 0)
            val petEvent = Event()
            petEvent.type = "pets"
            petEvent.actionType = "pet_buy"
            // nextInt excludes its upper bound, so happiness falls between 3 and 9.
            petEvent.happiness = Random.nextInt(3, 10)
            petEvent.description = String.format("%s %s (%s%s %s) %s %s$",
                    context.getString(R.string.bought_a_new_pet),
                    pet.type,
                    pet.breed?.name,
                    context.getString(R.string.breed_of),
                    pet.skinType?.description,
                    context.getString(R.string.for_character),
                    pet.price)
            // Ties the event to the user's latest age. last() throws if the ages list is empty.
            petEvent.ageId = currentUser.ages.last().id

            // The pet is saved only after the event has been saved, because PetPurchaseAction runs
            // inside this listener.
            val task = EventSaveTask(context, currentUser, petEvent,
                    object : EventSaveTask.OnEventSavedListener {
                        override fun onEventSaved() {
                            val savePetTask = PetPurchaseAction(currentUser, petEvent, this@PetShopFragment, pet, context)
                            savePetTask.run()
                        }
                    })
            task.execute()
        }
    }

    /**
     * A null parent builds the main menu synchronously. A ShopSectionItem loads breeds, adoption
     * pets or other pets according to its section, and a Breed loads skin types. Any other
     * combination leaves the current list as it is.
     */
    private fun fillShopList(parentItem: PetShopItem? = null) {
        val shopList = ArrayList<Any>()

        val context: Context = context ?: return
        // Each call starts from an empty list: a TitledUserItem header first, then the cells,
        // replacing the adapter's whole list. A null icon name gives icon id 0, and a missing
        // current user falls back to a new User().
        val updateList: (List<PetShopCell>, String, String?) -> Unit = { petShopList, headerTitle, iconName ->
            val headerIcon = if (iconName != null) AppUtils.getDrawableId(context, iconName) else 0
            shopList.add(TitledUserItem(headerTitle, headerIcon, CurrentUserHolder.instance.currentUser ?: User()))
            shopList.addAll(petShopList)
            adapter?.setList(shopList)
        }

        if (parentItem != null) {
            if (parentItem is ShopSectionItem) {
                if (parentItem.section == ShopSection.SHOP_SELECT_BREED) {
                    getBreedItems(parentItem.identifier, updateList)
                } else if (parentItem.section == ShopSection.SHOP_SELECT_ADOPTION_PET) {
                    getPetAdoptionItems(updateList)
                } else if (parentItem.section == ShopSection.SHOP_SELECT_OTHER_PET) {
                    getOtherPetItems(updateList)
                }
            } else if (parentItem is Breed) {
                getSkinTypeItems(parentItem, updateList)
            }
        } else {
            val mainList = getMainMenuItems()
            updateList(mainList, context.getString(R.string.select_pet_type), "ic_pets")
        }
    }

    /**
     * The type is a ShopSectionItem identifier such as "dog". Clicking a breed opens its skin
     * types.
     */
    private fun getBreedItems(type: String, listUpdater: (List<PetShopCell>, String, String?) -> Unit) {
        val context: Context = context ?: return
        val task = GetBreedsTask(context, type) { items ->
            val cells = ArrayList<PetShopCell>()
            for (breed in items) cells.add(
                    PetShopCell(breed.name ?: "", breed.icon ?: "", null, breed, null) {
                        itemAction(breed) {
                            goToSkinsSection(breed) }
                    })
            // Sorts breeds by cell title with BreedNameComparator.
            if (cells.size > 1) cells.sortWith(BreedNameComparator())
            // The header comes from the type, so "cat" gives "Cats".
            listUpdater(cells, breedTitleFromAnimalType(type), null)
        }
        task.execute()
    }

    /**
     * Builds five fixed cells with identifiers "adoption", "dog", "cat", "bird" and "other". One
     * shared listener reads each cell's item and navigates by its section. requireContext throws
     * if the fragment is not attached.
     */
    private fun getMainMenuItems(): MutableList<PetShopCell> {
        val listener: (PetShopCell) -> Unit = { cell: PetShopCell ->
            cell.item?.let { cellItem ->
                itemAction(cellItem) {
                    if (cellItem is ShopSectionItem && cellItem.section == ShopSection.SHOP_SELECT_BREED) {
                        goToBreedsSection(cellItem)
                    } else if (cellItem is ShopSectionItem && cellItem.section == ShopSection.SHOP_SELECT_ADOPTION_PET) {
                        goToAdoptionSection(cellItem)
                    } else if (cellItem is ShopSectionItem && cellItem.section == ShopSection.SHOP_SELECT_OTHER_PET) {
                        goToOthersSection(cellItem)
                    }
                }
            }
        }

        return mutableListOf(
                PetShopCell(
                        requireContext().getString(R.string.animal_adoption),
                        "ic_pet_shop_adoption",
                        Pair(requireContext().getString(R.string.pet_adoption_description), null),
                        ShopSectionItem("adoption", ShopSection.SHOP_SELECT_ADOPTION_PET),
                        onClick = listener
                ),

                PetShopCell(
                        requireContext().getString(R.string.dogs),
                        "ic_german_shepherd_black",
                        Pair(requireContext().getString(R.string.breed_of_the_dog_description), null),
                        ShopSectionItem("dog", ShopSection.SHOP_SELECT_BREED),
                        onClick = listener
                ),

                PetShopCell(
                        requireContext().getString(R.string.cats),
                        "ic_pet_shop_cats",
                        Pair(requireContext().getString(R.string.breed_of_the_cat_description), null),
                        ShopSectionItem("cat", ShopSection.SHOP_SELECT_BREED),
                        onClick = listener
                ),

                PetShopCell(
                        requireContext().getString(R.string.birds),
                        "ic_pet_shop_birds",
                        Pair(requireContext().getString(R.string.breed_of_the_bird_description), null),
                        ShopSectionItem("bird", ShopSection.SHOP_SELECT_BREED),
                        onClick = listener
                ),

                PetShopCell(
                        requireContext().getString(R.string.others),
                        "ic_pet_shop_others",
                        Pair(requireContext().getString(R.string.other_pets_description), null),
                        ShopSectionItem("other", ShopSection.SHOP_SELECT_OTHER_PET),
                        onClick = listener
                )
        )
    }

    /**
     * Each cell shows "price: N$" with a buy label, and clicking it goes straight to the buy
     * confirmation for that pet.
     */
    private fun getOtherPetItems(listUpdater: (List<PetShopCell>, String, String?) -> Unit) {
        val context: Context = context ?: return

        val task = GetOtherPetsTask(context) { items ->
            val cells = ArrayList<PetShopCell>()
            for (pet in items) cells.add(
                    PetShopCell(
                            pet.getDisplayName(),
                            pet.skinType?.icon ?: "",
                            Pair(String.format("%s:", context.getString(R.string.price)), "${pet.price}$"),
                            pet,
                            context.getString(R.string.buy)
                    ) {
                        itemAction(pet) {
                            showBuyPetDialogFragment(context,pet)
                        }
                    }
            )
            // The list is reshuffled on every load, so its order changes each time onResume
            // rebuilds it.
            cells.shuffle()
            listUpdater(cells, context.getString(R.string.others), null)
        }
        task.execute()
    }

    private fun getPetAdoptionItems(listUpdater: (List<PetShopCell>, String, String?) -> Unit) {
        val context: Context = context ?: return

        val task = GetAdoptionPetsTask(context) { items ->
            val cells = ArrayList<PetShopCell>()
            for (pet: Pet in items) {
                // Adoption cells show the pet's age instead of a price.
                val ageString = pet.getAgeInYearMonthString(context, context.getString(R.string.old))
                cells.add(
                        PetShopCell(
                                pet.getDisplayName(),
                                pet.skinType?.icon ?: "",
                                Pair(ageString, null),
                                pet,
                                context.getString(R.string.adoption)
                        ) {
                            itemAction(pet) {
                                val dialogFragment = AppDialogFragment.newInstance()
                                val messageSb = String.format("%s %s", context.getString(R.string.are_you_sure_you_want_to_adopt_a_pet),
                                        pet.getDisplayName())
                                dialogFragment.setParams(
                                        messageSb, object : AppDialogFragment.AppDialogListener {
                                            override fun onPositive() {
                                                adoptPet(context, pet)
                                            }
                                        }, context.getString(R.string.pet_adoption_dialog_title),
                                        context.getString(com.tapjoy.android.R.string.cancel)
                                )
                                // fragmentManager!! throws if the fragment has been detached by
                                // the time the cell is clicked.
                                dialogFragment.show(fragmentManager!!, "adoptAPetConfirmDialogFragment")
                            }
                        }
                )

            }

            cells.shuffle()
            listUpdater(cells, context.getString(R.string.animal_adoption), null)
        }

        task.execute()
    }

    /**
     * Lists the breed's skin types with their prices. Picking one completes the draft currentPet
     * rather than creating a new pet.
     */
    private fun getSkinTypeItems(breed: Breed, listUpdater: (List<PetShopCell>, String, String?) -> Unit) {
        val context: Context = context ?: return

        val task = SkinTypesTask(context, breed) { skinTypes ->
            val cells = ArrayList<PetShopCell>()
            for (parentTyp in skinTypes) cells.add(
                    PetShopCell(
                            parentTyp.description ?: "",
                            parentTyp.icon ?: "",
                            Pair(String.format("%s:", context.getString(R.string.price)), "${parentTyp.price}$"),
                            parentTyp,
                            context.getString(R.string.buy)
                    ) {
                        itemAction(parentTyp) {
                            // The same draft instance is overwritten on each skin click, so the
                            // last chosen skin and price are what get bought.
                            val selectPet = currentPet
                            if (selectPet != null) {
                                selectPet.skinType = parentTyp
                                selectPet.price = parentTyp.price
                                showBuyPetDialogFragment(context, selectPet)
                            }
                        }
                    }
            )
            listUpdater(cells, breed.name ?: "", null)
        }
        task.execute()
    }

    /**
     * Like the other section methods, it clears the draft pet so that no skin selection carries
     * over.
     */
    private fun goToAdoptionSection(parentItem: PetShopItem) {

        this.currentPet = null
        this.currentPetShopItem = parentItem
        this.currentSection = ShopSection.SHOP_SELECT_ADOPTION_PET
        this.fillShopList(parentItem)
    }

    private fun goToBreedsSection(parentItem: PetShopItem) {

        this.currentPet = null
        this.currentPetShopItem = parentItem
        this.currentSection = ShopSection.SHOP_SELECT_BREED
        this.fillShopList(parentItem)
    }

    private fun goToMainMenu() {

        this.currentPet = null
        this.currentPetShopItem = null
        this.currentSection = ShopSection.SHOP_MAIN_MENU
        this.fillShopList()
    }

    private fun goToOthersSection(parentItem: PetShopItem) {

        this.currentPet = null
        this.currentPetShopItem = parentItem
        this.currentSection = ShopSection.SHOP_SELECT_OTHER_PET
        this.fillShopList(parentItem)
    }

    /**
     * Starts a draft Pet from the breed. The draft is later completed by a skin click and passed
     * to showBuyPetDialogFragment.
     */
    private fun goToSkinsSection(parentItem: Breed) {
        val breed = parentItem
        val pet = Pet()
        pet.breed = breed
        pet.breedId = breed.id
        pet.type = breed.type

        this.currentPet = pet
        this.currentPetShopItem = parentItem
        this.currentSection = ShopSection.SHOP_SELECT_SKIN_TYPE

        fillShopList(parentItem)
    }

    /**
     * A VIP item opens the become-VIP screen instead of running the action whenever VipManager
     * reports VIP as unsupported. Non-VIP items always run the action.
     */
    private fun itemAction(item: PetShopItem, action: () -> Unit) {
        if (item.isVip && VipManager.isSupported() == false)
            VipManager.openBecomeVip(context, "Pet Shop Fragment")
        else
            action()
    }

    private fun showBuyPetDialogFragment(context: Context, newPet: Pet) {
        val dialogFragment = AppDialogFragment.newInstance()
        // The price shown falls back to the skin type's price when the pet has none.
        val messageSb = "${context.getString(R.string.are_you_sure_you_want_buy_new_pet)} ${newPet.type} (${newPet.breed?.name}" +
                "${context.getString(R.string.breed_of)} ${newPet.skinType?.description}) ${context.getString(R.string.for_character)} " +
                "${newPet.price ?: newPet.skinType?.price}$?"
        dialogFragment.setParams(
                messageSb, object : AppDialogFragment.AppDialogListener {
            override fun onPositive() {
                buyPet(context, newPet)
            }
        }, context.getString(R.string.buy), context.getString(R.string.bought)
        )
        dialogFragment.show(fragmentManager!!, "buyAPetDialogFragment")
    }

    /**
     * On completion it saves the user (including any savings change), refreshes the activity's
     * user and switches to the pets screen. The hard cast requires this fragment to be hosted
     * inside a ProfileMainFragment.
     */
    private fun showNewPetDialogFragment(context: Context, user: User, pet: Pet) {
        val dialogFragment = NewPetDialogFragment.newInstance()
        dialogFragment.setParams(
                user, pet,
                object : NewPetDialogFragment.NewPetActions {
                    override fun onCompleted() {
                        val task = SaveUserTask(context, user, object : SaveUserTask.SaveCallback {
                            override fun onUserSaved(savedUser: User?) {
                                val mainActivity = activity as? MainActivity
                                mainActivity?.refreshCurrentUser()
                                (parentFragment as ProfileMainFragment).callPetsFragment()
                            }
                        })
                        task.execute()

                    }
                },
        )
        dialogFragment.show(fragmentManager!!, "newPetDialogFragment")
    }

    /**
     * A null event is ignored. The event is saved without waiting for the result. On a positive
     * event the pet is saved first and added to the user, and then the info dialog leads to the
     * new-pet dialog. On a negative event the info dialog leads to a user save and an activity
     * refresh.
     */
    internal class AdoptPetCallback(private val user: User, private val fragment: PetShopFragment, private val context: Context, private val pet: Pet
    ): ActionEventListener {
        override fun onEventReceived(event: Event?) {
            event?.let { actionEvent ->
                val saveEventAction = EventSaveTask(context, user, actionEvent)
                saveEventAction.execute()
                // The dialog is wrapped in a lambda so that on the positive path it is shown only
                // after the pet has been saved.
                val showDialogAction = {
                    InfoDialogs.showInfoDialog(
                            context, null, fragment.fragmentManager, actionEvent) {
                        if (actionEvent.isPositive) {
                            fragment.showNewPetDialogFragment(context, user, pet)
                        } else {
                            val saveUserTask = SaveUserTask(context, user, object : SaveUserTask.SaveCallback {
                                override fun onUserSaved(savedUser: User?) {
                                    (fragment.activity as MainActivity).refreshCurrentUser()
                                }
                            })
                            saveUserTask.execute()
                        }
                    }
                }
                if (actionEvent.isPositive) {
                    val savePetTask = PetSaveTask(context, user, pet, object : PetSaveTask.OnPetSavedListener {
                                override fun onPetSaved(pet: Pet) {
                                    user.pets.add(pet)
                                    showDialogAction()
                                }
                            }, true)
                    savePetTask.execute()
                } else showDialogAction()
            }
        }
    }

    /**
     * Saves the bought pet (with the flag false, where adoption passes true) and adds the saved
     * instance to the user. It then shows the purchase event, and dismissing that opens the
     * new-pet dialog for the saved pet.
     */
    internal class PetPurchaseAction(private val user: User, private val event: Event,
                                     private val fragment: PetShopFragment, private val pet: Pet, private val context: Context) {
        fun run() {
            val task = PetSaveTask(context, user, pet, object : PetSaveTask.OnPetSavedListener {
                override fun onPetSaved(newPet: Pet) {
                    user.pets.add(newPet)

                    InfoDialogs.showInfoDialog(
                            context, null, fragment.fragmentManager, event) {
                        fragment.showNewPetDialogFragment(context, user, newPet)
                    }
                }
            }, false)
            task.execute()
        }
    }

    /**
     * The identifier doubles as the animal type passed to GetBreedsTask, and goBack builds one
     * from currentPet.type.
     */
    internal class ShopSectionItem(val identifier: String, val section: ShopSection) : PetShopItem()

    /**
     * Casts both arguments to PetShopCell, so it only works on cell lists. Titles are compared by
     * natural String order, which puts uppercase before lowercase.
     */
    internal class BreedNameComparator<T> : Comparator<T> {
        override fun compare(lhs: T, rhs: T): Int =
            compareValues((lhs as PetShopCell).title,
                (rhs as PetShopCell).title)
    }

    private fun breedTitleFromAnimalType(type: String): String {
        // Capitalizes the first letter and appends "s", so "bird" gives "Birds".
        return "${type.capitalize()}s"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_pet_shop, container, false)
        val context: Context? = context
        if (context != null) {
            this.adapter = PetShopAdapter(context)
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = this.adapter
            // Fills the main menu right away; onResume then builds the same list again from the
            // null currentPetShopItem.
            goToMainMenu()
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the current level, which re-runs the async loader and reshuffles the adoption
        // and other lists.
        fillShopList(currentPetShopItem)
    }

    // Returns true only when the shop is already on its main menu
    fun goBack(): Boolean {
        when (currentSection) {
            ShopSection.SHOP_MAIN_MENU -> return true
            ShopSection.SHOP_SELECT_BREED,
            ShopSection.SHOP_SELECT_ADOPTION_PET,
            ShopSection.SHOP_SELECT_OTHER_PET
            -> goToMainMenu()
            // From skins it returns to the breed list for the draft pet's type, using "dog" when
            // the type is missing.
            ShopSection.SHOP_SELECT_SKIN_TYPE -> {
                val typeName = currentPet?.type ?: "dog"
                goToBreedsSection(ShopSectionItem(typeName, ShopSection.SHOP_SELECT_BREED))
            }
        }
        return false
    }
}
