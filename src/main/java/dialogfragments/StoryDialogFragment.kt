/*
 * Holds the text and colours the obituary story pages are built from. PageBuilder turns strings
 * and the shared PageResources colours into StoryPageTexts.
 */
package dialogfragments

import android.content.Context
import androidx.annotation.ColorRes
import app.actions.StoryPageText
import app.actions.StoryPageTexts
import com.obvivio.simulator.R

/**
 * Parts shared by the story pages.
 */
object StoryDialogFragment {

    // The line under a page's picture: the pages share it, and it shows no text.
    fun sharedPage(context: Context): StoryPageTexts = StoryPageTexts(listOf())

    /**
     * The colours the obituary pages write in: the opening line and the text under it.
     */
    class PageResources(@ColorRes val titleColor: Int, @ColorRes val textColor: Int)

    /**
     * One shared set of colours, passed into each PageBuilder call.
     */
    val resources = PageResources(R.color.text_dark, R.color.text_light_secondary)

    val pageBuilder = PageBuilder

    /**
     * Builds the obituary pages that have no text of their own.
     */
    object PageBuilder {
        // A page with no text, like the line under a page's picture.
        fun buildPlainPage(resources: PageResources, context: Context): StoryPageTexts = sharedPage(context)

        // Only the "You were" line the obituary pages open with.
        fun buildSimplePage(resources: PageResources, context: Context): StoryPageTexts =
            StoryPageTexts(listOf(StoryPageText(context.getString(R.string.you_were), resources.titleColor)))

        // "You were" over male when the flag is set, female otherwise.
        fun buildChoicePage(resources: PageResources, context: Context, male: Boolean): StoryPageTexts =
            StoryPageTexts(listOf(
                StoryPageText(context.getString(R.string.you_were), resources.titleColor),
                StoryPageText(context.getString(if (male) R.string.male else R.string.female), resources.textColor)))

        // A comma after each listed pet but the last one listed; at most 4 are listed.
        fun addPetLines(resources: PageResources, context: Context, lines: MutableList<StoryPageText>, index: Int, count: Int, hasMore: Boolean) {
            // Example: count 3 without hasMore gives listed 3, so indexes 0 and 1 get a comma and
            // index 2 gets none. With hasMore, listed is 4 whatever count is, so index 3 gets no
            // comma.
            val listed = if (hasMore) 4 else count
            if (index < listed - 1) lines.add(StoryPageText(",", resources.titleColor))
        }
    }
}
