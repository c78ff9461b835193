/*
 * Builds a label from the localized coins string, then appends the fixed text " 15000$".
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context

object Coins15000Label : Function1<Context, String> {
    override operator fun invoke(context: Context) = context.getString(R.string.coins) + " 15000$"
}
