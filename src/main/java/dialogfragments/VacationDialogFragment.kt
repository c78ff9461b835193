/*
 * Shows a dialog where a user picks a country and then one of its vacation destinations through
 * two linked spinners, and reports the result to a VacationDestinationActions listener. setParams
 * must run before onCreateView, because onCreateView reads countries to fill the first spinner.
 * Picking a country refills the second spinner through fillDestinationsList and resets
 * selectedDestination to that country's first destination; picking a destination replaces
 * selectedDestination. Both selections swap the regular buy button for a VIP buy button when the
 * relevant destination has isVip set and VipManager reports no support. A became.vip.filter
 * broadcast swaps them back.
 */
package dialogfragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.obvivio.simulator.R

import custom.CustomAnswerButton
import custom.CustomDialogHeader
import custom.CustomVipButton
import custom.StringDropDownAdapter

import managers.VipManager

import models.Country
import models.VacationDestination
import models.getDisplayName

/**
 * The class itself listens to the country spinner; the destination spinner gets its own anonymous
 * listener in onCreateView.
 */
class VacationDialogFragment : BaseDialogFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Receives the chosen destination from the buy button, or null from the cancel button through
     * the default argument.
     */
    interface VacationDestinationActions {
        fun onVacationDestinationSelected(vacationDestination: VacationDestination? = null)
    }

    companion object {
        fun create(): VacationDialogFragment = VacationDialogFragment()
    }

    /**
     * Positions in the country spinner map one-to-one onto this list's indices, since its adapter
     * is built from it in order.
     */
    private var countries: MutableList<Country> = mutableListOf()
    /**
     * Set to countries[0] by setParams and replaced on every country selection; its
     * vacationDestinations back the second spinner.
     */
    private var selectedCountry: Country? = null
    /**
     * Null when the selected country has no destinations; in that case the buy button shows a
     * toast instead of calling back.
     */
    private var selectedDestination: VacationDestination? = null

    /**
     * Created on the first fillDestinationsList call that gets past its early returns and reused
     * afterwards, so the destination spinner keeps one adapter.
     */
    private var destinationsAdapter: StringDropDownAdapter? = null

    private var vacationDialogFragmentActions: VacationDestinationActions? = null

    /**
     * Registered in onCreateView and unregistered in onDestroy; any broadcast it receives restores
     * the regular buy button regardless of the selected destination.
     */
    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@VacationDialogFragment.view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = View.VISIBLE
            this@VacationDialogFragment.view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.GONE
        }
    }

    /**
     * holderView exists because the fragment's view property is still null while onCreateView
     * runs. Example: a country with three destinations yields three names and selectedDestination
     * becomes the first; with none, the list is empty and selectedDestination is null.
     */
    fun fillDestinationsList(holderView: View? = null) {
        val targetView = holderView ?: view
        if (targetView == null) {
            return
        }

        val ctx = context ?: return

        // Clearing first makes the addAll path replace the previous country's names instead of
        // appending to them.
        destinationsAdapter?.clear()
        val destinations = mutableListOf<String>()
        selectedCountry?.vacationDestinations?.forEach { vacationDestination ->
            destinations.add(vacationDestination.getDisplayName(ctx))
        }

        if (destinationsAdapter == null) {
            destinationsAdapter = StringDropDownAdapter(ctx, R.layout.spinner_item_string, destinations)
            val spinner = targetView.findViewById<Spinner>(R.id.spinnerTwo)
            spinner?.adapter = destinationsAdapter
        } else {
            destinationsAdapter?.addAll(destinations)
        }

        // Preselects the first entry to match the spinner's starting position; the destination
        // spinner's listener can overwrite it when it reports a selection.
        selectedDestination = selectedCountry?.vacationDestinations?.getOrNull(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val myView = inflater.inflate(R.layout.fragment_vacation_dialog, null)
        // Back presses and outside taps cannot close the dialog; only the cancel button calls
        // dismiss().
        isCancelable = false
        backgroundView = myView.findViewById(R.id.backgroundView)
        dialogView = myView.findViewById(R.id.dialogView)
        customDialogHeader = myView.findViewById(R.id.customDialogHeader)
        eventType = "action"
        playSound(eventType)
        context?.let { ctx ->
            val description = myView.findViewById<TextView>(R.id.description)
            description?.let {
                it.text = getString(R.string.travel_desription)
            }
            val positiveButton = myView.findViewById<CustomAnswerButton>(R.id.positive)
            positiveButton?.setButtonAction(ctx.getString(R.string.buy)) {
                // This path does not call dismiss(), unlike the cancel button.
                if (selectedDestination != null) {
                    vacationDialogFragmentActions?.onVacationDestinationSelected(selectedDestination)
                } else {
                    Toast.makeText(ctx, getString(R.string.no_selected_country), Toast.LENGTH_LONG).show()
                }
            }
            val negativeButton = myView.findViewById<CustomAnswerButton>(R.id.cancel)
            negativeButton?.setButtonAction(getString(R.string.not_for_now)) {
                vacationDialogFragmentActions?.onVacationDestinationSelected()
                dismiss()
            }
            // A null country name becomes an empty label so labels stay index-aligned with
            // countries.
            val adapterCounties = mutableListOf<String>()
            countries.forEach { country ->
                adapterCounties.add(country.name ?: "")
            }
            val countriesAdapter = StringDropDownAdapter(ctx, R.layout.spinner_item_string, adapterCounties)
            val spinnerOne = myView.findViewById<Spinner>(R.id.spinnerOne)
            spinnerOne?.adapter = countriesAdapter

            fillDestinationsList(myView)
        }
        // Looked up again outside the context block so the listener is attached even when context
        // is null.
        val spinnerOne = myView.findViewById<Spinner>(R.id.spinnerOne)
        spinnerOne?.onItemSelectedListener = this

        val spinnerTwo = myView.findViewById<Spinner>(R.id.spinnerTwo)
        spinnerTwo?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions line up with vacationDestinations because fillDestinationsList builds
                // names in that order; an out-of-range position yields null.
                selectedDestination = selectedCountry?.vacationDestinations?.getOrNull(position)
                val isVip = selectedDestination?.isVip == true
                if (context != null) {
                    val rootView = this@VacationDialogFragment.view
                    // != true treats both false and null from isSupported() as unsupported.
                    if (isVip && VipManager.isSupported() != true) {
                        rootView?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = View.GONE
                        rootView?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.VISIBLE
                    } else {
                        rootView?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = View.VISIBLE
                        rootView?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.GONE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Drop-downs open right below their spinners and take the spinners' width.
        spinnerOne?.post {
            // Runs after layout via post, when height and width have been measured; read during
            // onCreateView they would still be zero.
            myView.findViewById<Spinner>(R.id.spinnerOne)?.dropDownVerticalOffset = spinnerOne?.height ?: 0
            myView.findViewById<Spinner>(R.id.spinnerOne)?.dropDownWidth = spinnerOne?.width ?: 0
            myView.findViewById<Spinner>(R.id.spinnerTwo)?.dropDownVerticalOffset =
                myView.findViewById<Spinner>(R.id.spinnerTwo)?.height ?: 0
            myView.findViewById<Spinner>(R.id.spinnerTwo)?.dropDownWidth = myView.findViewById<Spinner>(R.id.spinnerTwo)?.width ?: 0
        }

        val positiveVipButton = myView.findViewById<CustomVipButton>(R.id.positiveVip)
        positiveVipButton.setLabelAndAction(getString(R.string.buy)) {
            VipManager.openBecomeVip(context, "VacationDialogFragment")
        }
        context?.let { ctx ->
            ctx.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
        }
        return myView
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let { ctx ->
            ctx.unregisterReceiver(becameVipBroadcastReceiver)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedCountry = countries[position]
        // Checks the first destination because fillDestinationsList below preselects it;
        // destinations [isVip=true, isVip=false] show the VIP button when VIP is unsupported.
        val isVip = selectedCountry?.vacationDestinations?.getOrNull(0)?.isVip == true
        if (context != null) {
            if (isVip && VipManager.isSupported() != true) {
                this.view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = View.GONE
                this.view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.VISIBLE
            } else {
                this.view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = View.VISIBLE
                this.view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.GONE
            }
        }
        // Called without holderView, so it uses the attached view and returns early if none
        // exists.
        fillDestinationsList()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Preselects the first country; an empty list makes countries[0] throw
     * IndexOutOfBoundsException.
     */
    fun setParams(countries: MutableList<Country>) {
        this.countries = countries
        this.selectedCountry = countries[0]
    }

    /**
     * When no listener is set, both buttons skip the callback; the cancel button still dismisses.
     */
    fun setVacationDialogFragmentActions(vacationDialogFragmentActions: VacationDestinationActions) {
        this.vacationDialogFragmentActions = vacationDialogFragmentActions
    }
}
