/*
 * Returns the localized driving license activity description from resources for the given Context.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object ResponseDescription : (Context) -> String {
    override operator fun invoke(context: Context) = context.getString(R.string.driving_license_activity_description)
}
