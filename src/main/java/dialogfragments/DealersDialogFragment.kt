/*
 * Lets the player choose a dealer for an asset type from a spinner and reports the choice through
 * DealerActions. Before showing the dialog, the caller sets the asset type and the actions with
 * the setters. onCreateView fills in the texts and starts a LoadDealersTask whose
 * DealersSpinnerBinder later stores globalDealers on this fragment and fills the spinner. Spinner
 * selections update selectedDealer through onItemSelected. The positive button reports that
 * dealer, and the cancel button reports null.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.obvivio.simulator.R

import custom.CustomDialogHeader

import managers.LoadDealersTask

import models.Dealer

import fragments.DealerType

class DealersDialogFragment : BaseDialogFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    // Factory
    companion object {
        fun create(): DealersDialogFragment = DealersDialogFragment()
    }

    // Components
    interface DealerActions {
        /**
         * A null dealer, the default, means the player cancelled.
         */
        fun onDealerChosen(dealer: Dealer? = null)
    }
    private var selectedDealer: Dealer? = null
    private var assetType: DealerType? = null
    /**
     * Replaced by DealersSpinnerBinder once loading ends; onItemSelected indexes it by spinner
     * position, so it must keep the adapter's order.
     */
    var globalDealers: List<Dealer> = mutableListOf()
    private var dealersDialogFragmentActions: DealerActions? = null

    // Click listener
    override fun onClick(view: View) {
        when (view) {
            this.view?.findViewById<Button>(R.id.positive) -> {
                // With nothing selected, the positive button does nothing and the dialog stays
                // open.
                if (selectedDealer != null) {
                    // The dialog is dismissed before the callback runs, on both buttons.
                    dismiss()
                    dealersDialogFragmentActions?.onDealerChosen(selectedDealer)
                }
            }
            this.view?.findViewById<Button>(R.id.cancel) -> {
                dismiss()
                dealersDialogFragmentActions?.onDealerChosen()
            }
        }
    }

    // Life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_dealers_dialog, null)

        // Custom UI components
        backgroundView = view.findViewById<RelativeLayout>(R.id.backgroundView)
        dialogView = view.findViewById<FrameLayout>(R.id.dialogView)
        customDialogHeader = view.findViewById<CustomDialogHeader>(R.id.customDialogHeader)
        categoryName = getString(R.string.Generic_assets)
        eventType = "assets"

        // All texts, the dealer load and the click listeners depend on an attached context;
        // without one, the bare layout is returned.
        context?.let {
            playSound("assets")

            // Description
            val description: TextView? = view.findViewById(R.id.description)
            description?.text = getString(R.string.Dealers_message)

            // Positive button
            val positive: Button? = view.findViewById(R.id.positive)
            // The label is the Generic_choose text, a space, then the asset type's title, which is
            // built from the context.
            positive?.let { button ->
                val mergedString = String.format(
                    "%s %s",
                    getString(R.string.Generic_choose),
                    assetType?.titleProvider?.invoke(it)
                )
                button.text = mergedString
            }

            // Negative button
            view.findViewById<Button?>(R.id.cancel)?.text = getString(com.tapjoy.android.R.string.cancel)

            // Spinner components
            LoadDealersTask(
                it,
                assetType?.dealerKey ?: "realestate_dealer",
                DealersSpinnerBinder(it, this, view)
            ).execute()

            view.findViewById<Button>(R.id.positive)?.setOnClickListener(this)
            view.findViewById<Button>(R.id.cancel)?.setOnClickListener(this)
        }
        return view
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // The position indexes globalDealers, which the binder fills from the same list as the
        // spinner's names, so both stay aligned.
        selectedDealer = globalDealers.get(position)
    }

    /**
     * Leaves the previous selection in place.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    // Getters and setters
    fun setAssetType(assetType: DealerType) {
        this.assetType = assetType
    }

    fun setDealersDialogFragmentActions(dealersDialogFragmentActions: DealerActions) {
        this.dealersDialogFragmentActions = dealersDialogFragmentActions
    }

}
