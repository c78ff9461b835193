/*
 * Returns the fixed price text "$2.50" and never reads the supplied context.
 */
package dialogfragments

import android.content.Context

object Price250Alt : Function1<Context,String> {
    override operator fun invoke(context: Context)="$2.50"
}
