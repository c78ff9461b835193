package fragments

import android.content.Context

object FeedTitle: (Context) -> String {
    /**
     * Looks up the string through the given Context on every call.
     */
    override fun invoke(context: Context): String {
        return context.getString(2131820988)
    }
}
