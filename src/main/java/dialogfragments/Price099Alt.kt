/*
 * Returns the fixed price text "$0.99" and never reads the supplied context.
 */
package dialogfragments

import android.content.Context

object Price099Alt : Function1<Context, String> {
    override operator fun invoke(context: Context)= "$0.99"

}
