/*
 * Shows a dialog where the player picks one of the current user's living children from a spinner,
 * or cancels. onCreateView fills a shared two-button layout. When both a context and a current
 * user exist, it starts GetAliveChildrenTask with a ChildrenSpinnerCallback, which fills
 * `children`, the spinner items and the first `selectedChild`. Spinner selections then replace
 * selectedChild by position. The positive button passes that child to the Actions listener and
 * dismisses, while cancel calls the listener with null. The listener must be set through
 * setChildrenDialogFragmentActions, or choices reach no one.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import com.obvivio.simulator.R
import managers.CurrentUserHolder
import managers.GetAliveChildrenTask
import models.User

class ChildrenDialogFragment : BaseDialogFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    interface Actions {
        /**
         * The default null lets cancel report "no child" through the same callback a real
         * selection uses.
         */
        fun onChildChosen(user: User? = null)
    }

    companion object {
        fun create(): ChildrenDialogFragment {
            return ChildrenDialogFragment()
        }
    }

    /**
     * Null until setChildrenDialogFragmentActions is called; every use is a safe call, so without
     * it clicks only dismiss or show the toast.
     */
    private var childrenDialogFragmentActions: Actions? = null
    /**
     * Set to the first child by the spinner callback and to later picks by onItemSelected; it
     * stays null when no children come back, which keeps the dialog open on the positive button.
     */
    var selectedChild: User? = null
    /**
     * Filled by ChildrenSpinnerCallback in the same order as the spinner items, so spinner
     * position p maps to children[p].
     */
    var children: List<User> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_with_two_answer_buttons, null)

        backgroundView = view.findViewById(R.id.backgroundView)
        dialogView = view.findViewById(R.id.dialogView)
        customDialogHeader = view.findViewById(R.id.customDialogHeader)
        val titleTextView = view.findViewById<TextView>(R.id.title)

        categoryName = getString(R.string.family)
        eventType = "restart_life"
        // hide the title
        titleTextView.visibility = View.GONE
        // set desc
        val descriptionTextView = view.findViewById<TextView>(R.id.description)

        descriptionTextView?.text = getString(R.string.dialog_desc_choose_child)

        val positiveButton = view.findViewById<Button>(R.id.positive)
        positiveButton?.text = getString(R.string.select_child)

        val cancelButton = view.findViewById<Button>(R.id.cancel)
        cancelButton?.text = getString(R.string.cancel)
        playSound("event")

        // do a call to get alive children
        context?.let { context ->

                CurrentUserHolder.instance.currentUser?.let { currentUser ->
                    val callback = ChildrenSpinnerCallback(context, this, view)
                    // The spinner listener is only attached when a current user exists; without
                    // one the spinner stays empty and selectedChild null.
                    GetAliveChildrenTask(context, currentUser, callback).execute()
                    val spinner = view.findViewById<Spinner>(R.id.spinner)
                    spinner?.onItemSelectedListener = this
                }
            }

        val positiveButtonView = view.findViewById<Button>(R.id.positive)
        positiveButtonView?.setOnClickListener(this)

        val cancelButtonView = view.findViewById<Button>(R.id.cancel)
        cancelButtonView?.setOnClickListener(this)

        return view
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes the list directly, e.g. choosing the third name sets children[2]; this
        // relies on the adapter being built from the same list.
        selectedChild = children[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onClick(v: View?) {

        when (v) {
            // Buttons are matched by looking them up again in the fragment's view, so the
            // comparison is by view identity.
            view?.findViewById<Button>(R.id.positive) -> {
                selectedChild?.let {
                    childrenDialogFragmentActions?.onChildChosen(it)
                    dismiss()
                } ?: run {
                    Toast.makeText(context, getString(R.string.select_a_child), Toast.LENGTH_LONG).show()
                }

            }
            view?.findViewById<Button>(R.id.cancel) -> {
                // Cancel passes no user, so the listener receives null through the default
                // argument.
                childrenDialogFragmentActions?.onChildChosen()
                dismiss()
            }
        }

    }

    fun setChildrenDialogFragmentActions(childrenDialogFragmentActions: Actions) {
        this.childrenDialogFragmentActions = childrenDialogFragmentActions
    }

}
