/*
 * Declares one action, showing a notification, for implementers to provide.
 */
package com.obvivio.simulator

interface Notifier {
    public fun showNotification()
}
