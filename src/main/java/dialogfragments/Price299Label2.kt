/*
 * Returns the fixed price text "$2.99" and never reads the supplied context.
 */
package dialogfragments

import android.content.Context

object Price299Label2 : Function1<Context, String> {
    override operator fun invoke(context: Context)="$2.99"
}
