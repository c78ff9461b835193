/*
 * Builds a label from the localized percent10_prefix text followed by " 10%".
 */
package dialogfragments

import android.content.Context
import com.obvivio.simulator.R

object Percent10Label : (Context) -> String {
    override operator fun invoke(it: Context) = it.getString(R.string.percent10_prefix) + " 10%"
}
