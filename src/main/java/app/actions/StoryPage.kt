/*
 * Describes a story page: three Context-built text blocks, an image id, and layout or color
 * overrides that default to null.
 */
package app.actions

import android.content.Context

interface StoryPage {
    val title: (context: Context) -> StoryPageTexts
    val subtitle: (context: Context) -> StoryPageTexts
    val description: (context: Context) -> StoryPageTexts
    val image: Int
    val padding: Int?
        get() = null
    val margin: Int?
        get() = null
    val textSize: Int?
        get() = null
    val accentColor: Int?
        get() = null
}
