/*
 * Returns the localized label for the mini-games action.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object MiniGamesLabel : ((Context) -> String) {
    override fun invoke(context: Context): String {
        return context.getString(R.string.mini_games)
    }
}
