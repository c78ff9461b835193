/*
 * Declares two callbacks, each receiving a User: one on selection, one for an action.
 */
package fragments

import models.User

interface UserActionListener {
    fun onUserSelected(user: User)
    fun onUserAction(user: User)
}
