package custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Custom AppCompatButton with support for "blocked" state.
 * Overrides drawable state to show visuals for blocked/disabled state.
 */
class CustomButton : AppCompatButton {

    /** Whether the button is currently blocked */
    private var isBlocked: Boolean = false

    /** Default constructor */
    constructor(context: Context) : this(context, null)

    /** XML-based constructor */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** Constructor with defStyle */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Customizes drawable state to reflect blocked state.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves two spare slots for the blocked states merged below; the merged set must not
        // exceed them.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (isBlocked) mergeDrawableStates(drawableState, AttributeIds.attributeIds)
        return drawableState
    }

    /**
     * Sets the blocked state of the button.
     * Blocked state disables interaction and triggers custom drawable visuals.
     */
    fun setBlocked(isBlocked: Boolean = true) {
        // Set the flag first, so the drawable state rebuilt by the enabled change already sees it;
        // unblocking also re-enables the button.
        this.isBlocked = isBlocked
        this.isEnabled = !isBlocked
    }
}
