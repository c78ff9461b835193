/*
 * Shows a non-cancelable dialog for choosing a language to learn from a spinner, and reports the
 * pick or a refusal through LanguageActions. setLanguages has to run before the view is created,
 * because onCreateView builds the spinner entries from languages only once, and setLanguages also
 * preselects the first entry. onItemSelected keeps selectedLanguage matched to the spinner and
 * swaps the learn button for a VIP button when a VIP language is chosen and VIP is not supported.
 * A receiver registered in onCreateView and unregistered in onDestroy brings the learn button back
 * after a became-VIP broadcast.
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
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.obvivio.simulator.R

import custom.CustomAnswerButton
import custom.CustomVipButton

import managers.VipManager

import models.Language

class LearnNewLanguageDialogFragment : BaseDialogFragment(), AdapterView.OnItemSelectedListener {
    companion object {
        fun newInstance() = LearnNewLanguageDialogFragment()
    }

    private var learnNewLanguageDialogFragmentActions: LanguageActions? = null
    private var selectedLanguage: Language? = null
    /**
     * If this stays empty, the spinner has no entries and the learn button only shows the
     * select-language toast.
     */
    private var languages: List<Language> = emptyList()


    interface LanguageActions {
        // Defaults to null, and the cancel button calls it with no argument to signal a refusal.
        fun onLanguageChosen(language: Language? = null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_fragment_learn_new_language, null)

        isCancelable = false
        setBackgroundView(rootView.findViewById(R.id.backgroundView))
        setDialogView(rootView.findViewById(R.id.dialogView))

        setCustomDialogHeader(rootView.findViewById(R.id.customDialogHeader))

        eventType = "education"

        // Description
        rootView.findViewById<TextView>(R.id.description)?.text =
            getString(R.string.pick_new_language)

        // Configure "Yes" answer button
        rootView.findViewById<CustomAnswerButton>(R.id.positive)?.setButtonAction(getString(R.string.learn)) {
            // selectedLanguage is null only when setLanguages was never called; otherwise it holds
            // the first language or the latest spinner pick. The dialog stays open on this path.
            if (selectedLanguage != null) {
                learnNewLanguageDialogFragmentActions?.onLanguageChosen(selectedLanguage)
            } else {
                Toast.makeText(context, getString(R.string.select_language), Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Configure "No" answer button
        rootView.findViewById<CustomAnswerButton>(R.id.cancel)?.apply {
            setButtonAction(getString(R.string.not_for_now)) {
                // The qualified this is needed because, inside apply, the receiver is the button.
                this@LearnNewLanguageDialogFragment.learnNewLanguageDialogFragmentActions?.onLanguageChosen()
                dismiss()
            }
        }

        playSound("education")

        // Spinner position i shows languages[i].name, so onItemSelected can index languages
        // directly.
        val languageDropdownStringList = languages.map { it.name }

        // requireContext throws if the fragment is not attached, unlike the context?.let used for
        // the receiver below.
        val languageDropDownAdapter = ArrayAdapter(
            requireContext(),
            R.layout.custom_spinner_item,
            languageDropdownStringList
        )

        rootView.findViewById<Spinner>(R.id.spinner)?.setAdapter(languageDropDownAdapter)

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

        rootView.findViewById<CustomVipButton>(R.id.positiveVip).apply {
            setLabelAndAction(getString(R.string.learn)) {
                VipManager.openBecomeVip(this@LearnNewLanguageDialogFragment.context, "LearnNewLanguageDialogFragment")
            }
        }

        this.context?.let { registerBecameVipReceiver(it) }

        return rootView
    }

    /**
     * Undoes the VIP swap made in onItemSelected, acting only if the fragment's view still exists.
     */
    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            view?.findViewById<CustomAnswerButton>(R.id.positive)?.visibility = View.VISIBLE
            view?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.GONE
        }
    }

    private fun registerBecameVipReceiver(context: Context) {
        val filter = IntentFilter("became.vip.filter")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (TIRAMISU), this export flag is required, and NOT_EXPORTED restricts
            // delivery to broadcasts from this app.
            context.registerReceiver(becameVipBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(becameVipBroadcastReceiver, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.context?.unregisterReceiver(becameVipBroadcastReceiver)
    }

    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        selectedLanguage = languages[position]

        val isSelectedVip = selectedLanguage?.isVip ?: false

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


    fun setLanguages(languages: List<Language>) {
        this.languages = languages
        // Throws IndexOutOfBoundsException on an empty list. The first entry matches the spinner's
        // initial position 0.
        selectedLanguage = languages[0]
    }

    /**
     * Must be set before a button is pressed, or the choice is not reported.
     */
    fun setLearnNewLanguageDialogFragmentActions(learnNewLanguageDialogFragmentActions: LanguageActions) {
        this.learnNewLanguageDialogFragmentActions = learnNewLanguageDialogFragmentActions
    }
}
