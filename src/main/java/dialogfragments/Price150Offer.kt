/*
 * Returns the fixed price text "$1.50" and never reads the supplied context.
 */
package dialogfragments

import android.content.Context

object Price150Offer : Function1<Context, String> {
    override operator fun invoke(context: Context)="$1.50"
}
