/*
 * Callback pair that reports whether a user update was saved.
 */
package fragments.avatar

interface UserUpdateListener {
    fun onSuccess()
    fun onFailure()
}
