/*
 * Forwards each non-null notification package to NotificationSender and drops null ones.
 */
package managers

import models.NotificationPackage

class NotificationCallback(private val sender: NotificationSender) : NotificationListener {
    override fun onNotification(notificationPackage: NotificationPackage?) {
        notificationPackage?.let {
            sender.sendNotification(it)
        }
    }
}
