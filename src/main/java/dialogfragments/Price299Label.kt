/*
 * Returns the fixed text "$2.99"; the context argument is ignored.
 */
package dialogfragments

import android.content.Context

object Price299Label : (Context) -> String {
    override operator fun invoke(it: Context) = "$2.99"
}
