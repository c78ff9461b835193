/*
 * Presents one dating candidate in a dialog and reports the player's choice through the
 * DatingActions callback. A caller gets an instance from create(), assigns user and
 * datingDialogFragmentActions, then shows it. onCreateView inflates the layout, hands the
 * background, dialog and header views to the base class, and fills the name, description and four
 * stat rows from the user. Both buttons lead to onClick, which calls the matching callback and
 * then dismisses the dialog.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.obvivio.simulator.R

import custom.CustomDialogHeader
import custom.CustomUserParam

import models.User

class DatingDialogFragment : BaseDialogFragment(), View.OnClickListener {

    // Factory
    companion object {
        fun create(): DatingDialogFragment = DatingDialogFragment()
    }

    // Components
    interface DatingActions {
        fun onDateSelected(user: User)
        fun onCancelled()
    }

    var user: User? = null
    /**
     * Nullable and unset by default; when it is null, either button only dismisses the dialog.
     */
    var datingDialogFragmentActions: DatingActions? = null

    // Refresh components
    private fun refreshComponents(view: View, user: User) {
        // The name is shown as first and last name joined by one space.
        view.findViewById<TextView>(R.id.name).text = "${user.firstName} ${user.lastName}"
        view.findViewById<TextView>(R.id.description).text = user.datingDescription
        // Each stat is converted with toInt() before display; all four rows pass white for both
        // colours and the same final argument of 2.
        view.findViewById<CustomUserParam>(R.id.happinessUserParam).setTextRes(
            R.string.User_growth_userGrowth_params_happiness,
            R.drawable.ic_star_border_white_24px,
            user.happiness.toInt(),
            R.color.white,
            R.color.white,
            2
        )

        view.findViewById<CustomUserParam>(R.id.smartsUserParam).setTextRes(
            R.string.User_growth_userGrowth_params_smarts,
            R.drawable.ic_school_white_24px,
            user.smarts.toInt(),
            R.color.white,
            R.color.white,
            2
        )

        view.findViewById<CustomUserParam>(R.id.looksUserParam).setTextRes(
            R.string.User_growth_userGrowth_params_looks,
            R.drawable.ic_face_white_24px,
            user.looks.toInt(),
            R.color.white,
            R.color.white,
            2
        )

        view.findViewById<CustomUserParam>(R.id.healthUserParam).setTextRes(
            R.string.User_growth_userGrowth_params_health,
            R.drawable.ic_local_hospital_white_24px,
            user.health.toInt(),
            R.color.white,
            R.color.white,
            2
        )
    }

    // Click listener
    override fun onClick(view: View) {
        // The clicked view is matched against buttons looked up again from the fragment's view; if
        // that view is null, neither branch matches, but the dialog is still dismissed below.
        when (view) {

            // Date button
            this.view?.findViewById<Button>(R.id.date) -> {
                // Pressing Date without a user calls no callback but still closes the dialog.
                if (user != null) {
                    datingDialogFragmentActions?.onDateSelected(user!!)
                }
            }

            // Cancel button
            this.view?.findViewById<Button>(R.id.cancel) -> {
                datingDialogFragmentActions?.onCancelled()
            }

        }

        // Runs after any click, once the callback has returned, so every button closes the dialog.
        dismiss()
    }

    // Life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_dating_dialog, null)

        // Custom UI components
        backgroundView = view.findViewById<RelativeLayout>(R.id.backgroundView)
        dialogView = view.findViewById<FrameLayout>(R.id.dialogView)
        customDialogHeader = view.findViewById<CustomDialogHeader>(R.id.customDialogHeader)

        eventType = "dating"

        // The user must be set before onCreateView. Without a user, no sound plays and the fields
        // keep their layout defaults. Setting the user later never refreshes the view.
        user?.let {
            playSound("dating")
            refreshComponents(view, it)
        }

        // The listeners are attached even when no user was set, so both buttons can still close
        // the dialog.
        view.findViewById<Button>(R.id.date)?.setOnClickListener(this)
        view.findViewById<Button>(R.id.cancel)?.setOnClickListener(this)

        return view
    }

}
