/*
 * Builds a two-line page. It shows the current user's first and last name in the secondary color,
 * then a year span in dark medium condensed text, with true as the second argument.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPageText
import app.actions.StoryPageTexts
import managers.CurrentUserHolder
import managers.UserGenerator
import models.User

object SpouseDatesDialog : (Context) -> StoryPageTexts {
    override fun invoke(context: Context): StoryPageTexts {
        val user = CurrentUserHolder.instance.currentUser ?: User()

        val lastYearMonth = UserGenerator.getBirthYearMonthOrDefault()
        // The span pairs the user's birth year with the year from getBirthYearMonthOrDefault(). If
        // either side is null, the safe call passes it through and %s prints it as the text null.
        val lifeYears = String.format("%s - %s", user.dateOfBirth?.year, lastYearMonth?.year)

        return StoryPageTexts(
            mutableListOf(
                StoryPageText(
                    String.format("%s %s", user.firstName, user.lastName),
                    R.color.text_light_secondary
                ),
                StoryPageText(
                    lifeYears, R.color.text_dark, R.font.open_sans_condensed_medium
                )
            ), true
        )
    }

}
