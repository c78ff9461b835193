/*
 * Seeds the database on a background thread, then reports back on the main thread through
 * InitCallbacks: onSuccess if seeding finished, onFailure if it threw.
 */
package com.obvivio.simulator

import android.content.Context
import android.os.AsyncTask
import managers.DatabaseSeeder.seedDatabase

class BackgroundInitTask(private val context: Context, private val asynctaskActions: InitCallbacks) :
    AsyncTask<Void, Void, Boolean>() {

    /**
     * Any exception is printed and turned into false, so onPostExecute picks onFailure.
     */
    protected override fun doInBackground(vararg params: Void): Boolean? {
        return try {
            seedDatabase(context)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    protected override fun onPostExecute(success: Boolean)
    {
        super.onPostExecute(success)
        if (success) {
            asynctaskActions.onSuccess()
        } else {
            asynctaskActions.onFailure()
        }
    }

    interface InitCallbacks {
        fun onSuccess()
        fun onFailure()
    }
}
