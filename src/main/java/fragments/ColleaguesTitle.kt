/*
 * Supplies the colleagues entry's localized title from string resources.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

object ColleaguesTitle : (Context) -> String {
    override fun invoke(context: Context): String = context.getString(R.string.colleagues)
}
