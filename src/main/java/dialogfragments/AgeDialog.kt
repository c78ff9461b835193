/*
 * Builds the age page for the current user, or for a default User when none is held. It makes two
 * blue lines: the age text followed by the became line. When the user has a death description, a
 * blue line goes in front of them.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPageText
import app.actions.StoryPageTexts
import managers.CurrentUserHolder
import models.User
import models.getAgeInYearMonthString

object AgeDialog : (Context) -> StoryPageTexts {
    override fun invoke(context: Context): StoryPageTexts {
        val user = CurrentUserHolder.instance.currentUser ?: User()

        val age = context.getString(R.string.at_the_age_of)
        val ageYearString = user.getAgeInYearMonthString(context, context.getString(R.string.old))
        val lines = mutableListOf(
                StoryPageText(String.format("%s %s. ", age, ageYearString), R.color.line_settings_blue),
                StoryPageText(context.getString(R.string.you_became), R.color.line_settings_blue)
            )
        val texts = StoryPageTexts(lines, false)
        val deathDescription = user.deathDescription
        if (deathDescription != null) {
            // deathDescription is used as a format string, with the Feb 29th text as its argument.
            // Index 0 puts it ahead of the age line, and the trailing newline separates it. The
            // insertion goes into the same list object that was passed to StoryPageTexts above.
            lines.add(0, StoryPageText(String.format(deathDescription, context.getString(R.string.feb_29th)) + "\n", R.color.line_settings_blue))
        }
        return texts
    }

}
