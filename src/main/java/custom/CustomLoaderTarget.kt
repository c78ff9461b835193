/*
 * A RelativeLayout that shows progress toward a target as a percentage label, a bar scaled 0 to
 * 100, and the target total. initView inflates the layout and resets the bar to 0 of 100.
 * updateProgress then computes a whole-number percentage from current and total and animates the
 * bar to it, capping the display at 100%.
 */
package custom

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.obvivio.simulator.R

class CustomLoaderTarget : RelativeLayout {
    private var view: View? = null
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.custom_loader_target, null, false)
        addView(view!!)


        // Initialize ProgressBar
        view!!.findViewById<ProgressBar>(R.id.progressBar)?.max = 100
        view!!.findViewById<ProgressBar>(R.id.progressBar)?.progress = 0

    }

    /**
     * Animates the bar's "progress" property from its present value to the given one over 500 ms.
     */
    fun animateProgress(progressBar: ProgressBar, progress: Int) {
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progress)
        animator.duration = 500 // duration of the animation in milliseconds
        animator.start()
    }

    fun updateProgress(current: Int, total: Int) {

        val currentProgress = view?.findViewById<ProgressBar>(R.id.progressBar)?.progress
        // The bar's present value is read at call time, and once it has reached 100 further calls
        // change nothing.
        if (currentProgress!! < 100) {

            // 99 is kept when the division throws, for example when total is 0. Division is
            // integer, so current 37 and total 40 give 92.
            var percentage = 99
            try {
                percentage = (current * 100) / total
            } catch (e: Exception) {
            }

            // Values over the target are shown as full. For example, 50 of 40 computes 125, which
            // displays "100%" and fills the bar.
            if (percentage <= 100) {

                view?.findViewById<TextView>(R.id.target_percentage)?.text = "$percentage%"
                animateProgress(view?.findViewById(R.id.progressBar)!!, percentage)

                view?.findViewById<TextView>(R.id.target_text)?.text = (total).toString()

            } else {
                view?.findViewById<TextView>(R.id.target_percentage)?.text = "100%"
                animateProgress(view?.findViewById(R.id.progressBar)!!, 100)

            }

            view?.findViewById<TextView>(R.id.target_text)?.text = (total).toString()


        }

    }
}
