/*
 * Wraps a CustomButton from an inflated layout, so callers can set its label, click action,
 * enabled state and height without touching the layout.
 */
package custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obvivio.simulator.R
import utils.AppUtils

class CustomVipButton : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateView()
    }

    private var contentView: View? = null

    private fun inflateView() {
        val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = infalInflater.inflate(R.layout.custom_vip_button, null)
        addView(contentView)
    }

    /**
     * Each call replaces the previous click action, wrapping the lambda in ActionClickListener.
     */
    fun setLabelAndAction(text: String, action: () -> Unit) {
        contentView?.findViewById<CustomButton>(R.id.button)?.text = text
        contentView?.findViewById<CustomButton>(R.id.button)?.setOnClickListener(ActionClickListener(action))
    }

    fun setButtonEnabled(enabled: Boolean) {
        contentView?.findViewById<CustomButton>(R.id.button)?.isEnabled = enabled
    }

    /**
     * The dp value is converted with AppUtils.dpToPx. Assigning the params back is what makes the
     * button lay out again. If the button is missing, nothing changes.
     */
    fun setHeightInDp(height: Int) {
        val layoutParams = contentView?.findViewById<CustomButton>(R.id.button)?.layoutParams
        layoutParams?.height = AppUtils.dpToPx(height)
        contentView?.findViewById<CustomButton>(R.id.button)?.layoutParams = layoutParams
    }
}
