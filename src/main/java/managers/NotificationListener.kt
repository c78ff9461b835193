package managers

import models.NotificationPackage

/**
 * Callback that receives one NotificationPackage per notification, or null when none is due.
 */
interface NotificationListener {
    fun onNotification(notification: NotificationPackage?)
}
