/*
 * A single forwarding point for counting finished actions.
 */
package managers

import android.content.Context

/**
 * Counts a finished action, as [EventActions.trackActivity] does: logs it and shows the
 * interstitial on every n-th one.
 */
object EventTracker {
    fun trackEvent(context: Context, activityFrom: String) {
        // Delegates entirely and keeps no state in this object.
        EventActions.trackActivity(context, activityFrom)
    }
}
