/*
 * Combines several styled text runs into one spannable string and puts it into a TextView. Each
 * run gets its font and color spans only when a Context is given. Runs are joined with HTML line
 * breaks unless lineBreakSeperated is false. The result is capped at 32000 characters before
 * margins of 5 are applied to the view.
 */
package app.actions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valtavik.game.util.ViewUtils
import utils.AppUtils

data class StoryPageTexts (
        val texts: List<StoryPageText>,
        val lineBreakSeperated: Boolean = true
) {
    fun render(context: Context?, textView: TextView) {
        var fullText = SpannableStringBuilder("")

        for ((index, text) in texts.withIndex()) {
            val styledText = SpannableString(text.text)

            if (context != null) {
                // Spans cover the whole run, from 0 to its length; without a Context the run stays
                // unstyled.
                text.font?.let { with(AppUtils) { styledText.setCustomFontTypeSpan(context, it, 0, text.text.length) } }
                text.color?.let {
                    styledText.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, it)),
                            0,
                            text.text.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            fullText.append(styledText)

            // No break follows the last run, so three runs get two breaks.
            if (lineBreakSeperated && index != texts.size - 1) {
                fullText.append(AppUtils.fromHtmlCompat("<br />"))
            }
        }

        // Very long texts are cut and shown without styling
        if (fullText.length < 32000) {
            textView.setText(fullText, TextView.BufferType.SPANNABLE)
        } else {
            // subSequence followed by toString drops every span, which is why the cut text loses
            // its fonts and colors.
            textView.setText(fullText.subSequence(0, 32000).toString(), TextView.BufferType.SPANNABLE)
        }

        ViewUtils.setMargins(textView, 5, 5, 5, 5)
    }
}
