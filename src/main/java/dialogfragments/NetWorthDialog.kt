/*
 * Builds the net worth page for the current user, or for a default User. It shows a label in
 * default styling, then the value in the bold condensed font.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPageText
import app.actions.StoryPageTexts
import managers.CurrentUserHolder
import models.User
import models.getNetWorth

object NetWorthDialog : (Context) -> StoryPageTexts {
    override fun invoke(context: Context): StoryPageTexts {
        val user = CurrentUserHolder.instance.currentUser ?: User()
        // "%s$" places the dollar sign after the value, so a net worth of 1500 shows as 1500$. The
        // label's trailing space keeps the two parts apart. The second argument is false.
        return StoryPageTexts(
            mutableListOf(
                StoryPageText(
                    String.format("%s ", context.getString(R.string.your_net_worth))
                ), StoryPageText(
                    String.format("%s$", user.getNetWorth()),
                    font = R.font.open_sans_condensed_bold
                )
            ), false
        )
    }

}
