/*
 * Drives education actions for the user held in CurrentUserHolder. Each action starts a background
 * task, and the resulting Event goes to handleEvent. handleEvent saves the event and shows an info
 * dialog; in the dialog's callback it saves the user, refreshes MainActivity, and then either pops
 * the back stack or refreshes the profile's education actions. trackActivity counts actions in
 * shared preferences, shows an interstitial every Nth action when VipManager.isSupported is false,
 * and logs the action name.
 */
package managers

import android.content.Context
import android.os.Bundle
import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.InterstitialDialogFragment
import fragments.SchoolChoice
import fragments.findMainFragment
import fragments.findProfileMainFragment
import models.Education
import models.Event
import models.User
import utils.AppUtils

object EventActions {
    fun refreshProfile(context: Context) {
        refreshEducationActions(context)
    }

    /**
     * Opens the education relationships screen through the profile fragment when
     * FragmentManagerProvider.useChildFragmentManager is set, and through the main fragment
     * otherwise. Any exception is swallowed, so a failure leaves the screen unchanged.
     */
    fun showEducationRelationships(context: Context, profile: Boolean = false) {
        try {
            if (FragmentManagerProvider.useChildFragmentManager) {
                val fragment = findProfileMainFragment(context)
                fragment.callEducationRelationshipsFragment(profile)
            } else {
                val fragment = findMainFragment(context)
                fragment.callEducationRelationshipsFragment(profile)
            }
        } catch (exc: Exception) {
        }
    }


    fun doSomeResearch(context: Context) {
        val fragment = findProfileMainFragment(context)
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            // Only a non-null event reaches handleEvent; null results are ignored.
            val task = ResearchTask(context, user, object : ActionEventListener {
                override fun onEventReceived(interfaceEvent: Event?) {
                    if (interfaceEvent != null) {
                        handleEvent(context, interfaceEvent)
                    }
                }
            })
            task.execute()
            // This is counted right after execute, so the interstitial check runs before the task
            // has finished.
            trackActivity(context, "doSomeResearch")
        }
    }

    fun dropSchool(context: Context) {
        val fragment = findProfileMainFragment(context)
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            val fm = FragmentManagerProvider.getFragmentManager(context)
            val dialogFragment = AppDialogFragment.newInstance()
            val msg = context.getString(R.string.sure_to_drop)
            dialogFragment.setParams(
                msg,
                object : AppDialogFragment.ButtonActions {
                    // The drop happens only when the positive button is pressed. The event's
                    // isPositive flag is passed as profileView, so a positive result pops the back
                    // stack instead of refreshing the profile.
                    override fun onPositive() {
                        val task = DropSchoolTask(
                            context, user,
                            object : ActionEventListener {
                                override fun onEventReceived(interfaceEvent: Event?) {
                                    if (interfaceEvent != null) {
                                        handleEvent(
                                            context,
                                            interfaceEvent,
                                            interfaceEvent.isPositive
                                        )
                                    }
                                }
                            }
                        )
                        task.execute()
                    }
                },
                context.getString(R.string.yes),
                context.getString(R.string.cancel)
            )
            // The action is tracked when the dialog is shown, whether or not the user confirms.
            trackActivity(context, "dropSchool")
            dialogFragment.show(fm, "dropSchoolAppDialogFragment")
        }
    }

    /**
     * With no current user an empty User stands in, so this yields that empty user's education
     * rather than failing.
     */
    private val currentEducation: Education?
        get() {
            val user = CurrentUserHolder.currentUser
            val userOrEmpty = user ?: User()
            return userOrEmpty.education
        }

    /**
     * Does nothing without a current user. With save=false the event is not persisted, but the
     * dialog still shows.
     */
    fun handleEvent(context: Context, interfaceEvent: Event, profileView: Boolean = false, save: Boolean = true, skipCalendarEvents: Boolean = false) {
        val fm = FragmentManagerProvider.getFragmentManager(context)
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            if (save) {
                val saveTask = EventSaveTask(context, user, interfaceEvent)
                saveTask.execute()
            }
            InfoDialogs.showInfoDialog(context, null, fm, interfaceEvent) {
                val saveUserTask =
                    SaveUserTask(
                        context,
                        user,
                        object : SaveUserTask.SaveCallback {
                            override fun onUserSaved(updatedUser: User?) {
                                // The cast requires context to be a MainActivity; any other
                                // Context throws ClassCastException here.
                                val mainActivity = context as MainActivity
                                mainActivity.refreshCurrentUser()
                                // profileView pops the back stack. Otherwise the education actions
                                // are refreshed unless skipCalendarEvents is set.
                                if (profileView) {
                                    fm?.popBackStack()
                                } else if (!skipCalendarEvents) {
                                    refreshProfile(context)
                                }
                            }
                        }
                    )
                saveUserTask.execute()
            }
        }
    }

    /**
     * Reads, increments and stores the action counter and returns the new value, so the first call
     * returns 1. The result is never null.
     */
    fun incrementEventCount(context: Context): Int? {
        val key = "event_count_activity"
        val settings = context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        val editor = settings.edit()
        var count = settings.getInt(key, 0)
        count += 1
        editor.putInt(key, count)
        editor.commit()
        editor.apply()
        return count
    }

    private fun refreshEducationActions(context: Context) {
        val user = CurrentUserHolder.currentUser
        val userOrEmpty = user ?: User()
        val fragment = findProfileMainFragment(context)
        fragment.currentActionItem = currentEducation
        // Available actions are computed from the current user, or from an empty User when none is
        // set.
        fragment.currentActions = SchoolChoice.getAvailableActions(userOrEmpty)
        fragment.refreshEducationActionsFragment()
    }

    fun trackActivity(context: Context, activityFrom: String) {
        val fragment = findProfileMainFragment(context)
        val settings = context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        // Defaults to 15 when unset. A stored 0 becomes 6, so the modulo below never divides by
        // zero.
        var adEventCount = settings?.getInt("ad_event_count", 15)!!
        if (adEventCount == 0) {
            adEventCount = 6
        }
        // incrementEventCount runs on every call, so with the default of 15 the 15th, 30th and
        // 45th tracked actions meet the condition below.
        val eventCount = incrementEventCount(context)
        // Every adEventCount-th activity shows an interstitial to non-VIP users
        if (eventCount != null && eventCount % adEventCount == 0) {
            // The !! throws if VipManager.isSupported is null. The dialog is non-cancelable, so
            // back or an outside touch cannot dismiss it.
            if (!VipManager.isSupported!!) {
                val dialogFragment = InterstitialDialogFragment.newInstance()
                dialogFragment.isCancelable = false

                // The interstitial is attached to the profile fragment's childFragmentManager, not
                // to the provider's manager used by the other dialogs.
                val fm = fragment.childFragmentManager
                dialogFragment.show(fm, "interstitialDialogFragment")
            }
        }
        // Every call logs an Activities_Task event whose Action value is the caller's label,
        // whether or not an interstitial was shown.
        val bundle = Bundle()
        bundle.putString("Action", activityFrom)
        AppUtils.logFirebaseEvent("Activities_Task", bundle, context)
    }



    fun skipClass(context: Context) {
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            val task = SkipClassTask(context, user, object : ActionEventListener {
                override fun onEventReceived(interfaceEvent: Event?) {
                    if (interfaceEvent != null) {
                        handleEvent(context, interfaceEvent)
                    }
                }
            })
            task.execute()
            trackActivity(context, "skipClass")
        }
    }

    fun studyHarder(context: Context) {
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            val task = StudyTask(context, user, object : ActionEventListener {
                override fun onEventReceived(interfaceEvent: Event?) {
                    if (interfaceEvent != null) {
                        handleEvent(context, interfaceEvent)
                    }
                }
            })
            task.execute()
            trackActivity(context, "studyHarder")
        }
    }
}
