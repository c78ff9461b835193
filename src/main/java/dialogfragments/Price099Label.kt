/*
 * Returns the fixed text "$0.99"; the context argument is ignored.
 */
package dialogfragments

import android.content.Context

object Price099Label : (Context) -> String {
    override operator fun invoke(it: Context) = "$0.99"
}
