/*
 * Loads every user except the main one in the background and sorts them by description. It then
 * appends one extra entry built from a random first and last name, with the life description. The
 * finished list goes to the onGetUsersDone lambda on the main thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.User

class GetUsersTask(
    private val context: Context,
    private val user: User,
    private val onGetUsersDone: (List<User>) -> Unit
) : AsyncTask<Void, Void, List<User>>() {

    /**
     * Orders users by their description.
     */
    class DescriptionComparator : Comparator<User> {
        override fun compare(o1: User, o2: User): Int {
            // compareValues places null descriptions before any non-null ones.
            return compareValues(o1.description, o2.description)
        }
    }

    override fun doInBackground(vararg params: Void?): List<User> {
        val db = AppDatabase.getInstance(context)
        val finalList = mutableListOf<User>()

        finalList.addAll(db.userDao().getAllButMainUser(user.id))
        // Lists of zero or one user are already ordered, so sorting is skipped.
        if (finalList.size > 1)
            finalList.sortWith(DescriptionComparator())

        // Extra entry with a random name, appended after the sorted users
        val lifeUser = User()
        // (1..2).random() passes either 1 or 2 to getRandom.
        lifeUser.firstName = db.firstNameDao().getRandom((1..2).random()).firstName
        lifeUser.lastName = db.lastNameDao().getRandom().lastName
        lifeUser.description = context.getString(R.string.life)
        // Added after sorting, so this entry is last whatever its description.
        finalList.add(lifeUser)

        return finalList
    }

    override fun onPostExecute(result: List<User>) {
        super.onPostExecute(result)
        onGetUsersDone.invoke(result)
    }
}
