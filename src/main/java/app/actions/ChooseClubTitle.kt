/*
 * Returns the localized prompt asking the player to choose a club.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val ChooseClubTitle: (Context) -> String = { context: Context ->
    context.getString(R.string.choose_your_club)
}
