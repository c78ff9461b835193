/*
 * Loads the full occupation list in the background. It then shows a dialog asking whether to look
 * for a job today, and either answer ends by notifying the listener with no event.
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
import models.Occupation
import models.User

class JobOfferTask(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val user: User,
    private val listener: ActionEventListener
) : AsyncTask<Void, Void, List<Occupation>>() {

    private val database: AppDatabase

    init {
        user.ages.last()
        // Resolved in the constructor so the background step can use it directly.
        database = AppDatabase.getInstance(context)
    }

    override fun doInBackground(vararg params: Void?): List<Occupation> {
        return database.occupationDao().getFullOccupations(database)
    }

    override fun onPostExecute(result: List<Occupation>) {
        super.onPostExecute(result)

        AppDialogFragment.newInstance().also {
            it.setParams(
                context.getString(R.string.findJobMsg),
                object : AppDialogFragment.ButtonActions {
                    // Opens DisplayFragmentActivity with the "screen" extra set to 2, then reports
                    // no event so the caller can carry on.
                    override fun onPositive() {
                        context.also { ctx ->
                            ctx.startActivity(
                                Intent(ctx, DisplayFragmentActivity::class.java)
                                    .putExtra("screen", 2)
                            )
                        }
                        listener.onEventReceived(null);
                    }

                    override fun onNegative() {
                        super.onNegative()
                        // Declining also reports null, so the listener is called exactly once for
                        // either choice.
                        listener.onEventReceived(null);}
                },
                context.getString(R.string.apply_to_job_today),
                context.getString(R.string.no),
                null,
                "find_occupation"
            )
        }.also {
            // Must run on the main thread with a FragmentManager that can still show dialogs.
            it.show(fragmentManager, "browseOccupationsDialogFragment")
        }


    }
}
