package fragments

import android.widget.LinearLayout
import fragments.SchoolChoice
import kotlin.jvm.internal.Ref
import models.User

internal class EducationActionsRequest(
    private val user: User,
    private val fragment: MainFragment,
    private val layout: LinearLayout,
    dialogRef: Ref.ObjectRef<Any?>
) : () -> Unit {

    /**
     * Opens the education actions screen with the school choice derived from the user.
     */
    override fun invoke() {
        fragment.callEducationActionsFragment(SchoolChoice.getAvailableActions(user))
    }

}
