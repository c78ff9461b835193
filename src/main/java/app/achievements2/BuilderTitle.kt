/*
 * Title provider for GET_A_JOB_BUILDER, reading R.string.builder from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class BuilderTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.builder)
    }

}
