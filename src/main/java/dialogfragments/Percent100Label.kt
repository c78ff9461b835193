/*
 * Builds a label from the localized up_by text followed by " 100%".
 */
package dialogfragments

import android.content.Context
import com.obvivio.simulator.R

object Percent100Label : (Context) -> String {
    override operator fun invoke(it: Context) = it.getString(R.string.up_by) + " 100%"
}
