/*
 * Looks up the localized gym activity description string each time it is called with a Context.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object GymDescription : (Context) -> String {
    override operator fun invoke(context: Context) = context.getString(R.string.activity_gym_description)
}
