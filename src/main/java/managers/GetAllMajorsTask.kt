/*
 * Fetches the education record that starts at VipManager.yearsToMonths(18) in the background and
 * hands its majors list to OnMajorsLoadedListener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Education
import models.Major

class GetAllMajorsTask(private val context: Context, private val listener: OnMajorsLoadedListener) : AsyncTask<Void, Void, Education>() {
    private val database: AppDatabase = AppDatabase.getDatabase(context)

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Void): Education {
        // The !! throws NullPointerException when no record matches, so onPostExecute does not run
        // and the listener is not called.
        return database.educationDao().getFullEducationsByStartsAt(database, VipManager.yearsToMonths(18))!!
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: Education) {
        super.onPostExecute(result)
        listener.onMajorsLoaded(result.majors)
    }

    interface OnMajorsLoadedListener {
        fun onMajorsLoaded(majors: List<Major>)
    }
}
