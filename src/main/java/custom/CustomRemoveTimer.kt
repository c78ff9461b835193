/*
 * A LinearLayout that inflates the remove-timer layout and, when tapped, opens the VIP upgrade
 * flow through VipManager, passing a label that names this view as the source.
 */
package custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obvivio.simulator.R
import managers.VipManager

class CustomRemoveTimer : LinearLayout {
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


    @SuppressLint("SetTextI18n")
    private fun initView() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.custom_remove_timer, null, false)
        addView(view!!)

        // The listener is on the container, so taps consumed by clickable children of the inflated
        // layout do not reach it.
        setOnClickListener {
            VipManager.openBecomeVip(context,"Custom Remove Timer")
        }
    }

}
