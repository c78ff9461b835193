/*
 * Supplies a user's lastName as a sort key for compareBy, through one shared instance.
 */
package fragments

import models.User

internal class LastNameSelector : (User) -> Comparable<*>? {
    companion object {
        val instance = LastNameSelector()
    }

    override fun invoke(user: User): Comparable<*>? {
        return user.lastName
    }
}
