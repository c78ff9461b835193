/*
 * Runs the steal-someone game action. It loads users asynchronously, filters them by age, shows a
 * picker, then shows a confirmation whose buttons are handled by ConfirmPaymentCallback. The
 * listener object also holds an Act built from the same context, user and fragment manager, and
 * passes itself to the callback. invoke returns null before any of this completes.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.StealSomeoneDialogFragment
import managers.GetUsersTask
import models.Event
import models.User
import models.getAgeInMonths
import models.getDisplayName

object StealSomeoneAction : (Context, User, FragmentManager) -> Event? {
    override fun invoke(context: Context, user: User, fragmentManager: FragmentManager): Event? {
        GetUsersTask(context, user) { users ->
            val fragment = StealSomeoneDialogFragment.create()
            // only check age
            fragment.people = users.filterNot { it.dateOfBirth != null && it.getAgeInMonths() < (15 * 15) }
            fragment.stealSomeoneFragmentActions = object : StealSomeoneDialogFragment.StealSomeoneActions, Act.StealSomeoneConfirmListener {
                // Built once, when this listener object is created for the picker.
                override val usersHandler = Act(context, user, fragmentManager)

                override fun onUserChosen(targetUser: User?) {
                    fragment.dismissAllowingStateLoss()
                    if (targetUser != null) {
                        val confirmDialogFragment = AppDialogFragment.newInstance()
                        confirmDialogFragment.setParams(String.format("%s %s?", context.getString(R.string.steal_someone_dialog_message), targetUser.getDisplayName()),
                                ConfirmPaymentCallback(this, confirmDialogFragment, targetUser),
                                context.getString(R.string.ok), context.getString(R.string.no),
                                "crime")
                        confirmDialogFragment.show(fragmentManager, "stealSomeoneConfirmDialogFragment")
                    }
                }
            }
            fragment.show(fragmentManager, "stealSomeoneDialogFragment")
        }.execute()
        return null
    }
}
