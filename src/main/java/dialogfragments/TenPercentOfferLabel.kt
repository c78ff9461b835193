/*
 * Builds a label from the localized save string, then appends the fixed text " 10%".
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context

object TenPercentOfferLabel : Function1<Context, String> {

    override operator fun invoke(context: Context) = context.getString(R.string.save) + " 10%"

}
