/*
 * Supplies the localized text held in the doctor activity description string resource.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object StoreActivityDescription : ((Context) -> String) {
    override fun invoke(context: Context): String {
        return context.getString(R.string.doctor_activity_description)
    }
}
