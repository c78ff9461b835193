/*
 * Shows one user parameter in a layout inflated once at construction: an optional capitalised
 * label, an icon, a percentage text and a progress bar. setTextRes or updateItem fills all parts,
 * setLevel later changes only the number and bar, and setSize resizes the icon area. Every part is
 * looked up through contentView with safe calls, so a part whose id is missing from the layout is
 * simply skipped.
 */
package custom

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvivio.simulator.R
import java.util.Locale

class CustomUserParam : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateView()
    }

    private var contentView: View? = null

    private fun inflateView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the layout root's own params are dropped and it is added
        // with this LinearLayout's default params.
        this.contentView = inflater.inflate(R.layout.custom_user_param, null)
        this.addView(this.contentView)
    }

    /**
     * Resolves textId to a string and passes level as null, so updateItem takes its animated path.
     */
    fun setTextRes(textId: Int, iconId: Int, value: Int = 0, colorTextId: Int = R.color.user_param_text, levelColorTextId: Int = R.color.user_param_level_text, type: Int = 1) {
        this.updateItem(context.getString(textId), iconId, value, colorTextId, levelColorTextId, type,null)
    }

    fun updateItem(text: String?, iconId: Int, value: Int = 0, colorTextId: Int = R.color.user_param_text, levelColorTextId: Int = R.color.user_param_level_text, type: Int = 1, level: Int? = null) {
        contentView?.findViewById<TextView>(R.id.text)?.setTextColor(ContextCompat.getColor(context, colorTextId))

        // Null and empty text both hide the label. Otherwise only the first character is
        // uppercased with the default locale, e.g. "strength" becomes "Strength".
        if (!TextUtils.isEmpty(text)) {
            val fCharacter = text?.substring(0,1)?.uppercase(Locale.getDefault())
            val remainCharacter = text?.substring(1)
            val title = "$fCharacter$remainCharacter"
            contentView?.findViewById<TextView>(R.id.text)?.text = title
            contentView?.findViewById<TextView>(R.id.text)?.visibility = View.VISIBLE
        }
        else {
            contentView?.findViewById<TextView>(R.id.text)?.visibility = View.GONE
        }

        contentView?.findViewById<ImageView>(R.id.image)?.setImageResource(iconId)
        contentView?.findViewById<TextView>(R.id.textLevel)?.setTextColor(ContextCompat.getColor(context, levelColorTextId))

        // A non-null level draws two layers without animation, and both are zeroed before the new
        // pair is set.
        if (level != null) {
            contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.progress = 0
            contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.secondaryProgress = 0

            // Positive level: the primary bar gets value minus level, the secondary gets value,
            // and the text shows value plus level clamped to 0..100. For example, value 40 and
            // level 10 give bar 30, secondary 40 and text 50%, while value 95 and level 10 give
            // text 100%.
            if (level > 0) {
                contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.bg_circle_progress_bar_white_green))

                val valueHBD = value - level
                val valueNew = value + level

                contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.progress = valueHBD
                contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.secondaryProgress = value

                if (valueNew < 0 || 100 < valueNew) {
                    if (valueNew > 100) contentView?.findViewById<TextView>(R.id.textLevel)?.text = "100%"
                    else contentView?.findViewById<TextView>(R.id.textLevel)?.text = "0%"
                }
                else contentView?.findViewById<TextView>(R.id.textLevel)?.text = "${valueNew}%"

            }
            else {
                // Zero or negative level: the primary bar gets value and the secondary gets value
                // minus level. Value 40 and level -10 give secondary 50 and text 40%, and level 0
                // makes both layers equal.
                contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.bg_circle_progress_bar_white))

                val valueHBD = value - level

                contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.progress = value
                contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.secondaryProgress = valueHBD

                // Only the text is clamped; the bar receives the raw numbers.
                if (value < 0 || 100 < value) {
                    if (value > 100) contentView?.findViewById<TextView>(R.id.textLevel)?.text = "100%"
                    else contentView?.findViewById<TextView>(R.id.textLevel)?.text = "0%"
                }
                else contentView?.findViewById<TextView>(R.id.textLevel)?.text = "${value}%"
            }

        }
        else {
            // No level: the bar animates from its current progress (0 if the bar is not found) to
            // value, and the percentage text is left as it was.
            val animation = ObjectAnimator.ofInt(contentView?.findViewById<ProgressBar>(R.id.progressLevel), "progress", contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.progress ?: 0, value)
            animation.start()

            contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.progress = value

            // Only type 2 swaps the drawable here; other types keep whatever drawable the bar
            // already has.
            if (type == 2) contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.bg_circle_progress_bar_white))
        }
    }

    /**
     * Unlike updateItem, the text is not clamped, so 120 displays as 120%.
     */
    fun setLevel(value: Int) {
        contentView?.findViewById<TextView>(R.id.textLevel)?.text = "${value}%"
        val animation = ObjectAnimator.ofInt(contentView?.findViewById<ProgressBar>(R.id.progressLevel), "progress", contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.progress ?: 0, value)
        animation.start()

        contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.progress = value
    }

    /**
     * LayoutParams resolves to LinearLayout.LayoutParams here, and width and height are both set
     * to size in pixels.
     */
    fun setSize(size: Int) {
        contentView?.findViewById<RelativeLayout>(R.id.iconLayout)?.layoutParams = LayoutParams(size, size)
    }
}
