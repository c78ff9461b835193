/*
 * Shows a non-cancelable dialog where the player picks an investment category from a spinner,
 * types an amount, and then invests or declines. The result goes out through InvestmentActions.
 * onCreateView loads the sorted categories into investments, preselects the first one and wires
 * the buttons. After that, onItemSelected keeps selectedInvestment matched to the spinner
 * position, refreshes the minimum-amount hint, and swaps the invest button for a VIP button when a
 * premium category is picked and VIP is not supported. A receiver registered in onCreateView and
 * unregistered in onDestroy brings the normal invest button back when a became-VIP broadcast
 * arrives.
 */
package dialogfragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import com.obvivio.simulator.R

import custom.CustomAnswerButton
import custom.CustomVipButton
import custom.StringDropDownAdapter

import app.actions.ActivityCategory

import managers.VipManager

import utils.AppUtils

class InvestmentDialogFragment : BaseDialogFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Stays null until setActivityVariationDialogFragmentActions is called, and while it is null,
     * button presses report nothing.
     */
    private var investmentDialogFragmentActions: InvestmentActions? = null
    private var selectedInvestment: ActivityCategory? = null
    /**
     * Filled in onCreateView in the same order as the spinner entries, so a spinner position
     * indexes straight into this list.
     */
    private var investments: MutableList<ActivityCategory> = emptyList<ActivityCategory>().toMutableList()


    interface InvestmentActions {
        // Both arguments default to null, and the cancel button calls this with no arguments to
        // signal that nothing was chosen.
        fun onInvestmentSelected(investment: ActivityCategory? = null, amount: Float? = null)
    }

    // Builds the minimum amount text; it is also set as the amount hint unless isUnderline is true
    fun showMinAmountValue(view: View?, minAmount: Float, isUnderline: Boolean = false): String {
        // Joins the red and arrow strings, then a space, then the currency symbol, the formatted
        // amount and the mandatory marker, in that order.
        val minAmountString = String.format(
            "%s%s %s%s%s",
            getString(R.string.red),
            getString(R.string.right_arrow),
            getString(R.string.currency_symbol),
            AppUtils.formatNumber(minAmount),
            getString(R.string.mandatory),
        )

        // The invest button's error toast passes a null view with isUnderline true, so it reuses
        // only the text and leaves the hint alone.
        if (!isUnderline && view != null) {
            val amountEditText = view.findViewById<EditText>(R.id.amount)
            amountEditText?.setHint(minAmountString)
        }

        return minAmountString
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_fragment_make_investment, null)

        isCancelable = false
        setBackgroundView(rootView.findViewById(R.id.backgroundView))
        setDialogView(rootView.findViewById(R.id.dialogView))


        setCustomDialogHeader(rootView.findViewById(R.id.customDialogHeader))

        // With no context, everything in this block is skipped, which leaves investments empty and
        // selectedInvestment null. With a context, investments[0] requires getSorted to return at
        // least one category.
        this.context?.let { context ->
            investments.addAll(ActivityCategory.getSorted(context))

            // Selected the initial investment
            selectedInvestment = investments[0]


            // Investments soundtrack
            eventType = "investment"
            playSound(eventType)

            // Keep the invest button enabled after a click
            rootView.findViewById<CustomAnswerButton>(R.id.positive).apply {

                setDisableOnClick(false)

            }

            // Configure the invest action button
            rootView.findViewById<CustomAnswerButton>(R.id.positive)?.apply {
                setButtonAction(getString(R.string.invest)) {
                    // No investment selected
                    if (selectedInvestment == null) {
                        Toast.makeText(
                            context,
                            getString(R.string.select_investment),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    val editTxt = rootView.findViewById<EditText>(R.id.amount)
                    val amountString = editTxt.text.toString()
                    // Blank or non-numeric input gives null, which the checks below treat as 0.
                    // With costMin 500, "abc" or "" brings up the minimum-amount toast, while
                    // "500" passes because the comparison is inclusive.
                    val amount = amountString.toFloatOrNull()

                    // The amount is less than the minimum required
                    if ((amount ?: 0.0f) < (selectedInvestment?.costMin
                            ?: 0.0f)
                    ) {
                        val insufficientAmountMessage =
                            String.format(
                                "%s %s",
                                getString(R.string.the_minimum_amount_to_invest_is),
                                showMinAmountValue(null, selectedInvestment?.costMin ?: 0.0f, true)
                            )
                        Toast.makeText(context, insufficientAmountMessage, Toast.LENGTH_LONG).show()
                    }

                    // Proceed to invest
                    if (selectedInvestment != null && (amount ?: 0.0f) >= (selectedInvestment?.costMin
                            ?: 0.0f)
                    ) {
                        // The dialog is not dismissed on this path, so closing it is left to the
                        // listener.
                        investmentDialogFragmentActions?.onInvestmentSelected(
                            selectedInvestment,
                            amount
                        )
                    }
                }
            }
            // Declining reports null for both values and then dismisses the dialog itself.
            rootView.findViewById<CustomAnswerButton>(R.id.cancel)?.apply {
                setButtonAction(getString(R.string.not_for_now)) {
                    investmentDialogFragmentActions?.onInvestmentSelected()
                    dismiss()
                }
            }

            // Populate available investments
            val investmentDropDownItems = mutableListOf<String>()

            // Names are added in list order, so spinner position i shows investments[i], and
            // onItemSelected relies on that.
            for (i in investments.indices) {
                val investment = investments[i]
                val investmentName = investment.nameProvider(context)
                investmentDropDownItems.add(investmentName)
            }

            val investmentsDropdownAdapter =
                StringDropDownAdapter(
                    context, R.layout.custom_spinner_item,
                    investmentDropDownItems
                )

            val dropDownSpinner =
                rootView.findViewById<Spinner>(R.id.spinner)

            dropDownSpinner?.setAdapter(investmentsDropdownAdapter)

            // Sets the hint for the preselected first category before any spinner callback fires.
            selectedInvestment?.costMin?.let { costMin ->
                showMinAmountValue(rootView, costMin)
            }
        }

        rootView.findViewById<Spinner>(R.id.spinner)?.onItemSelectedListener = this

        // Posting delays this until after layout, when the spinner's height and width are measured
        // and no longer 0.
        rootView.findViewById<Spinner>(R.id.spinner)?.post {
            // Open the drop-down below the spinner with the spinner's width
            rootView.findViewById<Spinner>(R.id.spinner)?.dropDownVerticalOffset =
                rootView.findViewById<Spinner>(R.id.spinner)?.height ?: 0
            rootView.findViewById<Spinner>(R.id.spinner)?.dropDownWidth =
                rootView.findViewById<Spinner>(R.id.spinner)?.width ?: 0
        }

        // Opens the become-VIP flow. onItemSelected shows this button only for premium picks when
        // VipManager.isSupported() is not true.
        rootView.findViewById<CustomVipButton>(R.id.positiveVip).apply {
            setLabelAndAction(getString(R.string.invest)) {
                VipManager.openBecomeVip(this@InvestmentDialogFragment.context, "InvestmentDialogFragment")
            }
        }

        this.context?.let { registerBecameVipReceiver(it) }

        return rootView
    }

    /**
     * Undoes the VIP swap made in onItemSelected. It works through the fragment's current view, so
     * it does nothing if the view is gone.
     */
    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = View.VISIBLE
            view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.GONE
        }
    }

    private fun registerBecameVipReceiver(context: Context) {
        val filter = IntentFilter("became.vip.filter")
        // From Android 13 (TIRAMISU), receivers registered on a context must declare an export
        // flag, and NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(becameVipBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(becameVipBroadcastReceiver, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in onCreateView.
        this.context?.unregisterReceiver(becameVipBroadcastReceiver)
    }

    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        // Relies on position matching the index in investments, as built in onCreateView.
        selectedInvestment = investments[position]

        showMinAmountValue(view, selectedInvestment?.costMin ?: 0.0f)

        val isSelectedVip = selectedInvestment?.premium ?: false

        if (context != null) {
            // Comparing with != true treats both false and null from isSupported as unsupported.
            if (isSelectedVip && VipManager.isSupported() != true) {
                view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = View.GONE
                view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = View.VISIBLE
                view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.GONE
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    companion object {
        fun newInstance(): InvestmentDialogFragment {
            return InvestmentDialogFragment()
        }
    }

    /**
     * Must be called before the user presses a button, or no result is reported.
     */
    fun setActivityVariationDialogFragmentActions(investmentDialogFragmentActions: InvestmentActions) {
        this.investmentDialogFragmentActions = investmentDialogFragmentActions
    }
}
