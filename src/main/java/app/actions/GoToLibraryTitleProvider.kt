/*
 * Returns the localized library-visit title from the given context's resources.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object GoToLibraryTitleProvider : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.go_to_the_library)
    }
}
