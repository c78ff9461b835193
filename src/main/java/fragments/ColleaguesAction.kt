/*
 * Opens the occupation relationships view when the colleagues entry launches.
 */
package fragments

import android.content.Context
import managers.showOccupationRelationships

object ColleaguesAction : (Context) -> Unit {
    override fun invoke(context: Context) {
        showOccupationRelationships(context)
    }
}
