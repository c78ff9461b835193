/*
 * Builds a label from the localized get string, then appends the fixed text " 10%".
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context

object TenPercentLabel : Function1<Context,String> {

    override operator fun invoke(context: Context) = context.getString(R.string.get) + " 10%"

}
