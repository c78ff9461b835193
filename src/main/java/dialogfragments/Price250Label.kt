/*
 * Returns the fixed text "$2.50"; the context argument is ignored.
 */
package dialogfragments

import android.content.Context

object Price250Label : (Context) -> String {
    override operator fun invoke(it: Context) = "$2.50"
}
