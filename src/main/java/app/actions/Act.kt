/*
 * A plain value holder with no behaviour: its context, user and fragment manager are fixed at
 * construction and passed along unchanged.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import models.User

/**
 * What a crime action works with once its target is chosen: the screen's context and fragment
 * manager, and the user who acts.
 */
class Act(val context: Context, val user: User, val fragmentManager: FragmentManager) {

    /**
     * The picker of the person to rob, which hands its action's [Act] to the confirm dialog.
     */
    interface StealSomeoneConfirmListener {
        val usersHandler: Act
    }
}
