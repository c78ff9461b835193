/*
 * Maps each stat to its string resource and to the Event field it fills. Enum entries are single
 * shared objects, so label, iconResId and amount hold whatever was written last, by any activity.
 */
package app.actions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obvivio.simulator.ContextHolder
import com.obvivio.simulator.R
import models.Event

/**
 * The user's stats an activity can change. The variation sets write the label and icon shown for
 * a stat in the activity's consequences; the activity task writes the user's value of it.
 */
enum class StatType(@StringRes private val nameRes: Int) {
    HAPPINESS(R.string.happiness),
    HEALTH(R.string.health),
    SMARTS(R.string.smarts),
    LOOKS(R.string.looks),
    SAVINGS(R.string.bank_balance);

    var label: String? = null

    @DrawableRes
    var iconResId: Int = 0

    /**
     * iconRes and icon are two more names for iconResId; writing any one of them changes all
     * three.
     */
    var iconRes: Int
        get() = iconResId
        set(value) {
            iconResId = value
        }

    var icon: Int
        get() = iconResId
        set(value) {
            iconResId = value
        }

    /**
     * The user's value of this stat, set when an activity that changes it ends well.
     */
    var amount: Float = 0f

    /**
     * Puts [value] into this stat's field of [event].
     */
    fun applyToEvent(event: Event?, value: Int) {
        // A null event is ignored; SAVINGS goes to balance as a float, e.g. 250 becomes 250.0.
        if (event == null) return
        when (this) {
            HAPPINESS -> event.happiness = value
            HEALTH -> event.health = value
            SMARTS -> event.smarts = value
            LOOKS -> event.looks = value
            SAVINGS -> event.balance = value.toFloat()
        }
    }

    fun applyUserParameter(value: Float) {
        amount = value
    }

    /**
     * The stat's own name, for a stat with no label.
     */
    fun simpleName(): String = ContextHolder.appContext?.getString(nameRes) ?: name

    /**
     * Zero means no icon was set, so it becomes null.
     */
    fun iconId(): Int? = iconResId.takeIf { it != 0 }

    fun value(): Float? = amount
}

typealias Stat = StatType
