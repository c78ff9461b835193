/*
 * Works as a function value that returns the shared page builder's simple page.
 */
package dialogfragments

import android.content.Context
import app.actions.StoryPageTexts

object PlainDialogB : (Context) -> StoryPageTexts {
    override fun invoke(it: Context): StoryPageTexts {
        return StoryDialogFragment.pageBuilder.buildSimplePage(StoryDialogFragment.resources, it)
    }

}
