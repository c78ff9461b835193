package connection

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
    }
}
