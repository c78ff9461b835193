/*
 * Produces the localized label for volunteering at an animal shelter; the User argument is
 * accepted but not read.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R
import models.User

object AnimalShelterLabel : ((Context, User) -> String) {
    override fun invoke(context: Context, user: User): String {
        return context.getString(R.string.i_volunteered_at_an_animal_shelter)
    }
}
