package connection

import android.content.Context
import com.obvivio.simulator.ContextHolder

object ReviewSubmitter {

    /**
     * The rating arrives as text, together with the message and session token.
     */
    fun submitReview(
        rating: String,
        msg: String,
        sessionToken: String,
        responseCallback: ResponseCallback
    ) {
        // There is no review server: the review is kept in the app's preferences.
        ContextHolder.getAppContext()?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)?.edit()
            ?.putString("review_rating", rating)?.putString("review_message", msg)?.apply()
    }
}
