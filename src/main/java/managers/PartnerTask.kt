/*
 * Builds a stored User from a chosen partner in the background through UserGenerator, then returns
 * it to an optional listener.
 */
package managers

import android.content.Context
import android.os.AsyncTask

import database.AppDatabase

import models.User

class PartnerTask(
    private val context: Context, private val user: User, private val partner: User,
    private val listener: OnPartnerListener?, private val createNew: Boolean
) : AsyncTask<Void, Void, User>() {

    interface OnPartnerListener {
        fun onPartnerReady(partner: User)
    }

    override fun doInBackground(vararg params: Void): User {
        val db = AppDatabase.getDatabase(context)
        return UserGenerator.createFromPartner(context, db, user, partner, createNew)
    }

    override fun onPostExecute(result: User) {
        super.onPostExecute(result)
        // With a null listener the built partner is dropped.
        listener?.onPartnerReady(result)
    }
}
