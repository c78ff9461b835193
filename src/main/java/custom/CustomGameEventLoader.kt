/*
 * Shows a level loader made of a horizontal bar, a circular bar and a wave view, and
 * updateProgress redraws them from a current percentage and a signed change. initViews inflates
 * the layout once and gives both bars a 0 to 100 range, so every value reads as a percentage. On
 * each update a gain or loss drawable is chosen, the primary progress is animated and the
 * secondary progress marks the span of the change.
 */
package custom

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvivio.simulator.R
import me.itangqi.waveloadingview.WaveLoadingView

class CustomGameEventLoader : RelativeLayout {

    private var contentView: View? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    /** Smoothly animate the progress bar */
    private fun animateProgress(progressBar: ProgressBar, targetProgress: Int) {
        // With one target value, ObjectAnimator starts from the bar's present progress and drives
        // setProgress over 500 ms.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", targetProgress)
        animator.duration = 500
        animator.start()
    }

    /** Initialize views and configure the progress bars */
    private fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.custom_event_loader, null)
        addView(contentView)
        // Both bars use a max of 100, so currentProgress and difference are percentage points.
        contentView?.findViewById<ProgressBar>(R.id.horizontalProgressBar)?.max = 100
        contentView?.findViewById<ProgressBar>(R.id.horizontalProgressBar)?.progress = 0

        contentView?.findViewById<ProgressBar>(R.id.circularProgressLevel)?.max = 100
        contentView?.findViewById<ProgressBar>(R.id.circularProgressLevel)?.progress = 0
    }

    /** Update progress with difference calculation */
    fun updateProgress(isFirstTime: Boolean, currentProgress: Int, difference: Int) {
        // The first call keeps the layout's image; later calls switch to the user portrait.
        if (!isFirstTime) contentView?.findViewById<ImageView>(R.id.image)?.setImageResource(R.drawable.user_portrait)

        // A difference of 0 takes the else branch: primary and secondary both end at
        // currentProgress and the text reads "0%".
        if (difference > 0) {
            // Positive change (e.g., from 70% to 100%)
            contentView?.findViewById<ProgressBar>(R.id.horizontalProgressBar)?.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.custom_progress))
            // For currentProgress 100 and difference 30 the primary bar animates to 70 and the
            // secondary stays at 100, so the 70 to 100 band shows the gain.
            val newProgress = currentProgress - difference // Animate to previous value
            // The !! throws NullPointerException if the layout has no horizontalProgressBar.
            animateProgress(contentView?.findViewById<ProgressBar>(R.id.horizontalProgressBar)!!, newProgress)

            // Set secondary progress to show the difference
            contentView?.findViewById<ProgressBar>(R.id.horizontalProgressBar)?.secondaryProgress = currentProgress

            // Update difference text
            contentView?.findViewById<TextView>(R.id.difference_percentage)?.text = "+${difference}%"

            // The circular bar and the wave jump straight to the new level without animation.
            contentView?.findViewById<ProgressBar>(R.id.circularProgressLevel)?.progress = currentProgress
            contentView?.findViewById<WaveLoadingView>(R.id.waveLoadingView)?.setProgressValue(currentProgress)
        } else {
            // Negative change (e.g., from 70% to 30%)
            contentView?.findViewById<ProgressBar>(R.id.horizontalProgressBar)?.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.custom_progress_lost))
            // Set primary progress to current level
            animateProgress(contentView?.findViewById<ProgressBar>(R.id.horizontalProgressBar)!!, currentProgress)

            // Set secondary progress to show the difference
            contentView?.findViewById<ProgressBar>(R.id.horizontalProgressBar)?.secondaryProgress = currentProgress + (difference * -1)

            // Update difference text
            contentView?.findViewById<TextView>(R.id.difference_percentage)?.text = "${difference}%"

            contentView?.findViewById<ProgressBar>(R.id.circularProgressLevel)?.progress = currentProgress
            contentView?.findViewById<WaveLoadingView>(R.id.waveLoadingView)?.setProgressValue(currentProgress)
        }
    }
}
