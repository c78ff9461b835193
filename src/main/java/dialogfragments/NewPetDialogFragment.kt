/*
 * Shows a dialog in which the user names a newly acquired pet and can fill the name field with a
 * random name from the local database. setParams must supply the user and pet before the view is
 * built, or no listeners are attached. On confirmation, updatePet checks the trimmed name and
 * saves it through UpdatePetTask. Only in that task's callback is a welcome event built and saved
 * through EventSaveTask. When the event is saved, the main activity refreshes its user, the dialog
 * dismisses itself and the optional NewPetActions listener is told.
 */
package dialogfragments

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import database.AppDatabase
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.UpdatePetTask
import models.Country
import models.Event
import models.Pet
import models.PetName
import models.User
import models.getDisplayName
import utils.AppUtils

class NewPetDialogFragment : BaseDialogFragment() {

    /**
     * Set only through setParams; read when the view is created and again when the name is
     * validated.
     */
    private var pet: Pet? = null
    private var currentUser: User? = null
    private var newPetDialogFragmentActions: NewPetActions? = null

    companion object {
        fun newInstance() = NewPetDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogView = inflater.inflate(R.layout.dialog_new_pet, null)
        setBackgroundView(dialogView.findViewById(R.id.backgroundView))
        setDialogView(dialogView.findViewById(R.id.dialogView))

        setDimBackground(true)

        // With params set, the dialog cannot be cancelled, so it closes only through the
        // congratulations flow: a valid name, then the pet save, then the event save.
        isCancelable = currentUser == null || pet == null

        val context = context
        // Without a context nothing can be played or wired, so the bare inflated view is returned.
        if (context == null) return@onCreateView dialogView

        AppUtils.playRawSound(context, "activities")

        // Listeners are attached only when both the user and the pet are set, and the name field
        // starts with the pet's current name.
        currentUser?.let { currentUser ->
            pet?.let { pet ->
                dialogView.findViewById<EditText>(R.id.name)?.setText(pet.name)
                dialogView.findViewById<LinearLayout>(R.id.randomizeLayout)?.setOnClickListener {
                    // The task receives the pet's current name, so the other pets' names are
                    // excluded while this pet's own name may still be offered.
                    RandomNameTask(
                        context,
                        dialogView,
                        pet.gender,
                        pet.name,
                        currentUser.country,
                        excludeSameName = true
                    ).execute()
                }
                dialogView.findViewById<Button>(R.id.congratulations)?.setOnClickListener {
                    // The event is built only after the update task reports back, so a rejected
                    // name leaves the dialog open with a toast and saves nothing.
                    updatePet(context, pet) {
                        val event = Event()
                        event.type = "pets"
                        event.actionType = "welcome_new_pet"
                        event.happiness = 0
                        // For example, the backup string, a space, then the pet's display name.
                        event.description = String.format("%s %s", context.getString(R.string.backup), pet.getDisplayName())
                        // ages must not be empty, because last() throws on an empty list.
                        event.ageId = currentUser.ages.last().id
                        event.positive = true

                        EventSaveTask(context, currentUser, event, object : EventSaveTask.OnEventSavedListener {
                            override fun onEventSaved() {
                                try {
                                    (activity as MainActivity).refreshCurrentUser()
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                } finally {
                                    (activity as? MainActivity)?.refreshCurrentUser()
                                }
                                // The activity refresh happens before dismissal, and onCompleted
                                // runs after dismissal, so the listener sees the dialog already
                                // closed.
                                dismiss()
                                newPetDialogFragmentActions?.onCompleted()
                            }
                        }).execute()
                    }
                }
            }
        }

        return dialogView
    }

    /**
     * Reads the name from the fragment's own view. On a failed check it shows a toast and returns
     * null. Otherwise it sets pet.name in memory, starts the save, and returns the same pet at
     * once, before the save finishes; callback runs from onPetSaved.
     */
    internal fun updatePet(context: Context, pet: Pet, callback: () -> Unit): Pet? {
        val name = view?.findViewById<EditText>(R.id.name)?.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(context, getString(R.string.error_enter_pet_name), Toast.LENGTH_LONG).show()
            return null
        }

        // The pet itself is skipped by id, so keeping its current name passes. For example, with
        // pets Rex and Bo, renaming Rex to "Bo" is rejected but leaving it "Rex" is accepted; the
        // match is exact and case-sensitive.
        if ((currentUser ?: User())
                .pets.filter { it.id != pet.id }.firstOrNull { it.name == name } != null) {
            Toast.makeText(context, getString(R.string.error_enter_pet_name_unique), Toast.LENGTH_LONG).show()
            return null
        }

        pet.name = name

        UpdatePetTask(
            context,
            pet,
            object : UpdatePetTask.PetUpdateCallback {
                override fun onPetSaved(pet: Pet?) {
                    callback()
                }
            }).execute()

        return pet
    }

    /**
     * Queries a random pet name for the gender and country code off the main thread, then writes
     * it into the name field of the given view.
     */
    class RandomNameTask(
        context: Context,
        private val view: View?,
        private val gender: Int,
        private val petName: String?,
        private val country: Country?,
        private val excludeSameName: Boolean
    ) : AsyncTask<Void?, Void?, Void?>() {

        private var randomPetName: PetName? = null

        private val database: AppDatabase = AppDatabase.getDatabase(context)

        override fun doInBackground(vararg voids: Void?): Void? {
            // Left null when exclusions are off, and passed to getRandom as such.
            var nameExclusions: List<String>? = null
            if (excludeSameName) {
                // Names of the owner's other pets are not offered again
                val pets = database.petDao().getPetsOfOwnerId(CurrentUserHolder.instance.currentUser?.id ?: 0)
                // For example, with owner pets Rex and Bo and petName Rex, the exclusions are
                // ["Bo"]; a null pet name becomes an empty string.
                nameExclusions = pets.filter { it.name != petName }.map { it.name ?: "" }.toList()
            }
            randomPetName = database.petNameDao().getRandom(
                gender, country?.code, nameExclusions
            )
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)

            view?.findViewById<EditText>(R.id.name)?.setText(randomPetName?.name)
        }
    }

    /**
     * Must be called before the view is created, otherwise the dialog shows with no listeners
     * and can only be cancelled.
     */
    fun setParams(currentUser: User, pet: Pet, newPetDialogFragmentActions: NewPetActions? = null) {
        this.currentUser = currentUser
        this.pet = pet
        this.newPetDialogFragmentActions = newPetDialogFragmentActions
    }

    /**
     * Invoked once the welcome event has been saved and the dialog dismissed.
     */
    interface NewPetActions {
        fun onCompleted()
    }
}
