/*
 * Result callbacks for background tasks; empty default bodies let implementers override only what
 * they need.
 */
package managers

import models.Asset
import models.Event

interface ActionEventListener {

    fun onEventsReceived(interfaceEvents: List<Event>) {}
    fun onEventReceived(event: Event?) {}
    fun onAssetReceived(asset: Asset?) {}

    fun onPostExecute(interfaceEvent: Event? = null) {}
}
