/*
 * Shows a dialog that cannot be cancelled and announces a random gain in one user parameter, then
 * reports that gain to a listener. setParams has to run before the view is created so the
 * description, label, icon and listener are in place. onCreateView draws a progress of 50 to 100
 * and shows it in a CustomUserParam. It also adds a single button that sends progress divided by
 * ten to the listener and dismisses. onStart then sizes the window from a fixed base height plus
 * 55dp per button in buttonsLayout.
 */
package dialogfragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.obvivio.simulator.R
import custom.CustomAnswerButton
import custom.CustomUserParam
import kotlin.random.Random
import utils.AppUtils

class CustomUserParamDialogFragment : BaseDialogFragment() {

    interface ProgressListener {
        fun onProgressChosen(progress: Float)
    }

    companion object

    private var description: String? = null
    private var paramTextResource: Int = 0
    private var iconResource: Int = 0
    /**
     * Whole-number value drawn anew on every onCreateView, so a recreated view shows a different
     * number.
     */
    private var progress: Int = 0

    private var customUserParamDialogFragmentActions: ProgressListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_choose_progress, null)

        backgroundView = view.findViewById(R.id.backgroundView)
        dialogView = view.findViewById(R.id.dialogView)
        customDialogHeader = view.findViewById(R.id.customDialogHeader)
        categoryName = getString(R.string.action)
        eventType = "action"

        // Back presses and outside touches don't close the dialog, which leaves the added button
        // as its way out here.
        isCancelable = false
        // Without a context the view is returned with only the header fields set: no description,
        // value or button.
        val context: Context = context ?: return view

        // add description
        val descriptionTextView = view.findViewById<TextView>(R.id.description)
        descriptionTextView?.text = description
        playSound("action")
        // set progress
        progress = Random.nextInt(50, 101)
        // set user param values
        val userParam = view.findViewById<CustomUserParam>(R.id.userParam)

        // Both the text and level colour use the positive-delta colour because the value is always
        // a gain of 50 to 100.
        userParam?.setTextRes(
            textId = paramTextResource, iconId = iconResource,
            value = progress, colorTextId = R.color.deltaPos,
            levelColorTextId = R.color.deltaPos, type = 2
        )
        // create answer button
        val okayButton = CustomAnswerButton(context)
        okayButton.setButtonAction(getString(R.string.awesome)) {
            // Float division scales the value, e.g. 73 becomes 7.3, so the listener gets a number
            // from 5.0 to 10.0.
            customUserParamDialogFragmentActions?.onProgressChosen((progress / 10f))
            dismiss()
        }
        // and append the buttons to the parent view
        val view_buttonsLayout = view.findViewById<LinearLayout>(R.id.buttonsLayout)
        view_buttonsLayout?.addView(okayButton)

        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog ?: return
        dialog.window?.setWindowAnimations(R.style.dialogAnimation)

        // The base height is the bottom-margin dimension plus 80dp, before any room for buttons.
        val density = resources.getDimension(R.dimen.defaultOneMarginBottom) + AppUtils.dpToPx(80)
        // The code adds 55dp per child of buttonsLayout; with the single button the total height
        // is the margin plus 135dp.
        val buttonsLayout = (view?.findViewById<LinearLayout>(R.id.buttonsLayout)?.childCount ?: 0) * AppUtils.dpToPx(55)
        val height = density + buttonsLayout
        dialog.window!!.setLayout(resources.getDimension(R.dimen.defaultDialogWidth).toInt(), height.toInt())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Call before the dialog is shown, since onCreateView reads these fields when it builds the
     * view.
     */
    fun setParams(description: String, paramTextResource: Int, iconResource: Int, customUserParamDialogFragmentActions: ProgressListener) {
        this.description = description
        this.paramTextResource = paramTextResource
        this.iconResource = iconResource
        this.customUserParamDialogFragmentActions = customUserParamDialogFragmentActions
    }
}
