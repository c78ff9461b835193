/*
 * Title provider for COMPLETE_A_LIFE, reading R.string.complete_a_life from the passed Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class CompleteALifeTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.complete_a_life)
    }

}
