/*
 * Receives the loaded dealers and wires them into the dealers dialog's spinner. It first stores
 * the list on the fragment, then builds an adapter of the dealers' names in the same order, so
 * spinner positions index that list. It also makes the fragment the selection listener and, after
 * layout, sizes the dropdown to the spinner.
 */
package dialogfragments

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.obvivio.simulator.R

import managers.OnDealersLoadedListener

import models.Dealer

class DealersSpinnerBinder(
    private val context: Context,
    private val fragment: DealersDialogFragment,
    private val view: View,
) : OnDealersLoadedListener {

    override fun onDealersLoaded(dealers: List<Dealer>) {
        fragment.globalDealers = dealers
        val spinnerArray = dealers.map { dealer -> dealer.name }
        val spinnerArrayAdapter = ArrayAdapter(context, R.layout.spinner_item, spinnerArray)
        view.findViewById<Spinner?>(R.id.spinner)?.adapter = spinnerArrayAdapter
        view.findViewById<Spinner?>(R.id.spinner)?.onItemSelectedListener = fragment
        // post defers until the spinner is laid out, so height and width are measured; a spinner
        // 48 px tall then opens its list 48 px lower, just below itself.
        view.findViewById<Spinner?>(R.id.spinner)?.post {
            view.findViewById<Spinner?>(R.id.spinner)?.dropDownVerticalOffset = view.findViewById<Spinner?>(R.id.spinner)?.height ?: 0
            view.findViewById<Spinner?>(R.id.spinner)?.dropDownWidth = view.findViewById<Spinner?>(R.id.spinner)?.width ?: 0
        }
    }
}
