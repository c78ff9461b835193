/*
 * Builds a two-line jail page: a dark lead-in, then a secondary-colored line. That line joins the
 * teaching text with the user's total jail time, rendered by getMonthInYearsString.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPageText
import app.actions.StoryPageTexts
import managers.CurrentUserHolder
import models.User
import models.getMonthInYearsString

object JailTimeDialog : (Context) -> StoryPageTexts {
    override fun invoke(context: Context): StoryPageTexts {
        // With no current user, the jail time is read from a default User.
        val totalJailTime = (CurrentUserHolder.instance.currentUser ?: User()).totalJailTime

        // Only the list is passed, so the second StoryPageTexts argument takes its default.
        return StoryPageTexts(
            mutableListOf(
                StoryPageText(
                    context.getString(R.string.you_were), R.color.text_dark
                ),
                StoryPageText(
                    String.format("%s %s", context.getString(R.string.you_spent_your_time_teaching),
                        getMonthInYearsString(context, totalJailTime)), R.color.text_light_secondary
                )
            )
        )
    }

}
