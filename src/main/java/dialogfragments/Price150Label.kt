/*
 * Returns the fixed text "$1.50"; the context argument is ignored.
 */
package dialogfragments

import android.content.Context

object Price150Label : (Context) -> String {
    override operator fun invoke(it: Context) = "$1.50"
}
