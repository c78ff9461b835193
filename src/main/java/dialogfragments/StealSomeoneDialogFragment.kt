package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import com.obvivio.simulator.R
import custom.CustomDialogHeader
import models.User
import models.getDisplayName

/**
 * Displays a dialog that lets the user choose someone to steal from.
 */
class StealSomeoneDialogFragment : BaseDialogFragment(), View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    /**
     * The model that keeps track of actions to do when selecting someone. Without actions set,
     * both buttons call nothing and only cancel dismisses.
     */
    var stealSomeoneFragmentActions: StealSomeoneActions? = null

    /**
     * Set up the view for this StealSomeoneDialogFragment.
     *
     * @param inflater the LayoutInflater to generate the view from.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.steal_someone_dialog_fragment, null)
        this.isCancelable = false
        this.backgroundView = view.findViewById<RelativeLayout>(R.id.backgroundView)
        this.dialogView = view.findViewById<FrameLayout>(R.id.dialogView)
        this.setCustomDialogHeader(view.findViewById<CustomDialogHeader>(R.id.customDialogHeader))

        // Set up title content.
        this.eventType = "crime"

        // Set up main description and text.
        view.findViewById<TextView>(R.id.description)?.text = this.getString(R.string.steal_someone)
        view.findViewById<Button>(R.id.positive)?.text = this.getString(R.string.steal)
        view.findViewById<Button>(R.id.cancel)?.text = this.getString(R.string.cancel)

        // Play the crime sound.
        this.playSound("crime")

        // Set up dropdown.
        val strings: MutableList<String> = ArrayList()
        // Every person except the last gets their display name; the last slot always shows the
        // stranger label. Spinner positions therefore match people indices one to one. For
        // example, 3 people give two names plus "stranger".
        for (i in 0 until people.size - 1) {
            strings.add(people[i].getDisplayName())
        }
        strings.add(this.getString(R.string.stranger))
        // Without a context the adapter is null and the spinner shows nothing.
        var dropDownAdapter: ArrayAdapter<String>? = this.context?.let {
            ArrayAdapter(
                    it, R.layout.spinner_item_dark, strings
            )
        }

        val spinner = view.findViewById<Spinner>(R.id.spinner)
        spinner?.adapter = dropDownAdapter
        spinner?.onItemSelectedListener = this
        // Posted so the spinner's measured size is available for sizing the dropdown.
        spinner?.post(SpinnerLayoutRunnable(view))

        // Set up event listener(s)
        view.findViewById<Button>(R.id.positive)?.setOnClickListener(this)
        view.findViewById<Button>(R.id.cancel)?.setOnClickListener(this)

        return view
    }

    /**
     * Handle clicks on the accept and cancel buttons.
     */
    override fun onClick(v: View?) {
        // Buttons are matched by identity against the clicked view.
        if (view?.findViewById<Button>(R.id.positive) == v) {
            if (selectedUser != null) {
                // The positive button does not dismiss here; that is left to the chosen action.
                stealSomeoneFragmentActions?.onUserChosen(selectedUser)
            } else {
                Toast.makeText(
                        context, this.getString(R.string.error_choosing_someone), Toast.LENGTH_LONG
                ).show()
            }
        } else if (view?.findViewById<Button>(R.id.cancel) == v) {
            // Calling with no argument signals a cancel, as the interface defines.
            stealSomeoneFragmentActions?.onUserChosen()
            this.dismiss()
        }
    }

    /**
     * Adjust the size of the menu dynamically as needed.
     */
    private class SpinnerLayoutRunnable(private val view: View) : Runnable {
        /**
         * Offsets the dropdown by the spinner's own height and matches its width; both fall back
         * to 0 if the spinner is missing.
         */
        override fun run() {
            view.findViewById<Spinner>(R.id.spinner)?.dropDownVerticalOffset =
                view.findViewById<Spinner>(R.id.spinner)?.height ?: 0
            view.findViewById<Spinner>(R.id.spinner)?.dropDownWidth =
                view.findViewById<Spinner>(R.id.spinner)?.width ?: 0
        }
    }

    /**
     * Internal variable to track the user chosen by the user.
     */
    private var selectedUser: User? = null

    /**
     *  When the user selects from the spinner, keep track of the person they selected.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Relies on spinner positions matching indices in people; see the list built in
        // onCreateView.
        selectedUser = people[position]
    }

    /**
     * When nothing has been selected, ignore.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * The people that can be chosen; setting them saves the list of users the user can choose.
     */
    var people: List<User> = mutableListOf()
        set(people) {
            field = people
            // Preselects the first person to match the spinner's default position 0. people must
            // not be empty, or this throws.
            selectedUser = people[0]
        }

    /**
     * Define methods that need to be run when someone is chosen from the dialog
     * or the user cancels the dialog.
     */
    interface StealSomeoneActions {
        /**
         * Take the chosen user and possibly run actions in the fragment accordingly.
         * Passing no arguments should represent the cancel action.
         *
         * @param user the chosen user.
         */
        fun onUserChosen(user: User? = null)
    }

    /**
     * Fragments are built through create; people and actions are set afterwards.
     */
    companion object {
        /**
         * Create an instance of the StealSomeoneDialogFragment class.
         *
         * @return a StealSomeoneDialogFragment.
         */
        fun create(): StealSomeoneDialogFragment {
            return StealSomeoneDialogFragment()
        }
    }
}
