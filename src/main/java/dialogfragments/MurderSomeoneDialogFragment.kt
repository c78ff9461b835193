/*
 * Asks the user to pick someone from the people list and reports that User to a listener. Set
 * people before the view is created, because onCreateView builds the spinner labels from people
 * only once and the setter also preselects the first entry. Spinner positions index people
 * directly. The positive button reports the selected user, while cancel reports null and
 * dismisses. With cancelling turned off, the cancel branch holds the only dismiss call in this
 * class.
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
import models.User
import models.getDisplayName

class MurderSomeoneDialogFragment : BaseDialogFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Public, so the caller assigns it directly; if left null, a click reports nothing and only
     * cancel still dismisses.
     */
    var murderSomeoneFragmentActions: UserChosenListener? = null
    private var selectedUser: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.dialog_with_dropdown, null)
        isCancelable = false

        backgroundView = view.findViewById(R.id.backgroundView)
        dialogView = view.findViewById(R.id.dialogView)
        customDialogHeader = view.findViewById(R.id.customDialogHeader)
        eventType = "crime"

        view.findViewById<TextView>(R.id.description)?.setText(getString(R.string.murder_someone_desc))
        view.findViewById<Button>(R.id.positive)?.setText(getString(R.string.murder))
        view.findViewById<Button>(R.id.cancel)?.setText(getString(R.string.dont_murder))

        playSound("crime")

        val unselectedUser = getString(R.string.stranger)
        val spinnerData = ArrayList<String>()
        // The last entry of 'people' is listed under the stranger label
        for (i in 0 until (people.size - 1))
            // Example: people [A, B, C] gives labels A, B and then the stranger label, three
            // entries for three people.
            spinnerData.add(people[i].getDisplayName())
        spinnerData.add(unselectedUser)

        // get names of people you could murder from 'people'
        val adapter: ArrayAdapter<String>? = context?.let { ArrayAdapter<String>(it, R.layout.spinner_item, spinnerData) }
        view.findViewById<Spinner>(R.id.spinner)?.adapter = adapter
        view.findViewById<Spinner>(R.id.spinner)?.setOnItemSelectedListener(this)
        // Size the dropdown to the spinner once it has been laid out
        view.findViewById<Spinner>(R.id.spinner)?.post(MurderSomeoneDropDownSizer(view))

        view.findViewById<Button>(R.id.positive)?.setOnClickListener(this)
        view.findViewById<Button>(R.id.cancel)?.setOnClickListener(this)

        return view
    }

    /* Inherited from AdapterView.OnItemSelectedListener */

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // In that example, position 2 selects C, the person shown under the stranger label.
        selectedUser = people[position]
    }

    /* Inherited from View.OnClickListener */

    override fun onClick(v: View?) {
        if (v == view?.findViewById<Button>(R.id.positive)) {
            // This path reports the choice but does not dismiss the dialog here.
            if (selectedUser != null)
                murderSomeoneFragmentActions?.onUserChosen(selectedUser)
            else
                Toast.makeText(context, getString(R.string.choose_a_person_to_murder), Toast.LENGTH_LONG).show()
        } else if (v == view?.findViewById<Button>(R.id.cancel)) {
            // With no argument the listener gets null, meaning nobody was chosen.
            murderSomeoneFragmentActions?.onUserChosen()
            this.dismiss()
        }
    }

    /* Interfaces */

    companion object {
        fun create(): MurderSomeoneDialogFragment {
            return MurderSomeoneDialogFragment()
        }
    }

    interface UserChosenListener {
        // Called with the chosen user, or with null when the dialog is cancelled
        fun onUserChosen(userChosen: User? = null)
    }

    /* Setters */

    var people: List<User> = ArrayList()
        set(people) {
            field = people
            // Reads the first entry, so an empty list throws; each assignment resets the selection
            // to the first person.
            this.selectedUser = people[0]
        }
}
