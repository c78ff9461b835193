/*
 * Builds a two-line page: the dark "you were" lead-in, then a secondary-colored line. That line
 * joins the met-at text and a spouse word with a space.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPageText
import app.actions.StoryPageTexts
import managers.CurrentUserHolder
import models.User
import models.GENDER_MALE

object SpouseNameDialog : (Context) -> StoryPageTexts {
    override fun invoke(context: Context): StoryPageTexts {
        val user = CurrentUserHolder.instance.currentUser ?: User()
        val title1 = StoryPageText(context.getString(R.string.you_were), R.color.text_dark)
        val lines = mutableListOf(title1)
        // Only GENDER_MALE selects R.string.huusband. Any other gender value, including that of
        // the default User used when none is held, selects R.string.wife.
        lines.add(
            StoryPageText(
                String.format("%s %s",
                    context.getString(R.string.you_met_at),
                    context.getString(if (user.gender == GENDER_MALE) R.string.huusband else R.string.wife
                )), R.color.text_light_secondary)
        )
        return StoryPageTexts(
            lines
        )
    }
}
