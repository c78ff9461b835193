/*
 * Description provider for BECOME_A_MILLIONARE, reading R.string.become_a_millionare from the
 * passed Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class BecomeAMillionareLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.become_a_millionare)
    }

}
