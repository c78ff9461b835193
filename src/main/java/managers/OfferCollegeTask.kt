/*
 * Offers college enrollment when an education starts at the user's current age. doInBackground
 * asks the education DAO for a match by age in months. onPostExecute runs on the main thread and
 * shows a dialog through the given fragment manager only when a match was found. Enroll opens
 * DisplayFragmentActivity and Later just closes the dialog; either way the listener is told the
 * offer is done.
 */
package managers

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.DisplayFragmentActivity
import com.obvivio.simulator.R
import database.AppDatabase
import dialogfragments.AppDialogFragment
import models.Education
import models.User
import models.ageInMonths

class OfferCollegeTask(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val user: User,
    private val listener: ActionEventListener
) : AsyncTask<Void, Void, Education?>() {
    init {
        // Construction throws when the user has no ages.
        val age = user.ages.last()
    }

    override fun doInBackground(vararg params: Void): Education? {
        val db = AppDatabase.getDatabase(context)
        // Looks up an education whose start matches the user's age in months; null means no offer.
        return db.educationDao().getFullEducationsByStartsAt(db, user.ageInMonths)
    }

    override fun onPostExecute(result: Education?) {
        super.onPostExecute(result)
        // With no matching education no dialog appears and the listener is never called.
        if (result != null) {
            val dialogFragment = AppDialogFragment.newInstance()
            val msg = context.getString(R.string.enroll_college_question)
            dialogFragment.setParams(
                msg,
                object : AppDialogFragment.ButtonActions {
                    override fun onPositive() {
                        val intent = Intent(
                            context,
                            DisplayFragmentActivity::class.java
                        )
                        intent.putExtra("screen", 1)
                        context.startActivity(intent)
                         // Both buttons notify the listener with a null event, so callers must
                         // accept null.
                         listener.onEventReceived(null)
                    }

                    override fun onNegative() {
                        // super keeps the dialog's default negative handling before the listener
                        // is told.
                        super.onNegative()
                        listener.onEventReceived(null)
                    }
                },
                context.getString(R.string.enroll),
                context.getString(R.string.later)
            )
            // show commits a fragment transaction, so the fragment manager's host must not have
            // saved its state yet when the task finishes.
            dialogFragment.show(fragmentManager, "enrollUniversityDialogFragment")
        }
    }
}
