/*
 * Returns a fixed two-line death announcement in dark text. Only the second line gets the
 * condensed light font. The first line keeps StoryPageText's default font, and true is passed as
 * the second StoryPageTexts argument.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPageText
import app.actions.StoryPageTexts

object DeathAnnouncementDialog : (Context) -> StoryPageTexts {
    override fun invoke(context: Context): StoryPageTexts {
        val title1 = context.getString(R.string.we_are_sad_to_announce)
        val title2 = context.getString(R.string.you_have_passed_away)
        return StoryPageTexts(
            mutableListOf(
                StoryPageText(
                    title1,
                    R.color.text_dark
                ),
                StoryPageText(
                    title2,
                    R.color.text_dark,
                    R.font.open_sans_condensed_light
                )
            ), true
        )
    }

}
