/*
 * Top-level helpers for job actions: opening the occupation relationships screen, the promotion
 * and leaving-job flows, ordering job offers and the promotion and raise rolls. The two flows
 * chain the same way: a background task produces an event, ApplyEventTask applies it, an info
 * dialog shows it, and the dialog's action runs FinishEventTask. Its onUserSaved callback then
 * refreshes MainActivity and adjusts the visible fragments. Fragment lookups inside these
 * callbacks can fail, so they are wrapped in try/catch.
 */
package managers

import android.content.Context
import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.AppDialogFragment.AppDialogListener
import fragments.OccupationActionsFragment
import fragments.findMainFragment
import fragments.findProfileMainFragment
import models.Event
import models.Occupation
import models.User
import models.getAgeInYears
import kotlin.random.Random

/**
 * The fragment that hosts the call depends on whether the child fragment manager is in use; any
 * exception, such as a missing fragment, is silently ignored.
 */
fun showOccupationRelationships(context: Context) {
    try {
        when {
            FragmentManagerProvider.useChildFragmentManager -> findProfileMainFragment(context).callOccupationRelationshipsFragment()
            else -> findMainFragment(context).callOccupationRelationshipsFragment()
        }
    } catch (e: Exception) {}
}

/**
 * Returns without effect when there is no current user.
 */
fun startSalaryUpdate(context: Context) {
    val user = CurrentUserHolder.getCurrentUser() ?: return
    // The salary is captured before promotion so onUserSaved can tell whether it changed.
    val salary = user.salary

    PromotionTask(context, user, object: ActionEventListener {
        override fun onEventReceived(event: Event?) {
            event?.let {
                ApplyEventTask(context, user, it).execute()
                InfoDialogs.showInfoDialog(
                    context,
                    null,
                    fragmentManager = FragmentManagerProvider.getFragmentManager(context),
                    event = it,
                    infoAction = {
                        FinishEventTask(context, user, object : FinishEventTask.FinishCallback {
                            // The parameter user shadows the outer user and is the saved copy
                            // passed back by FinishEventTask.
                            override fun onUserSaved(user: User?) {
                                try {
                                    (context as? MainActivity)?.refreshCurrentUser()
                                    // Refresh the actions list when the salary has changed
                                    if (salary != user?.salary) {
                                        (findProfileMainFragment(context).childFragmentManager.findFragmentByTag(
                                            "callOccupationActionsFragment"
                                        ) as OccupationActionsFragment).setActionsList()
                                    }
                                } catch (e: Exception) {
                                    // This covers a missing fragment or a failed cast to
                                    // OccupationActionsFragment.
                                    e.printStackTrace()
                                }
                            }
                        }).execute()
                    }
                )
            }
        }
    }).execute()
}

/**
 * The || short-circuits, so the 30 roll is made only when successBoost is false.
 */
fun rollChance(successBoost: Boolean) = successBoost || ChanceRoll.roll(true, 30)

/**
 * Returns the new salary and the raise percent, e.g. salary 1000 with percent 0.05 gives (1050.0,
 * 5.0); a null salary gives (0, 0).
 */
fun computeRaise(user: User): Pair<Float, Float> {
    val currentSalary = user.salary ?: return Pair(0f, 0f)
    // The raise fraction lies in [0.03, 0.1), i.e. 3% up to just under 10%.
    val percent = Random.nextDouble(0.03, 0.1)
    val newSalary = currentSalary + (currentSalary * percent).toFloat()
    val percentage = percent.toFloat() * 100
    return Pair(newSalary, percentage)
}

fun showLeaveJobDialog(context: Context) {
    val fragmentManager = FragmentManagerProvider.getFragmentManager(context)
    val user = CurrentUserHolder.getCurrentUser() ?: return

    // The leave-job task runs only if the user confirms in this dialog.
    AppDialogFragment.newInstance().apply {
        setParams(
            description = context.getString(R.string.action_leave_job_warning),
            appDialogFragmentActions = object : AppDialogListener {
                override fun onPositive() {
                    LeaveJobTask(context, user, object : ActionEventListener {
                        override fun onEventReceived(event: Event?) {
                            event?.let {
                                ApplyEventTask(context, user, it).execute()
                                InfoDialogs.showInfoDialog(
                                    context,
                                    null,
                                    fragmentManager = fragmentManager,
                                    event = it,
                                    infoAction = {
                                        FinishEventTask(context, user, object : FinishEventTask.FinishCallback {
                                            override fun onUserSaved(user: User?) {
                                                try {
                                                    (context as? MainActivity)?.refreshCurrentUser()
                                                    // If the saved user has no occupation left, the job
                                                    // screen is popped; a null user throws here and
                                                    // lands in the catch.
                                                    if (user!!.occupation == null) {
                                                        fragmentManager?.popBackStack()
                                                    }
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }).execute()
                                    }
                                )
                            }
                        }
                    }).execute()
                }
            },
            positiveText = context.getString(R.string.action_leave_job_title),
            negativeText = context.getString(com.tapjoy.android.R.string.cancel)
        )
        show(fragmentManager, "leaveJobAppDialogFragment")
    }
}

/**
 * Reorders the given list in place and returns that same list.
 */
fun sortOccupations(occupations: MutableList<Occupation>, majorId: Long?): List<Occupation> {
    // Occupations without a required major go to the front, those matching the major before them
    occupations.filter {
        it.majorIds.isEmpty()
    }.forEach {
        // Each match is moved to index 0 in turn, so the matches end up in reverse order at the
        // front, e.g. [A, X, B] with A and B matching gives [B, A, X].
        occupations.remove(it)
        occupations.add(0, it)
    }

    // This pass runs last, so occupations matching the major sit ahead of those with no major
    // requirement.
    if (majorId != null) {
        occupations.filter {
            it.majorIds.contains(majorId)
        }.forEach {
            occupations.remove(it)
            occupations.add(0, it)
        }
    }
    return occupations
}

fun shouldPromote(user: User): Boolean {
    // The roll is made on every call, even when the age gap alone would promote.
    val exception = ChanceRoll.roll(true, 10)

    val age = user.getAgeInYears()
    val ageLastPromotion = user.ageLastPromotion?.let { VipManager.monthsToYears(it) } ?: 0
    // Only a gap of exactly 5 years qualifies, e.g. age 30 with the last promotion at 25; at age
    // 31 only the roll can promote.
    if ((age - ageLastPromotion) == 5 || exception) {
        return true
    }

    return false
}
