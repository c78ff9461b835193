package fragments

import android.content.Context

object ComplimentDescription: (Context) -> String {
    /**
     * Looks up the string through the given Context on every call.
     */
    override fun invoke(context: Context): String {
        return context.getString(2131820883)
    }
}
