package dialogfragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.InfoDialogs
import managers.SaveUserTask
import models.Event
import models.User
import models.GENDER_MALE

/**
 * Fragment for selecting a new sexual orientation for the current user.
 */
class SexualOrientationDialogFragment : BaseDialogFragment() {
    /**
     * Internal variable for the action taken when dismissing the fragment.
     */
    internal var onDismissAction: () -> Unit = {}

    /**
     * Return a localised string based on the sexual orientation KEY passed in.
     *
     * @param orientationName The key for finding the sexual orientation's localised string
     * from the strings resource file.
     * @return A localised string for the orientations name.
     */
    private fun getSexualOrientationLocalisedString(orientationName: String): String {
        // Keys other than the three listed fall back to the bisexual string rather than failing.
        return when (orientationName) {
            "straight" -> this.getString(R.string.straight)
            "bisexual" -> this.getString(R.string.bisexual)
            "homosexual" -> this.getString(R.string.homosexual)
            else -> this.getString(R.string.bisexual)
        }
    }

    /**
     * Generate the dialog's view, bind elements and display content.
     *
     * @param inflater The layout inflater to use.
     * @param container The view group that this dialog sits inside (if any).
     * @param savedInstanceState The previous state of this dialog (if any).
     * @return The view constructed from the layout resource and bound data.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root layout params come from the layout file alone.
        val view = inflater.inflate(R.layout.sexual_orientation_dialog_fragment, null)
        backgroundView = view.findViewById<RelativeLayout>(R.id.backgroundView)
        dialogView = view.findViewById<RelativeLayout>(R.id.dialogView)
        dimBackground = true
        isCancelable = false

        // Copied to a local so the null check holds. With no context nothing is bound, but the
        // bare view is still returned.
        val context = context
        if (context != null) {
            playSound("sexualOrientation")

            // Setup spinner for choosing orientation
            val items = mutableListOf(
                    this.getString(R.string.female),
                    this.getString(R.string.male),
                    this.getString(R.string.both)
            )
            val adapter: ArrayAdapter<String> = ArrayAdapter(context, R.layout.spinner_item, items)
            view.findViewById<Spinner>(R.id.genderSpinner)?.adapter = adapter
            // Posted so the spinner has been laid out and its height and width are real. The
            // dropdown then opens just below the spinner at the same width. Before layout both
            // values read 0.
            view.findViewById<Spinner>(R.id.genderSpinner)?.post {
                // Restrict spinner height and width
                view.findViewById<Spinner>(R.id.genderSpinner)?.dropDownVerticalOffset =
                        view.findViewById<Spinner>(R.id.genderSpinner)?.height ?: 0
                view.findViewById<Spinner>(R.id.genderSpinner)?.dropDownWidth =
                        view.findViewById<Spinner>(R.id.genderSpinner)?.width ?: 0
            }

            // Define behaviour for submit button
            view.findViewById<Button>(R.id.submit)?.setOnClickListener(
                    OrientationSubmitListener(items, context, this, view))

            // Define behaviour for close button
            view.findViewById<ImageView>(R.id.close)?.setOnClickListener {
                // Closing runs the dismiss action without saving anything.
                onDismissAction()
                dismiss()
            }
        }
        return view
    }

    /**
     * Set the onDismissAction variable.
     *
     * @param onDismissAction The action to take when dismissing the fragment.
     */
    fun setParams(onDismissAction: () -> Unit = {}) {
        // Defaults to a no-op, so calling this with no argument clears any earlier action.
        this.onDismissAction = onDismissAction
    }

    /**
     * A listener class for handling the submit of the dialog form
     */
    internal class OrientationSubmitListener(
            private val items: MutableList<String>,
            internal val context: Context,
            internal val fragment: SexualOrientationDialogFragment,
            private val view: View
    ) : View.OnClickListener {

        /**
         * Does nothing when there is no current user; the dialog stays open.
         */
        override fun onClick(v: View) {
            val currentUser = CurrentUserHolder.currentUser
            if (currentUser != null) {
                var newOrientation = ""
                // Gender 2 compares against the male label and any other value against the female
                // label. The match is on localised display strings, not positions.
                val string = fragment.getString(if (currentUser.gender == GENDER_MALE) R.string.male else R.string.female)
                val selectedOption: Int = view.findViewById<Spinner>(R.id.genderSpinner).selectedItemPosition
                // Order matters: the own-gender check runs first, then "both"; the remaining
                // option is the other gender, taken as straight.
                when {
                    // User chose the same gender as their own
                    string == items[selectedOption] -> newOrientation = "homosexual"

                    // User chose both
                    items[selectedOption] == fragment.getString(R.string.both) -> newOrientation = "bisexual"

                    // Anything else is taken as straight
                    else -> newOrientation = "straight"
                }

                // Has the orientation changed?
                if (currentUser.sexualOrientation != newOrientation) {
                    // Create event based on the user's new orientation
                    val eventObject = Event()
                    // Produces text such as "<your_sexuality_is_now> <localised orientation>",
                    // joined by one space.
                    eventObject.description = String.format(
                            "%s %s",
                            fragment.getString(R.string.your_sexuality_is_now),
                            fragment.getSexualOrientationLocalisedString(newOrientation)
                    )
                    eventObject.type = "sexualOrientation"
                    eventObject.actionType = "choose_sexual_orientation"
                    // Requires at least one age entry; last() throws on an empty list.
                    eventObject.ageId = currentUser.ages.last().id
                    // The orientation is changed in memory before the save, so it stays changed
                    // even if the save returns no user.
                    currentUser.sexualOrientation = newOrientation
                    val callbackObject = OrientationSaveCallback(eventObject, this)
                    val task = SaveUserTask(context, currentUser, callbackObject)
                    // The save runs through the task. The dialog stays open until the callback
                    // dismisses it.
                    task.execute()
                } else {
                    // No orientation change so dismiss fragment directly
                    fragment.onDismissAction()
                    // Same order as the close button: the dismiss action runs before dismissing.
                    fragment.dismiss()
                }
            }
        }
    }

    /**
     * Callback object for saving the user's new sexuality value.
     */
    internal class OrientationSaveCallback(
            internal val event: Event,
            internal val listener: OrientationSubmitListener
    ) : SaveUserTask.SaveCallback {

        /**
         * Once the user is saved, dismiss this dialog and display a dialog showing the user's new orientation.
         *
         * @param user The saved user.
         */
        override fun onUserSaved(user: User?) {
            // A null user skips everything, so this dialog is not dismissed and no event is shown.
            if (user != null) {
                // This dialog is dismissed before the info dialog is shown, using this fragment's
                // fragment manager.
                listener.fragment.dismiss()
                InfoDialogs.showInfoDialog(listener.context, null,
                        listener.fragment.fragmentManager, event) {
                    val context = listener.context
                    // The event is saved only inside the lambda given to the info dialog, not when
                    // the user save finishes.
                    val task = EventSaveTask(context, user, event)
                    task.execute()
                    // The cast throws if the context is not a MainActivity. It is caught so the
                    // dismiss action below still runs.
                    try {
                        (context as MainActivity).refreshCurrentUser()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    listener.fragment.onDismissAction()
                }
            }
        }
    }

    /**
     * Initialise a companion object to handle factory methods.
     */
    companion object {
        /**
         * Create an instance of the dialog fragment.
         *
         * @return An instance of the dialog fragment.
         */
        fun create(): SexualOrientationDialogFragment {
            // No arguments are stored, so setParams must be called to supply a dismiss action.
            return SexualOrientationDialogFragment()
        }
        fun newInstance(): SexualOrientationDialogFragment = create()
    }
}
