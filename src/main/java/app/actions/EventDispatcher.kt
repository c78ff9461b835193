/*
 * Calls applyToEvent with the event and value on each StatType, in list order.
 */
package app.actions

import models.Event

fun dispatch(event: Event, userParameters: List<StatType>, value: Int) {
    userParameters.forEach { it.applyToEvent(event, value) }
}
