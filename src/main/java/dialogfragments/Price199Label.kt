/*
 * Returns the fixed text "$1.99"; the context argument is ignored.
 */
package dialogfragments

import android.content.Context

object Price199Label : (Context) -> String {
    override operator fun invoke(it: Context) = "$1.99"
}
