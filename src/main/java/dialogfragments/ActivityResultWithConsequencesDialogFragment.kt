/*
 * Shows a result dialog that can't be cancelled, with a title, a description, a row of stat items,
 * and one or two buttons that report the choice back through Actions. setParams must be called
 * before the view is created, because onCreateView reads the fields it sets. The eventType that
 * setParams stores also picks the sound and which buttons appear. onStart then sizes the window
 * from the number of buttons onCreateView added.
 */
package dialogfragments

import app.actions.StatType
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
import utils.AppUtils
import kotlin.math.roundToInt

class ActivityResultWithConsequencesDialogFragment: BaseDialogFragment() {
    companion object {
        fun create(): ActivityResultWithConsequencesDialogFragment {
            return ActivityResultWithConsequencesDialogFragment()
        }
    }

    /**
     * onPositive has an empty default, so implementers only have to supply onNegative.
     */
    interface Actions{
        fun onPositive() {}
        fun onNegative()
    }

    private var userParams :MutableList<StatType> = mutableListOf()
    private var title :String? = null
    private var description :String? = null
    private var differenceLevel :Int? = null
    private var activityResultWithConsequencesDialogFragmentActions: Actions? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_result_with_changing_endings_layout, null)
        this.backgroundView = view.findViewById(R.id.backgroundView)
        this.dialogView = view.findViewById(R.id.dialogView)
        this.customDialogHeader = view.findViewById(R.id.customDialogHeader)
        if (title != null)
            setCategoryName(title!!)
        // With cancel disabled, the back button and touches outside don't close the dialog, so a
        // button is the only way out.
        isCancelable = false

        // Without a context, the view comes back with only the header and the cancel flag set: no
        // description, stat items or buttons.
        val context = this.context ?: return view
        view.findViewById<TextView>(R.id.description)?.text = description
        playSound(eventType)

        if (userParams.size != 0){
            for (param in userParams){
                CustomUserParam(context).apply {
                    // A stat without a label falls back to its simpleName. A missing icon becomes
                    // 0, and a missing value becomes 0; other values are rounded, so 7.6 shows as
                    // 8.
                    val name = param.label?:param.simpleName()
                    updateItem(name,
                            param.iconId()?:0,
                            param.value()?.roundToInt()?:0,
                            R.color.green,
                            R.color.green,
                            2,
                            differenceLevel)
                    setPadding(AppUtils.dpToPx(5),0,AppUtils.dpToPx(5),0)
                    view.findViewById<LinearLayout>(R.id.userParamsContainer).addView(this)
                }
            }
        }

        var positiveButton = CustomAnswerButton(context)
        var negativeButton: CustomAnswerButton? =null

        // For a game, the positive button is labelled retry and calls onPositive without
        // dismissing, so the dialog stays open. The negative button dismisses the dialog before
        // calling onNegative. Every other event type gets a single button that dismisses the
        // dialog and then calls onPositive.
        if (eventType == "game"){
            negativeButton = CustomAnswerButton(context)
            // Both game buttons pass false to setDisableOnClick; the single button used for other
            // event types keeps its default.
            positiveButton.setDisableOnClick(false)
            negativeButton.setDisableOnClick(false)
            positiveButton.setButtonAction(getString(R.string.retry)) {
               activityResultWithConsequencesDialogFragmentActions?.onPositive()
            }
            negativeButton.setButtonAction(getString(R.string.not_for_now)) {
                dismiss()
                activityResultWithConsequencesDialogFragmentActions?.onNegative()
            }
        }else{
            positiveButton.setButtonAction(getString(R.string.awesome)) {
                dismiss()
                activityResultWithConsequencesDialogFragmentActions?.onPositive()
            }
        }

        view.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(positiveButton)
        if (negativeButton!= null) view.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(negativeButton)

        return view
    }

    fun setParams(title:String?,differenceLevel: Int? = null,
                  description:String,
                  eventType: String,
                  userParams:MutableList<StatType>,
                  activityResultWithConsequencesDialogFragmentActions: Actions){
        this.description = description
        this.eventType = eventType
        this.userParams = userParams
        this.differenceLevel = differenceLevel
        this.activityResultWithConsequencesDialogFragmentActions = activityResultWithConsequencesDialogFragmentActions
        // The title is replaced only when non-null, so passing null keeps any earlier title. The
        // list is stored by reference, so changes the caller makes to it before the view is built
        // appear in the dialog.
        if (title!=null) {
            this.title = title
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setWindowAnimations(R.style.DialogAnimation)
            // Height is the approximate layout dimension plus 80 dp, plus 55 dp for each button
            // already added. A game dialog with two buttons gets 110 dp more; any other dialog
            // gets 55 dp more.
            val activeLayoutHeight = resources.getDimension(R.dimen.description_layout_with_photo_height_approximately) + AppUtils.dpToPx(80)
            val countButtons = view?.findViewById<LinearLayout?>(R.id.buttonsLayout)?.childCount?:0
            val dialogHeight = activeLayoutHeight+countButtons* AppUtils.dpToPx(55)
            val width = resources.getDimension(R.dimen.dialog_width).toInt()
            dialog.window!!.setLayout(width, dialogHeight.toInt())
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
