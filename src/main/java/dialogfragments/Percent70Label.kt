/*
 * Builds a label from the localized percent70_prefix text followed by " 70%".
 */
package dialogfragments

import android.content.Context
import com.obvivio.simulator.R

object Percent70Label : (Context) -> String {
    override operator fun invoke(it: Context) = it.getString(R.string.percent70_prefix) + " 70%"
}
