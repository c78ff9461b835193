/*
 * Shows a newborn dialog, names the child and records the birth. setParams must run before the
 * view is created, because onCreateView reads its fields once. The child comes either from
 * UserLoader (a stored id that is not an adoption) or from PartnerTask followed by UserInsertTask.
 * Once a child is known, the onCreated lambda fills in the text and wires the randomize and
 * congratulations buttons. Congratulations checks the name and saves the child; the first child of
 * a batch also saves an event before the activity refreshes, the dialog closes and the listener is
 * told.
 */
package dialogfragments

import android.annotation.SuppressLint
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
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import database.AppDatabase
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.UserLoader
import managers.PartnerTask
import managers.SaveUserTask
import managers.UserGenerator
import managers.UserInsertTask
import models.Country
import models.Event
import models.FirstName
import models.User
import utils.AppUtils
import kotlin.random.Random
import models.GENDER_MALE

class NewBornDialogFragment: BaseDialogFragment() {
    private var currentUser: User? = null
    private var partner: User? = null
    private var isBabyAdopted: Boolean = false
    /**
     * When non-null and the baby is not adopted, the child is loaded from storage by this id
     * instead of being created.
     */
    private var childrenId: Long? = null
    /**
     * Picks the singular or plural event text; it stays 1 unless setParams is given a babyCount.
     */
    private var totalBabyCount = 1
    /**
     * Only the first child of a batch writes a birth event, so twins or triplets produce one
     * event, not one per child.
     */
    private var isFirstChildInBulk: Boolean = true

    /**
     * Told only after the child is saved and the dialog is dismissed.
     */
    private var newBornDialogFragmentActions: ActionListener? = null

    interface ActionListener {
        fun onFinished()
    }

    // The name the timeline's newborn callback implements.
    interface NewBornDialogActionListener : ActionListener

    companion object {
        fun create(): NewBornDialogFragment = NewBornDialogFragment()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.birth_fragment, null)

        setBackgroundView(view.findViewById<RelativeLayout>(R.id.backgroundView))
        setDialogView(view.findViewById<RelativeLayout>(R.id.dialogView))
        setDimBackground(true)
        // With params set, the dialog can't be dismissed from outside. It closes only through the
        // congratulations flow.
        isCancelable = currentUser == null || partner == null

        // With no context, nothing is loaded and the inflated view is returned with its layout
        // defaults.
        context?.let { context ->
            AppUtils.playRawSound(context, "baby")
            currentUser?.let {  currentUser ->
                partner?.let { partner ->
                    val onCreated: (User) -> Unit = {user: User ->
                        view.findViewById<TextView>(R.id.description)?.also {
                            // Gender 2 means boy. Any other value is shown as girl.
                            val goodText = if (user.gender == GENDER_MALE) R.string.boy else R.string.girl
                            it.text = "${context.getString(R.string.you_have_a_baby)} ${context.getString(goodText)}"
                        }
                        view.findViewById<EditText>(R.id.firstName)?.also {
                            it.setText(user.firstName)
                        }
                        view.findViewById<LinearLayout>(R.id.randomizeLayout)?.also {
                            it.setOnClickListener {
                                // Passing true excludes names already used by the current user's
                                // children; the new name overwrites whatever is in the text field.
                                RandomFirstNameTask(context, view, user.gender, user.country, true).execute()
                            }
                        }

                        view.findViewById<Button>(R.id.congratulations)?.also {
                            it.setOnClickListener {
                                // The returned User is ignored. If validation fails, a toast is
                                // shown, onSuccess never runs and the dialog stays open.
                                updateUser(
                                    context = context,
                                    parent = currentUser,
                                    child = user,
                                    onSuccess = {
                                        val onFinished: () -> Unit = {
                                            try {
                                                (activity as MainActivity).refreshCurrentUser()
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            } finally {
                                                (activity as? MainActivity)?.refreshCurrentUser()
                                            }
                                            dismiss()
                                            newBornDialogFragmentActions?.onFinished()
                                        }

                                        if (isFirstChildInBulk) {
                                            val event = Event()
                                            // nextInt's upper bound is exclusive, so happiness
                                            // falls in 8 to 17.
                                            val happiness = Random.nextInt(8, 18)
                                            event.happiness = happiness
                                            event.type = "relationships"
                                            event.actionType = "relationship_having_baby"
                                            // For example, totalBabyCount 3 gives the plural text
                                            // followed by UserGenerator's label for code 3, while
                                            // 1 gives the child's first name.
                                            val description = if (totalBabyCount == 1)
                                                "${context.getString(R.string.you_have_a_new_baby)} ${user.firstName}"
                                            else
                                                "${context.getString(R.string.you_have_a_new_babies)} ${UserGenerator.getLabelForCode(context, totalBabyCount)}"
                                            event.description = description
                                            // The event is tied to the last (current) entry in ages. This
                                            // throws if the user has no ages.
                                            val age = currentUser.ages.last()
                                            event.ageId = age.id
                                            event.positive = true
                                            // onFinished runs from EventSavedCallback once the
                                            // event is stored, not straight away.
                                            EventSaveTask(context, currentUser, event, EventSavedCallback(onFinished)).execute()
                                        } else {
                                            // Later children in a batch skip the event and finish
                                            // at once.
                                            onFinished()
                                        }
                                    }

                                )
                            }
                        }
                    }

                    childrenId?.let { childrenId ->
                        if (!isBabyAdopted) {
                            // If the loader returns null, ChildLoadedCallback drops it and the
                            // dialog never gets its child's data.
                            UserLoader(context, ChildLoadedCallback(onCreated), childrenId).execute()
                        } else {
                            // Adoption ignores childrenId and always goes through PartnerTask, as
                            // happens when no id is given.
                            PartnerTask(context, currentUser, partner, BabyCreatedCallback(onCreated, currentUser, context, this, view), isBabyAdopted).execute()
                        }
                    } ?: run {
                        PartnerTask(context, currentUser, partner, BabyCreatedCallback(onCreated, currentUser, context, this, view), isBabyAdopted).execute()
                    }
                }
            }
        }

        return view
    }

    /**
     * A null babyCount or firstChildInBulk keeps the current value (1 and true by default), but
     * childrenId is always overwritten, null included.
     */
    fun setParams(currentUser: User,
                  partner: User,
                  newBornDialogFragmentActions: ActionListener? = null,
                  isBabyAdopted: Boolean = false,
                  babyCount: Int? = null,
                  firstChildInBulk: Boolean? = null,
                  childrenId: Long? = null) {
        this.currentUser = currentUser
        this.partner = partner
        this.newBornDialogFragmentActions = newBornDialogFragmentActions
        this.isBabyAdopted = isBabyAdopted
        babyCount?.let {
            totalBabyCount = it
        }
        firstChildInBulk?.let {
            isFirstChildInBulk = it
        }
        this.childrenId = childrenId
    }

    /**
     * Fetches a random first name off the main thread and writes it into the dialog's first name
     * field.
     */
    @SuppressLint("StaticFieldLeak")
    class RandomFirstNameTask(private val context: Context,
                              private val view: View?,
                              private val gender: Int,
                              private val country: Country?,
                              private val excludeChildNames: Boolean): AsyncTask<Void, Void, Void>() {
        private var result : FirstName? = null
        private val database = AppDatabase.getInstance(context)

        override fun doInBackground(vararg params: Void?): Void? {
            // A null country passes a null code to getRandom.
            val randomCode = country?.code
            val childrenFirstNames: List<String>? = if (excludeChildNames) {
                // Siblings are read from CurrentUserHolder, not from the fragment's parent. With
                // no current user, id 0 is queried, and null names become empty strings.
                database.userDao().getChildrenOfUserId(CurrentUserHolder.currentUser?.id ?: 0L).map { it.firstName.orEmpty() }.toList()
            } else {
                null
            }

            result = database.firstNameDao().getRandom(gender, randomCode, childrenFirstNames)
            return null
        }

        override fun onPostExecute(void: Void?) {
            super.onPostExecute(void)
            // The field is only filled if a view was given and still holds the first name field.
            view?.findViewById<EditText>(R.id.firstName)?.also {
                it.setText(result?.firstName)
            }
        }
    }

    /**
     * Returns null when the trimmed name is blank or matches another child of the parent.
     * Otherwise it sets the name, starts the save and returns the child before the save finishes.
     */
    private fun updateUser(context: Context, parent: User, child: User, onSuccess: () -> Unit): User? {
        val view = view
        val firstNameEditText = view?.findViewById<EditText>(R.id.firstName)
        val firstName = firstNameEditText?.text.toString().trim()
        if (TextUtils.isEmpty(firstName)) {
            val warningText = context.getString(R.string.first_name_cannot_be_blank)
            Toast.makeText(context, warningText, Toast.LENGTH_LONG).show()
            return null
        } else if (parent.children.filter { it.id != child.id }.find { it.firstName == firstName } != null) {
            val warningText = context.getString(R.string.fill_name_alert)
            Toast.makeText(context, warningText, Toast.LENGTH_LONG).show()
            return null
        } else {
            // The name is set on the shared child object before saving, so the in-memory user
            // changes even if the save fails.
            child.firstName = firstName
            SaveUserTask(context, child, NameSavedCallback(onSuccess)).execute()
        }

        return child
    }

    /**
     * Adapts EventSaveTask's listener to a plain lambda.
     */
    private class EventSavedCallback(private val callback: () -> Unit) : EventSaveTask.OnEventSavedListener {
        override fun onEventSaved() {
            callback()
        }
    }

    /**
     * Forwards only non-null loaded users.
     */
    private class ChildLoadedCallback(private val onLoaded: (user: User) -> Unit) : UserLoader.OnUserLoadedListener {
        override fun onUserLoaded(user: User?) {
            user?.let { onLoaded(it) }
        }
    }

    private class BabyCreatedCallback(private val onCreated: (user: User) -> Unit, private val user: User, private val context: Context, fragment: NewBornDialogFragment, private val view: View): PartnerTask.OnPartnerListener {
        override fun onPartnerReady(user: User) {
            UserInsertTask(context, user, object : UserInsertTask.OnUserInsertedListener {
                override fun onUserInserted(user: User?) {
                    user?.let {
                        // Adding the inserted child to the parent's list lets updateUser's
                        // duplicate-name check see it, where the child is then skipped by id.
                        this@BabyCreatedCallback.user.children.add(it)
                        onCreated(it)
                    }
                }
            }).execute()
        }
    }

    private class NameSavedCallback(private val onSaved: () -> Unit) : SaveUserTask.SaveCallback {
        override fun onUserSaved(user: User?) {
            // Runs onSaved even when the saved user comes back null.
            onSaved()
        }
    }

}
