package dialogfragments

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.obvivio.simulator.R
import managers.GetAliveChildrenTask
import models.User

/**
 * Fills the dialog's spinner and its children list once the alive children have loaded.
 */
class ChildrenSpinnerCallback(private val context: Context, private val fragment: ChildrenDialogFragment, private val view: View) : GetAliveChildrenTask.OnAliveChildrenListener {

    override fun onAliveChildrenLoaded(aliveChildren: List<User>) {

        // Sharing this list keeps onItemSelected positions lined up with the adapter items built
        // below.
        fragment.children = aliveChildren

        // init the list of string values
        val items = mutableListOf<String>()
        aliveChildren.forEach {
            items.add(it.firstName ?: "")
        }

        val adapter = ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item, items)
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        spinner?.adapter = adapter
        // lets adjust the width of the dropdown box so that it is the same size as the spinner item
        val spinnerDropdown = view.findViewById<Spinner>(R.id.spinner)
        // Runs after layout, so height and width are measured and not 0. The dropdown then opens
        // below the spinner at the same width.
        spinnerDropdown?.post {
            view.findViewById<Spinner>(R.id.spinner)?.dropDownVerticalOffset = view.findViewById<Spinner>(R.id.spinner)?.height ?: 0
            view.findViewById<Spinner>(R.id.spinner)?.dropDownWidth = view.findViewById<Spinner>(R.id.spinner)?.width ?: 0
        }

        // and set the chosen child to the first item initially
        if (fragment.children.isNotEmpty()) fragment.selectedChild = fragment.children[0]
    }
}
