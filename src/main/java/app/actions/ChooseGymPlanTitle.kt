/*
 * Returns the localized "choose your gym plan" title from resources for the given Context.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object ChooseGymPlanTitle : (Context) -> String {
    override operator fun invoke(context: Context) =
            context.getString(R.string.choose_your_gym_plan)
}
