package custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obvivio.simulator.R
import utils.AppUtils

/**
 * Wraps a CustomButton and handles click behavior and styling.
 */
class CustomAnswerButton : LinearLayout {

    private var contentView: View? = null

    /** Flag to disable the button after a click */
    private var disableOnClick = true

    /** Default constructor */
    constructor(context: Context) : this(context, null)

    /** XML-based constructor */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** Constructor with defStyle */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout()
    }

    // ---------------------------------------------------------
    // Layout Inflation
    // ---------------------------------------------------------

    /** Inflates the custom answer button layout */
    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root the layout's own root params are ignored, so addView gives it default
        // LinearLayout params.
        contentView = inflater.inflate(R.layout.custom_answer_button, null)
        addView(contentView)
    }

    // ---------------------------------------------------------
    // Button Actions
    // ---------------------------------------------------------

    /**
     * Sets the button text and click action.
     * @param text The text to display
     * @param action Callback invoked on click
     */
    fun setButtonAction(text: String, action: () -> Unit) {
        // Each call replaces the previous click listener; if R.id.button is absent, every lookup
        // here silently does nothing.
        contentView?.findViewById<CustomButton>(R.id.button)?.text = text
        contentView?.findViewById<CustomButton>(R.id.button)?.setOnClickListener {
            // The flag is read at click time, so a later setDisableOnClick call still applies.
            // Disabling before action() stops a quick second tap from running it twice.
            if (disableOnClick) it.isEnabled = false
            action()
        }
    }

    /** Toggles the blocked state of the button */
    fun setBlocked(blocked: Boolean) {
        contentView?.findViewById<CustomButton>(R.id.button)?.setBlocked(blocked)
    }

    /** Enables or disables the button */
    fun setButtonEnabled(enabled: Boolean) {
        contentView?.findViewById<CustomButton>(R.id.button)?.isEnabled = enabled
    }

    /** Sets whether the button is disabled after a click */
    fun setDisableOnClick(disableOnClick: Boolean) {
        this.disableOnClick = disableOnClick
    }

    // ---------------------------------------------------------
    // Styling
    // ---------------------------------------------------------

    /** Sets the button height in dp */
    fun setHeightInDp(dp: Int) {
        // If the button has no layout params yet, nothing changes. The height is stored in pixels
        // after conversion from dp.
        val params = contentView?.findViewById<CustomButton>(R.id.button)?.layoutParams
        params?.height = AppUtils.dpToPx(dp)
        // Assigning the params back requests a new layout; mutating them alone would not.
        contentView?.findViewById<CustomButton>(R.id.button)?.layoutParams = params
    }

    /** Sets a typeface for the button */
    fun setTypeface(typeface: Typeface) {
        contentView?.findViewById<CustomButton>(R.id.button)?.typeface = typeface
    }
}
