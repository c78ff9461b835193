/*
 * Returns the localized movie-type prompt from the given context's resources.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object ChooseMovieTypeTitleProvider : (Context) -> String {
    override fun invoke(context: Context): String = context.getString(R.string.choose_your_movie_type)
}
