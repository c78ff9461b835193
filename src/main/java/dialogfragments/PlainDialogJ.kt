/*
 * Works as a function value that returns the shared page builder's plain page.
 */
package dialogfragments

import android.content.Context
import app.actions.StoryPageTexts

object PlainDialogJ : (Context) -> StoryPageTexts {
    override fun invoke(it: Context): StoryPageTexts {
        return StoryDialogFragment.pageBuilder.buildPlainPage(StoryDialogFragment.resources, it)
    }

}
