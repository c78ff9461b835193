/*
 * Loads the user's gift card through giftCardDao on a background thread and passes it to
 * onGetDailyGiftFromDb on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.GiftCard
import models.User

class DailyGiftTask(context: Context, private val user: User, private val onGetDailyGiftFromDb: OnGiftCardLoadedListener)
    : AsyncTask<Void?, Void?, GiftCard?>() {
    private val db: AppDatabase = AppDatabase.getDatabase(context)

    override fun doInBackground(vararg params: Void?): GiftCard? {
        // The query runs here because AsyncTask runs doInBackground off the main thread.
        return db.giftCardDao().getGift(user)
    }

    override fun onPostExecute(giftCard: GiftCard?) {
        super.onPostExecute(giftCard)
        onGetDailyGiftFromDb.onGiftCardLoaded(giftCard!!)
    }
}
