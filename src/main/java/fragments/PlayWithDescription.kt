/*
 * Resolves the pet_play_description string resource through the given Context each time it is
 * invoked.
 */
package fragments

import android.content.Context
import com.obvivio.simulator.R

object PlayWithDescription: (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.pet_play_description)
    }
}
