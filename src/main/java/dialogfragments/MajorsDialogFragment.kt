/*
 * Lets the user pick one major from a dropdown and reports the choice to a listener. Call
 * setMajors, and usually setMajorDialogFragmentActions, before the view is created, because
 * onCreateView turns majors into spinner labels only once. Each spinner selection stores the Major
 * at that position. The positive button passes the selected Major on and dismisses, while cancel
 * reports null and dismisses.
 */
package dialogfragments

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivio.simulator.R
import models.Major

class MajorsDialogFragment : BaseDialogFragment(), AdapterView.OnItemSelectedListener,
        View.OnClickListener {
    /**
     * Set only through setMajorDialogFragmentActions; if it is never set, the buttons still
     * dismiss but nobody is told.
     */
    private var majorDialogFragmentActions: MajorChosenListener? = null
    /**
     * Defaults to the first major from setMajors, so pressing the positive button without touching
     * the spinner still yields a choice.
     */
    private var selectedMajor: Major? = null
    private var majors: List<Major> = ArrayList()

    interface MajorChosenListener {
        // When the user clicks any option call those methods
        fun onMajorChosen(chosenMajor: Major? = null)
    }

    companion object {}

    /* Inherited from android.view.View.OnClickListener */

    override fun onClick(v: View?) {
        // Buttons are told apart by comparing the clicked view with a fresh lookup in this
        // fragment's view.
        if (v == view?.findViewById<Button>(R.id.positive)) {
            if (selectedMajor != null) {
                majorDialogFragmentActions?.onMajorChosen(selectedMajor!!)
                dismiss()
            } else
                Toast.makeText(context, getString(R.string.choose_a_major), Toast.LENGTH_LONG).show()
        } else if (v == view?.findViewById<Button>(R.id.cancel)) {
            // With no argument the listener gets the default null, which means the dialog was
            // declined.
            majorDialogFragmentActions?.onMajorChosen()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.dialog_with_dropdown, null)

        // Prepare custom dialog header
        backgroundView = view.findViewById(R.id.backgroundView)
        dialogView = view.findViewById(R.id.dialogView)
        customDialogHeader = view.findViewById(R.id.customDialogHeader)
        categoryName = getString(R.string.major)

        eventType = "education"

        view.findViewById<TextView>(R.id.title)?.setText(getString(R.string.major_dialog_title))
        view.findViewById<TextView>(R.id.description)?.setText(getString(R.string.choose_a_major_desc))

        view.findViewById<Button>(R.id.positive)?.setText(getString(R.string.select))
        view.findViewById<Button>(R.id.cancel)?.setText(getString(R.string.deny))

        playSound("education")

        val majorsNames: MutableList<String> = ArrayList()
        // Labels keep the order of majors, so a spinner position indexes straight into majors; a
        // Major with a null title throws here.
        majors.mapTo(majorsNames) { it.title!! }

        // Null when the fragment has no context, which leaves the spinner without an adapter.
        val adapter: ArrayAdapter<String>? =
                context?.let {
                    ArrayAdapter<String>(
                            it,
                            R.layout.spinner_item,
                            majorsNames
                    )

                }

        view.findViewById<Spinner>(R.id.spinner)?.adapter = adapter
        view.findViewById<Spinner>(R.id.spinner)?.setOnItemSelectedListener(this)

        // Size the dropdown to the spinner once it has been laid out
        view.findViewById<Spinner>(R.id.spinner)?.post(MajorsDropDownSizer(view))

        view.findViewById<Button>(R.id.positive)?.setOnClickListener(this)
        view.findViewById<Button>(R.id.cancel)?.setOnClickListener(this)

        return view
    }

    /* setters */

    fun setMajorDialogFragmentActions(majorDialogFragmentActions: MajorChosenListener) {
        this.majorDialogFragmentActions = majorDialogFragmentActions
    }

    fun setMajors(majors: List<Major>) {
        // An empty list is ignored, keeping the earlier majors and selection.
        if (majors.size > 0) {
            this.majors = majors
            selectedMajor = majors[0]
        }
    }

    /* Inherited from AdapterView.OnItemSelectedListener */

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Example: majors [Art, Law] show as two labels; choosing position 1 stores Law.
        selectedMajor = majors[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
