/*
 * Title provider for GET_A_JOB_BAKER, reading R.string.baker from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class BakerTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.baker)
    }

}
