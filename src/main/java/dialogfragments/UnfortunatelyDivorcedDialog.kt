/*
 * Builds a two-line page: the dark "you were" lead-in, then the unfortunately divorced text in the
 * secondary color. StoryPageTexts gets only the list, so its other argument keeps its default.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPageText
import app.actions.StoryPageTexts

object UnfortunatelyDivorcedDialog : (Context) -> StoryPageTexts {
    override fun invoke(context: Context): StoryPageTexts {
        val title1 = StoryPageText(context.getString(R.string.you_were), R.color.text_dark)
        val lines = mutableListOf(title1)
        lines.add(
            StoryPageText(context.getString(R.string.unfortunately_divorced), R.color.text_light_secondary)
        )
        return StoryPageTexts(
            lines
        )
    }
}
