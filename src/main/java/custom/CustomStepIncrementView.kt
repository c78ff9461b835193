/*
 * A ConstraintLayout that shows remaining steps against a maximum, a colored progress bar and an
 * optional countdown label, plus an add button whose tap is forwarded to onButtonTapped.
 * buildLayout inflates the content hidden, sets the StepCounter maximum, wires the button and
 * calls refreshStepsCount. refreshStepsCount reads the remaining and maximum steps from
 * StepCounter, writes the "current / max" text and animates the bar. showText and hideText toggle
 * the description and timer labels, while setCountDownTime writes the timer only while this
 * container is visible.
 */
package custom

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obvivio.simulator.R
import utils.AppUtils
import utils.StepCounter

class CustomStepIncrementView : ConstraintLayout {
    /**
     * Set by the host. While it is null, taps on the add button do nothing.
     */
    var onButtonTapped: (() -> Unit)? = null
    private lateinit var view: View

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        buildLayout()
    }

    private fun animate(progressBar: ProgressBar, progress: Int) {
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progress)
        animator.duration = 500 // duration of the animation in milliseconds
        animator.start()
    }

    private fun buildLayout() {
        // Inflate the layout
        view = LayoutInflater.from(context).inflate(R.layout.custom_step_increment_view, this, false)
        addView(view)
        // Only the inflated child is hidden here. This container's own visibility is left
        // unchanged.
        view.visibility = View.GONE

        // The !! throws if the preference lookup returns null for this key.
        val initialSteps: Int = AppUtils.getIntPrefByKey("steps_count_premium_google")!!
        StepCounter.setMaxSteps(1000000000)

        view.findViewById<ImageView>(R.id.addBtn).setOnClickListener(OnClickListener {
            onButtonTapped?.invoke()
        })

        view.findViewById<ProgressBar>(R.id.progressBar)?.max = 100
        // The bar starts full, and the refreshStepsCount call below animates it to the real
        // percentage.
        view.findViewById<ProgressBar>(R.id.progressBar)?.progress = 100

        refreshStepsCount()

    }

    private fun changeProgressColor(hasFill: Boolean ) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        // The bar's progress drawable must be a LayerDrawable whose layer at index 1 is tinted.
        // Any other drawable type makes this cast throw.
        val layerDrawable = progressBar.progressDrawable as LayerDrawable
        val progressDrawable = layerDrawable.getDrawable(1)
        if (hasFill) {
            progressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.green1), PorterDuff.Mode.SRC_IN)
        } else {
            progressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.orange), PorterDuff.Mode.SRC_IN)
        }


    }

    private fun updateLoader(current: Int, total: Int) {
        // Integer math, so a total of 0 throws. For example, 250 of 1000 gives 25, which is under
        // 30 and tints the bar green1, while 30 or more tints it orange.
        val percentage = (current * 100) / total
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        animate(progressBar, percentage)
        if (percentage < 30) {
            changeProgressColor(true)
        } else {
            changeProgressColor(false)
        }
    }

    fun hideText(){
        findViewById<TextView>(R.id.desc_txt).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.timer_txt).visibility = View.INVISIBLE
    }

    fun refreshStepsCount(){

        val currentSteps = StepCounter.getStepsLeft(context)
        // The value returned by resetMaxSteps serves both as the displayed maximum and as the
        // denominator for the bar.
        val maxSteps = StepCounter.resetMaxSteps()
        view.findViewById<TextView>(R.id.steps_count_txt).setText("$currentSteps" + " / " + "$maxSteps")
        updateLoader(currentSteps, maxSteps)

    }
    fun setCountDownTime(timeRemaining: Int){
        // This checks the container's visibility, not that of the inflated child hidden in
        // buildLayout.
        if (visibility == View.VISIBLE) {
            val formatedDuration = AppUtils.formatDuration(timeRemaining)
            view.findViewById<TextView>(R.id.timer_txt).setText(formatedDuration)
        }
    }
    fun showText(){
        findViewById<TextView>(R.id.desc_txt).visibility = View.VISIBLE
        findViewById<TextView>(R.id.timer_txt).visibility = View.VISIBLE
    }


}
