/*
 * Supplies the localized description text for the animal shelter activity from string resources.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object AnimalShelterDescription : ((Context) -> String) {
    override fun invoke(context: Context): String {
        return context.getString(R.string.activity_animal_shelter_description)
    }
}
