/*
 * A LinearLayout that, when built from XML, shows a one-second countdown as a seconds label and a
 * draining progress bar. When the countdown ends, it hides itself and notifies the Refreshable
 * given to setTimerStatus. The timer starts inside initView, so the listener must be set before
 * the countdown finishes for it to be called.
 */
package custom

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.obvivio.simulator.R

class CustomTimer : LinearLayout {
    private var listener: Refreshable? = null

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
        val view = inflater.inflate(R.layout.custom_timer, null, false)
        addView(view!!)

        // The timer is created and started here
        val timer = object: CountDownTimer(1000, 40) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, zero-padded to two digits, so any value below 1000 ms shows
                // "00".
                val time = String.format("%02d", millisUntilFinished / 1000)
                view.findViewById<TextView>(R.id.text).text = time
                // Progress is tenths of a second left. For example, 640 ms left sets the progress
                // to 6.
                view.findViewById<ProgressBar>(R.id.progressLevel).progress = (millisUntilFinished / 100).toInt()
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // The whole view is hidden before the listener is notified.
                visibility = GONE
                listener?.update()
            }
        }

        visibility = VISIBLE
        timer.start()

    }

    fun setTimerStatus(timerStatus: Refreshable){
        this.listener = timerStatus
    }

}
