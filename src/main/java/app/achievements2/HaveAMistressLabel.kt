/*
 * Description provider for HAVE_A_MISTRESS, reading R.string.have_a_mistress_while_married from
 * the passed Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class HaveAMistressLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.have_a_mistress_while_married)
    }

}
