package managers

import models.NotificationPackage

/**
 * Callback that receives one NotificationPackage per notification.
 */
interface NotificationListener {
    fun onNotification(notification: NotificationPackage)
}
