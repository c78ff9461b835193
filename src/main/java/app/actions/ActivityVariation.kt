/*
 * Holds one priced option of an activity: an optional list of user stats, a mutable ratio that
 * VariationSet fills in later, and an optional callback that may produce an Event.
 */
package app.actions

import android.content.Context
import models.Event
import models.User

data class ActivityVariation(
        val name: String,
        val cost: Float,
        val userParameters: List<StatType>? = null,
        var ratio: Float? = null,
        val isVip: Boolean = false,
        val additionalAction: ((context: Context, user: User) -> Event?)? = null,
        val actionIsAsync: Boolean = false,
        val showConsequences: Boolean? = null,
        val consequencesTitle: ((context: Context) -> String)? = null,
        val withDisclaimer: Boolean = false
) {
    val isActionAsync: Boolean
        get() = actionIsAsync
}
