/*
 * One text run; color is a color resource id, and font is optional.
 */
package app.actions

data class StoryPageText(val text: String, val color: Int? = null, val font: Int? = null)
