/*
 * Returns the localized description text for the shopping activity.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val ShoppingDescription: (Context) -> String = { context: Context ->
    context.getString(R.string.activity_shopping_description)
}
