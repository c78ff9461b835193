/*
 * Returns a one-line page holding the jail death description. It uses StoryPageText's default
 * color and font and passes false as the second StoryPageTexts argument.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPageText
import app.actions.StoryPageTexts

object JailDeathDialog : (Context) -> StoryPageTexts {
    override fun invoke(it: Context): StoryPageTexts {
        return StoryPageTexts(
            mutableListOf(
                StoryPageText(
                    it.getString(R.string.jail_death_page_description)
                )
            ), false
        )
    }
}
