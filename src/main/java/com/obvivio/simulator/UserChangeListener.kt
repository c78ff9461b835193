/*
 * Handles the end of a UserLoader user load on behalf of MainActivity. A non-null user goes
 * straight to the activity. A null user starts BackgroundInitTask behind a loading dialog with
 * Back disabled; if the task fails, a saved custom user is resumed or the new-life dialog opens.
 */
package com.obvivio.simulator

import android.content.Intent
import managers.CurrentUserHolder
import managers.UserLoader
import managers.LifeManager
import models.User
import models.userFromJsonString
import utils.AppUtils

class UserChangeListener(private val activity: MainActivity) : UserLoader.OnUserLoadedListener {

    override fun onUserLoaded(user: User?) {
        if (user == null) {
            activity.disableBackBtn = true
            activity.startTheLoadingDialogFragmentIfNotExists()
            CurrentUserHolder.instance.currentUser = user
            // Captured before the task runs, so onSuccess uses the first_user_created value as it
            // was at this point.
            val shouldPlayAutoLoadingDialogFragment =
                !AppUtils.getBooleanPref(activity, "first_user_created", false)
            BackgroundInitTask(activity.context,object :BackgroundInitTask.InitCallbacks{
                override fun onSuccess() {
                    // When no first user had been created yet, the dialog is stopped by the
                    // autoLoadingDialogFragment tag; otherwise a null tag is passed.
                    val tag :String? =
                        if (shouldPlayAutoLoadingDialogFragment) "autoLoadingDialogFragment"
                        else null
                    activity.stopTheLoadingDialogFragmentIfExists(tag)
                    activity.sendBroadcast(Intent("update.user.info"))
                    activity.disableBackBtn = false
                    activity.enableViewPager(true)
                }

                override fun onFailure() {
                    // A custom_user preference holding user JSON is parsed; a missing string gives
                    // no user and leads to the new-life dialog.
                    val customUserString = AppUtils.getStringPref(activity.context, "custom_user")
                    val customUser : User? =
                        if (customUserString !=null) customUserString.userFromJsonString()
                        else null

                    if (customUser!= null){
                        LifeManager.resumeLife(activity.context as MainActivity,customUser)
                    } else {
                        val fragmentManager = (activity.context as MainActivity).supportFragmentManager
                        val showGetStartedDialogFragment =
                            !AppUtils.getBooleanPref(
                                activity.context, "first_user_created", false
                            )
                        // The first lambda only closes the loading dialog, while the second also
                        // shows the tutorial or new-life dialog.
                        LifeManager.showNewLifeDialog(activity.context,
                            fragmentManager,
                            false,
                            showGetStartedDialogFragment,
                            {
                                activity.stopTheLoadingDialogFragmentIfExists()
                            },
                            {
                                activity.stopTheLoadingDialogFragmentIfExists()
                                activity.showTutorialOrNewLifeDialogFragment(
                                    fragmentManager
                                )
                            })
                    }
                    // Back is re-enabled on both failure paths, as it is in onSuccess.
                    activity.disableBackBtn = false
                }
            }).execute()
        } else {
            activity.disableBackBtn = false
            activity.refreshCurrentUser(user)
        }
    }


}
