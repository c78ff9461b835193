/*
 * Returns the fixed price text "$1.99" and never reads the supplied context.
 */
package dialogfragments

import android.content.Context

object Price199Label2 : Function1<Context, String> {
    override operator fun invoke(context: Context)= "$1.99"
}
