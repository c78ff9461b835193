/*
 * Declares one no-argument, no-result callback, onAction, for implementers to supply.
 */
package fragments

interface ActionCallback {
    fun onAction()
}
