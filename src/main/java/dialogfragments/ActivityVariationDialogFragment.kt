/*
 * Shows a non-cancelable dialog that lets the player pick one variation of a LifeActivity from a
 * spinner and either buy it or decline. setParams supplies the activity and its variations, and
 * onCreateView reads them to fill the description, the buttons and the spinner. Each spinner
 * selection updates selectedVariation and switches between the plain buy button and the VIP buy
 * button. A broadcast receiver, registered in onCreateView and unregistered in onDestroy, brings
 * the plain buy button back once the player becomes VIP. Results go back to the caller through
 * VariationActions.
 */
package dialogfragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.obvivio.simulator.R

import custom.CustomAnswerButton
import custom.CustomVipButton
import custom.StringDropDownAdapter

import managers.VipManager

import app.actions.LifeActivity
import app.actions.ActivityVariation
import app.actions.getDisplayName

/**
 * setParams must run before the view is created, or the description, buttons and spinner items are
 * never set up.
 */
class ActivityVariationDialogFragment : BaseDialogFragment(),
        AdapterView.OnItemSelectedListener {

    companion object {
        fun newInstance() = ActivityVariationDialogFragment()
    }

    interface VariationActions {
        /**
         * A null argument means the player declined; the cancel button calls it with no argument.
         */
        fun onVariationSelected(selectedVariation: ActivityVariation? = null)
    }

    private var currentActivity: LifeActivity? = null

    private var activityVariationDialogFragmentActions: VariationActions? = null
    private var selectedVariation: ActivityVariation? = null
    /**
     * Spinner positions index into this list, so it must keep the order used to build the adapter.
     */
    private var variations: List<ActivityVariation> = ArrayList()

    /**
     * Runs on the "became.vip.filter" broadcast and shows the plain buy button in place of the VIP
     * one, whatever variation is selected.
     */
    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = VISIBLE
            view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_activity_variation_dialog, null)
        // With cancel disabled, the dialog closes only through the cancel button or the caller.
        isCancelable = false
        backgroundView = view.findViewById(R.id.backgroundView)
        dialogView = view.findViewById(R.id.dialogView)
        customDialogHeader = view.findViewById(R.id.customDialogHeader)
        // If the context or currentActivity is null, the whole setup inside is skipped.
        context?.let { context ->
            currentActivity?.let { currentActivity ->

                eventType = currentActivity.eventType
                playSound(currentActivity.eventType)

                val descriptionProvider = currentActivity.descriptionProvider
                // The description is built by calling the activity's provider with the context;
                // without one, the text view is hidden.
                if (descriptionProvider != null) {
                    view.findViewById<TextView>(R.id.description)?.apply {
                        text = descriptionProvider(context)
                    }
                } else {
                    view.findViewById<TextView>(R.id.description)!!.apply {
                        visibility = GONE
                    }
                }

                view.findViewById<CustomAnswerButton>(R.id.positive)?.apply {
                    setButtonAction(context.getString(R.string.buy)) {
                        // This branch does not dismiss the dialog; closing it after a purchase is
                        // left to the VariationActions implementer.
                        if (selectedVariation != null) {
                            activityVariationDialogFragmentActions?.onVariationSelected(selectedVariation)
                        } else {
                            Toast.makeText(context, getString(R.string.please_select_a_valid_option), Toast.LENGTH_LONG)
                        }
                    }
                }

                view.findViewById<CustomAnswerButton>(R.id.cancel)?.apply {
                    setButtonAction(getString(R.string.not_for_now)) {
                        activityVariationDialogFragmentActions?.onVariationSelected()
                        dismiss()
                    }
                }

                val spinnerArrayList = ArrayList<String>()
                // Names are added in list order, so adapter position n shows variations[n].
                variations.forEach { variation ->
                    spinnerArrayList.add(variation.getDisplayName(context))
                }
                val spinnerArrayAdapter = StringDropDownAdapter(context, R.layout.drop_down_layout, spinnerArrayList)
                view.findViewById<Spinner>(R.id.spinner)?.apply {
                    adapter = spinnerArrayAdapter
                }
            }
        }
        // The listener is attached even when setup was skipped, so a selection still reads from
        // variations.
        view.findViewById<Spinner>(R.id.spinner)?.apply {
            onItemSelectedListener = this@ActivityVariationDialogFragment
        }

        // Once laid out, open the drop-down just below the spinner and as wide as it
        view.findViewById<Spinner>(R.id.spinner)?.apply {
            post {
                view.findViewById<Spinner>(R.id.spinner)?.apply {
                    dropDownVerticalOffset = view.findViewById<Spinner>(R.id.spinner)?.height ?: 0
                }
                view.findViewById<Spinner>(R.id.spinner)?.apply {
                    dropDownWidth = view.findViewById<Spinner>(R.id.spinner)?.width ?: 0
                }
            }
        }

        // The VIP button only opens the become-VIP flow, and the receiver later swaps the buttons
        // back.
        view.findViewById<CustomVipButton>(R.id.positiveVip)!!.setLabelAndAction(getString(R.string.buy)) {
            VipManager.openBecomeVip(context, "ActivityVariationDialogFragment")
        }

        // This registration is paired with the unregister call in onDestroy.
        context?.let { context ->
            context.registerReceiver(
                    becameVipBroadcastReceiver,
                    IntentFilter("became.vip.filter"),
                    Context.RECEIVER_NOT_EXPORTED)
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(becameVipBroadcastReceiver)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position comes from the adapter built from variations, so it indexes that list
        // directly.
        selectedVariation = variations[position]
        val selectedIsVip = selectedVariation?.isVip ?: false
        context?.let { context ->
            if (!selectedIsVip || VipManager.isSupported!!) {
                this.view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = VISIBLE
                this.view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = GONE
            } else {
                this.view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = GONE
                this.view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = VISIBLE
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //do nothing
    }

    fun setActivityVariationDialogFragmentActions(activityVariationDialogFragmentActions: VariationActions) {
        this.activityVariationDialogFragmentActions = activityVariationDialogFragmentActions
    }

    /**
     * The list must not be empty, because variations[0] throws on an empty list. Taking the first
     * item as the default selection means buy works before the user touches the spinner.
     */
    fun setParams(activity: LifeActivity, variations: List<ActivityVariation>){
        currentActivity = activity
        this.variations = variations
        selectedVariation = variations[0]
    }
}
