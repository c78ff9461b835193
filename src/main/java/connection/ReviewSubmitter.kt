package connection

import org.json.JSONObject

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
        // Sent to the game's server as one JSON body.
        val body = JSONObject().put("rating", rating).put("message", msg).put("session_token", sessionToken)
        GameServer.reviewGameCall(body.toString()).enqueue(TaskHelper.answered({}) {})
    }
}
