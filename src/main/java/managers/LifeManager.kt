/*
 * Holds the app-wide steps for counting lives, opening the new-life dialog and wiping state to
 * start a new life. showNewLifeDialog can show a loading dialog, counts the life, then loads
 * countries in a GetAllCountriesTask. That task's callback swaps the loading dialog for the
 * life-setup dialog. startNewLife stores the chosen user as JSON under custom_user, closes and
 * deletes the database, and resets step and timer state. The lives count is kept in shared
 * preferences and is what logLivesAnalytics sends.
 */
package managers

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import database.AppDatabase
import dialogfragments.CustomLifeDialogFragment
import dialogfragments.LoadingDialogFragment
import fragments.LifeScreenHelper
import kotlin.jvm.internal.Ref
import models.Country
import models.User
import utils.StepCounter
import utils.AppUtils.playRawSound
import utils.AppUtils.putStringPref

object LifeManager {
    fun incrementLivesLived(context: Context){
        val prefs=context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        // Read, increment and write back; apply() writes asynchronously, and a missing key starts
        // from 0, so the first life stores 1.
        var livesLived = prefs.getInt("life_lived_pref", 0)

        livesLived ++

        prefs.edit().putInt("life_lived_pref", livesLived).apply()
    }


    fun getLivesLived(context: Context): Int{
        val prefs=context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        return prefs.getInt("life_lived_pref", 0)
    }

    fun logLivesAnalytics(context: Context) {
        val firebaseAnalytics=FirebaseAnalytics.getInstance(context)
        // Collection is switched on before every log, so this call overrides any earlier disable.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        val analytics=Bundle()

        analytics.putInt("Life_count", getLivesLived(context))


        firebaseAnalytics.logEvent("User_Lifes_Lived", analytics)
    }

    fun reportLivesAnalytics(context: Context) {
        logLivesAnalytics(context)
    }

    fun showNewLifeDialog(context: Context, fragmentManager: FragmentManager?, showLoadingDialog: Boolean = true, male: Boolean? = null, onDialogOpen: () -> Unit = {}, onDialogDismissed: () -> Unit = {}) {
        // The holder lets the callback see the loading dialog, or null when none was shown.
        val loadingDialog = Ref.ObjectRef<LoadingDialogFragment?>()

        if (showLoadingDialog) {
            loadingDialog.element = LoadingDialogFragment.newInstance()
            // fragmentManager must be non-null here, and again when the life dialog is shown;
            // executePendingTransactions adds the dialog at once.
            loadingDialog.element?.show(fragmentManager!!, "newLifeLoadingDialogFragment")
            fragmentManager?.executePendingTransactions()
        }

        // Counted on every call, before countries load and whether or not a life is later chosen.
        incrementLivesLived(context)


        val getAllCountriesTask = GetAllCountriesTask(context, LifeDialogCallback(onDialogOpen, onDialogDismissed, male, fragmentManager, loadingDialog))
        getAllCountriesTask.execute()

    }



    private class LifeDialogCallback(
        private val onDialogOpen: () -> Unit,
        private val onDialogDismissed: () -> Unit,
        private val male: Boolean?,
        private val fragmentManager: FragmentManager?,
        private val loadingDialog: Ref.ObjectRef<LoadingDialogFragment?>) : GetAllCountriesTask.OnCountriesLoadedListener {
        override fun onCountriesLoaded(countries: List<Country>) {
            val showLifeDialog = {
                val generatedLife = CustomLifeDialogFragment.createFragment(countries)

                generatedLife.setParams(onDialogOpen, onDialogDismissed, male)

                generatedLife.show(fragmentManager!!, "customLifeDialogFragment")
            }

            // Let the loading dialog close before the life dialog is shown
            loadingDialog.element?.apply {
                dismiss()
                // With no loading dialog, the elvis branch shows the life dialog at once with no
                // delay.
                Handler().postDelayed({ showLifeDialog() }, 300)
            } ?: showLifeDialog()
        }

    }

    fun startNewLife(activity: MainActivity, user: User, ageMonths: Int? = null) {
        val floatingButtonLL = activity.findViewById<LinearLayout>(R.id.floatingButtonLinearLayout)
        floatingButtonLL?.visibility = View.GONE

        user.apply {
            // A blank User becomes current first, and the delayed call below sets it to null after
            // 1000 ms.
            activity.refreshCurrentUser(User())

            activity.goToPage(0)
            putStringPref(
                activity,
                "custom_user",
                Gson().toJson(user).toString()
            )

            // A null ageMonths counts as 0, so the baby sound plays then.
            if (VipManager.monthsToYears(
                    ageMonths ?: 0
                ) <= 60
            ) {
                playRawSound(activity, "baby")
            }

            activity.apply {
                startTheLoadingDialogFragmentIfNotExists("loadingDialogFragment")
                backToProfileFragment()
                // Order matters: the open instance is closed before myDB is deleted, and the
                // cached instance is cleared afterwards.
                AppDatabase.getInstanceOrNull()?.close()
                deleteDatabase("myDB")
                AppDatabase.clearInstance()
            }

            Handler().postDelayed({ activity.refreshCurrentUser(null) }, 1000L)

            resetToStart(activity)
        }
    }

    /**
     * Starts the saved custom user's life as the new-life dialog would once a user is chosen.
     */
    fun resumeLife(activity: MainActivity, user: User) = startNewLife(activity, user)

    private fun resetToStart(activity: MainActivity) {
        StepCounter.resetSteps(activity)
        StepCounter.setTimeStarted(activity, true)
        LifeScreenHelper.cancelCountDown()
        LifeScreenHelper.setTimerActive(false)
    }
}
