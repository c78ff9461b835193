/*
 * Description provider for COMPLETE_A_LIFE, reading R.string.complete_a_life_description from the
 * passed Context each call.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class CompleteALifeDescription : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.complete_a_life_description)
    }

}
