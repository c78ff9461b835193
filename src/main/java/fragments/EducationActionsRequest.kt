/*
 * Opens the education actions screen, passing the fragment the actions SchoolChoice reports as
 * available to the user.
 */
package fragments

import android.widget.LinearLayout
import fragments.SchoolChoice
import custom.CustomFloatingButton
import models.User

internal class EducationActionsRequest(
    private val user: User,
    private val fragment: MainFragment,
    private val layout: LinearLayout,
    buttons: MutableList<CustomFloatingButton>
) : () -> Unit {

    /**
     * The list is computed each time the action runs, so it reflects the user's state at that
     * moment.
     */
    override fun invoke() {
        fragment.callEducationActionsFragment(SchoolChoice.getAvailableActions(user))
    }

}
