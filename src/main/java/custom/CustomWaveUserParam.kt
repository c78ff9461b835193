/*
 * Builds a compound view by inflating custom_wave_user_param into this LinearLayout and exposing
 * setters that fill in its label, icon, percentage text and progress bar. setLabel turns a string
 * resource into text and hands it to updateViews. setLevel refreshes only the level parts, and it
 * also feeds the wave view. Every setter finds its children through contentView, which both
 * constructors fill before returning, because the two-argument constructor delegates to the
 * three-argument one.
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
import me.itangqi.waveloadingview.WaveLoadingView

class CustomWaveUserParam : LinearLayout {

    private var contentView: View? = null


    @kotlin.jvm.JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @kotlin.jvm.JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        val mInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root the inflated layout's own root LayoutParams are dropped, so addView
        // gives it this LinearLayout's default params.
        contentView = mInflater.inflate(R.layout.custom_wave_user_param, null)
        addView(contentView)
    }

    fun setLabel(
        textID: Int,
        imageID: Int,
        level: Int = 0,
        levelColor: Int = R.color.white,
        progressColor: Int = R.color.textColorUltralight,
        type: Int = 1
    ) {
        updateViews(context.getString(textID), imageID, level, levelColor, progressColor, type)
    }

    fun updateViews(
        text: String?,
        imageID: Int,
        level: Int,
        levelColor: Int,
        progressColor: Int,
        type: Int
    ) {
        val textView = contentView?.findViewById<TextView>(R.id.text)
        textView?.setTextColor(ContextCompat.getColor(context, levelColor))
        // Empty or null text hides the label instead of showing a blank line.
        if (TextUtils.isEmpty(text)) {
            contentView?.findViewById<TextView>(R.id.text)?.setVisibility(GONE)
        } else {
            // Only the first character is upper-cased, so "battery" becomes "Battery". The isEmpty
            // check above guarantees that substring(0, 1) has a character to take.
            val capitalizedString = text!!.substring(0, 1).toUpperCase() + text.substring(1)
            contentView?.findViewById<TextView>(R.id.text)?.text = capitalizedString
            contentView?.findViewById<TextView>(R.id.text)?.setVisibility(VISIBLE)
        }
        contentView?.findViewById<ImageView>(R.id.image)?.setImageResource(imageID)
        contentView?.findViewById<TextView>(R.id.textLevel)?.text = "$level%"
        contentView?.findViewById<TextView>(R.id.textLevel)
            ?.setTextColor(ContextCompat.getColor(context, progressColor))
        // Animates the bar from its current progress to the new level, for example from 20 to 75;
        // a missing bar counts as starting from 0.
        val animation: ObjectAnimator = ObjectAnimator.ofInt(
            contentView?.findViewById<ProgressBar>(R.id.progressLevel),
            "progress",
            contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.progress ?: 0,
            level
        )
        animation.start()
        // The animator read its start value before this call, so it still animates from the old
        // progress.
        contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.setProgress(level)
        // Only type 2 swaps in the circle_with_secondary_rims drawable; any other type keeps the
        // layout's own progress drawable.
        if (type == 2) {
            contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.setProgressDrawableTiled(
                ContextCompat.getDrawable(context, R.drawable.circle_with_secondary_rims)
            )
        }
    }

    /**
     * Leaves the label, icon and colours untouched. Unlike updateViews, it also pushes the level
     * into the WaveLoadingView.
     */
    fun setLevel(level: Int) {
        contentView?.findViewById<TextView>(R.id.textLevel)?.text = "$level%"
        val animation: ObjectAnimator = ObjectAnimator.ofInt(
            contentView?.findViewById<ProgressBar>(R.id.progressLevel),
            "progress",
            contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.progress ?: 0,
            level
        )
        animation.start()
        contentView?.findViewById<ProgressBar>(R.id.progressLevel)?.setProgress(level)
        contentView?.findViewById<WaveLoadingView>(R.id.waveLoadingView)?.setProgressValue(level)
    }

    /**
     * Makes the icon container a square of sizePix pixels per side.
     */
    fun setSize(sizePix: Int) {
        var linearParams =
            LinearLayout.LayoutParams(sizePix,sizePix);
        contentView?.findViewById<RelativeLayout>(R.id.iconLayout)?.setLayoutParams(linearParams);


    }

}
