/*
 * Shows a dialog that lets the user pick one occupation from a spinner and reports the result
 * through OccupationActions. The caller assigns occupations before the view is created. The setter
 * sorts them by the current user's major and preselects the first one. onCreateView fills the
 * spinner with titles in that same order, so a spinner position indexes the list directly.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.obvivio.simulator.R

import managers.CurrentUserHolder
import managers.sortOccupations

import models.Occupation

class OccupationsDialogFragment : BaseDialogFragment(), View.OnClickListener,
  AdapterView.OnItemSelectedListener {
  /**
   * Occupation dialog actions interface
   */
  interface OccupationActions {
    /**
     * Receives the picked occupation on confirm, or the default null when the user cancels.
     */
    fun onOccupationChosen(occupation: Occupation? = null)
  }

  private var occupationDialogFragmentActions: OccupationActions? = null
  /**
   * Starts as the first sorted occupation, follows the spinner afterwards, and is read when the
   * positive button is pressed.
   */
  private var selectedOccupation: Occupation? = null

  var occupations: MutableList<Occupation> = ArrayList()
    set(occupations) {
      val currentUser = CurrentUserHolder.getCurrentUser()
      // The list is sorted before it is stored, so the spinner and onItemSelected both see the
      // same order.
      sortOccupations(occupations, currentUser?.majorId)
      field = occupations
      // The list must hold at least one item, because occupations[0] throws on an empty list.
      selectedOccupation = occupations[0]
    }

  fun setOccupationDialogFragmentActions(occupationDialogFragmentActions: OccupationActions) {
    this.occupationDialogFragmentActions = occupationDialogFragmentActions
  }

  override fun onClick(view: View?) {
    // Compares the clicked view with the two buttons found in this fragment's own view. Clicks
    // from any other view do nothing.
    when (view) {
      this.view?.findViewById<Button>(R.id.positive) -> if (selectedOccupation != null) {
        occupationDialogFragmentActions?.onOccupationChosen(selectedOccupation)
      } else {
        Toast.makeText(context, getString(R.string.occupation_not_selected), Toast.LENGTH_LONG).show()
      }
      this.view?.findViewById<Button>(R.id.cancel) -> {
        // Cancel reports null to the listener before the dialog is closed.
        occupationDialogFragmentActions?.onOccupationChosen()
        dismiss()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    bundle: Bundle?
  ): View? {
    val v = inflater.inflate(R.layout.dialog_occupations, null)
    backgroundView = v.findViewById(R.id.backgroundView)
    dialogView = v.findViewById(R.id.dialogView)
    customDialogHeader = v.findViewById(R.id.customDialogHeader)
    // Now play notification sound and update the views
    eventType = "work"
    v.findViewById<TextView?>(R.id.title)?.text = getString(R.string.occupation_dialog_title)
    v.findViewById<TextView?>(R.id.description)?.text = getString(R.string.occupation_dialog_description)
    v.findViewById<Button?>(R.id.positive)?.text = getString(R.string.occupation_dialog_positive)
    v.findViewById<Button?>(R.id.cancel)?.text = getString(R.string.occupation_dialog_cancel)
    playSound("work")
    // Construct adapter and assign it to the spinner
    val occupationTitles: MutableList<String> = ArrayList()
    for (occupation: Occupation in occupations) {
      // The !! throws if any occupation has no title. Titles are added in list order, which keeps
      // spinner positions aligned with occupations.
      occupationTitles.add(occupation.title!!)
    }
    // Without a context the adapter is null, and the spinner is left with no items.
    val spinnerArrayAdapter: ArrayAdapter<String>? =
        context?.let { ArrayAdapter(it, R.layout.spinner_item_occupation, occupationTitles) }
    v.findViewById<Spinner?>(R.id.spinner)?.setAdapter(spinnerArrayAdapter)
    v.findViewById<Spinner?>(R.id.spinner)?.setOnItemSelectedListener(this)
    // Adjust dropdown drawing
    v.findViewById<Spinner?>(R.id.spinner)?.post(DropdownSizer(v))
    // Assign click listeners
    v.findViewById<Button>(R.id.positive)?.setOnClickListener(this)
    v.findViewById<Button>(R.id.cancel)?.setOnClickListener(this)
    return v
  }

  override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // This relies on occupations not being reassigned after onCreateView, because the spinner's
    // titles were built from the list as it was then.
    selectedOccupation = occupations[position]
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
    // Do nothing
  }

  companion object {}
}
