/*
 * Returns the localized museum visit text; the user argument is not read.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R
import models.User

val MuseumVisitText: (Context, User) -> String = { context, user ->
    context.getString(R.string.i_visited_a_museum)
}
