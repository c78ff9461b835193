/*
 * Opens the occupation actions screen with the career options CareerOption lists as available for
 * the user. The list is computed each time the action runs.
 */
package fragments

import android.widget.LinearLayout
import custom.CustomFloatingButton
import models.User
import fragments.CareerOption

internal class OccupationActionsRequest(
    private val user: User,
    private val fragment: MainFragment,
    private val layout: LinearLayout,
    buttons: MutableList<CustomFloatingButton>
) : () -> Unit {

    override fun invoke() {
        fragment.callOccupationActionsFragment(CareerOption.listAvailable(user))
    }

}
