/*
 * On the positive button, starts a random mini game through the fragment and dismisses the info
 * dialog stored in dialogRef, if one is set.
 */
package fragments

import dialogfragments.AppDialogFragment
import dialogfragments.InfoDialogFragment
import kotlin.jvm.internal.Ref
import models.Event
import models.User

class MiniGameDialogCallback(
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val fragment: MainFragment,
    user: User,
    event: Event
) : AppDialogFragment.AppDialogListener {

    override fun onPositive() {
        fragment.callRandomMiniGame()
        // The cast is to a nullable type, so an empty reference is simply skipped.
        val infoDialog = dialogRef.element as InfoDialogFragment?
        infoDialog?.dismiss()
    }
}
