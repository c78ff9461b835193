/*
 * Returns the localized label for the go-to-the-movies action.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object GoToMoviesLabel : ((Context) -> String) {
    override fun invoke(context: Context): String {
        return context.getString(R.string.go_to_the_movies)
    }
}
