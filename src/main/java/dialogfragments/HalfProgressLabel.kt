/*
 * Builds a label from the localized half string, then appends the fixed text " 50%".
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context

object HalfProgressLabel : Function1<Context, String> {
    override operator fun invoke(context: Context) = context.getString(R.string.half) + " 50%"
}
