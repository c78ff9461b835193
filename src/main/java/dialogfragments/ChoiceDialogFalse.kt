/*
 * Works as a function value that returns the shared page builder's choice page, built with false.
 */
package dialogfragments

import android.content.Context
import app.actions.StoryPageTexts

object ChoiceDialogFalse : (Context) -> StoryPageTexts {
    override fun invoke(it: Context): StoryPageTexts {
        return StoryDialogFragment.pageBuilder.buildChoicePage(StoryDialogFragment.resources, it, false)
    }

}
