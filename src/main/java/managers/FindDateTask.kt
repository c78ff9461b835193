/*
 * Runs in three stages. doInBackground generates a candidate from the database, onPostExecute
 * opens an uncancellable dating dialog for it, and the inner listener turns the user's answer into
 * a saved "dating" event. Declining only saves the event. Choosing a date saves the event, inserts
 * the chosen user, links it to the owner as partner or mistress, saves the owner, and only then
 * reports the event. The owner, its age and the database are all fixed at construction.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.R
import database.AppDatabase
import dialogfragments.DatingDialogFragment
import models.Age
import models.Event
import models.User

/**
 * Generates a partner candidate off the main thread, then shows the dating dialog and records
 * whichever choice the user makes as a "dating" event.
 */
class FindDateTask(
    private val context: Context,
    private val fragmentManager: FragmentManager?,
    currentUser: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, User>() {
    private val database: AppDatabase = AppDatabase.getInstance(context)
    private val user: User = currentUser
    /**
     * The age is fixed when the task is built, so both outcome events use the latest age at that
     * moment. The user needs at least one age, because last() throws on an empty list.
     */
    private val age: Age = user.ages.last()

    /**
     * Runs off the main thread and returns the generated candidate, which becomes the dialog's
     * user.
     */
    override fun doInBackground(vararg params: Void?): User {
        return UserGenerator.createPartnerUser(context, database, user)
    }

    override fun onPostExecute(result: User) {
        super.onPostExecute(result)
        val datingDialog = DatingDialogFragment.create()
        // Back press and outside touches cannot dismiss the dialog.
        datingDialog.isCancelable = false
        datingDialog.user = result
        datingDialog.datingDialogFragmentActions = DatingChoiceListener(result)
        // fragmentManager is nullable but dereferenced with !!, so the caller must supply one or
        // this throws when the candidate arrives.
        datingDialog.show(fragmentManager!!, "datingDialogFragment")
    }

    internal inner class DatingChoiceListener(private val candidate: User) :
        DatingDialogFragment.DatingActions {
        /**
         * Declining records a negative event and reports it after the save; no user is inserted or
         * saved.
         */
        override fun onCancelled() {
            val event = Event()
            event.description = String.format(
                "%s %s",
                context.getString(R.string.desc_dating_cancelled),
                candidate.firstName
            )
            event.type = "dating"
            event.actionType = "action_dating"
            event.ageId = age.id
            event.positive = false
            EventSaveTask(
                context,
                user,
                event,
                object : EventSaveTask.OnEventSavedListener {
                    override fun onEventSaved() {
                        onActionEventTask.onEventReceived(event)
                    }
                })
                .execute()
        }

        override fun onDateSelected(user: User) {
            val event = Event()
            event.description = String.format(
                "%s %s",
                context.getString(R.string.desc_started_dating),
                candidate.firstName
            )
            event.type = "dating"
            event.actionType = "action_dating"
            event.ageId = age.id
            event.positive = true
            EventSaveTask(
                context,
                this@FindDateTask.user,
                event,
                object : EventSaveTask.OnEventSavedListener {
                    override fun onEventSaved() {
                        // The steps run in order: save the event, insert the candidate, then save
                        // the owner with the new link. The listener fires only after the last save
                        // finishes.
                        user.dateStartedDating = UserGenerator.getBirthYearMonthOrDefault()
                        // Here user is onDateSelected's parameter. It receives the dating start
                        // date and is the record inserted, while candidate only supplies the name
                        // in the text.
                        UserInsertTask(
                            context,
                            user,
                            object : UserInsertTask.OnUserInsertedListener {
                                // This user is the insert result and shadows the parameter again;
                                // the owner is still reached through this@FindDateTask.
                                override fun onUserInserted(user: User?) {
                                    // A null insert result skips linking, but the owner is still
                                    // saved and the event is still reported.
                                    if (user != null) {
                                        // A candidate whose description equals the mistress string
                                        // is appended to mistresses. Any other candidate replaces
                                        // the current partner and partnerId.
                                        if (user.description ==
                                            context.getString(R.string.mistress)
                                        ) {

                                            // Set mistress
                                            this@FindDateTask.user.mistresses.add(user)
                                        } else {
                                            // Set partner
                                            this@FindDateTask.user.partnerId = user.id
                                            // The partner is replaced by both id and object, so
                                            // any previous partner is dropped from these two
                                            // fields.
                                            this@FindDateTask.user.partner = user
                                        }
                                    }
                                    SaveUserTask(
                                        context,
                                        this@FindDateTask.user,
                                        object : SaveUserTask.SaveCallback {
                                            override fun onUserSaved(savedUser: User?) {
                                                // savedUser is not used; the listener gets the event
                                                // built above.
                                                onActionEventTask.onEventReceived(event)
                                            }
                                        })
                                        .execute()
                                }
                            })
                            .execute()
                    }
                })
                .execute()
        }
    }
}
