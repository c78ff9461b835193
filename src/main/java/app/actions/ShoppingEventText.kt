/*
 * Returns the localized went-shopping event text; the user argument is not read.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R
import models.User

val ShoppingEventText: (Context, User) -> String = { context: Context, user: User ->
    context.getString(R.string.i_went_shopping)
}
