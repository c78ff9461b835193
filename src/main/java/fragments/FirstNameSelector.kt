/*
 * Supplies a user's firstName as a sort key for compareBy, through one shared instance.
 */
package fragments

import models.User

internal class FirstNameSelector : (User) -> Comparable<*>? {
    companion object {
        val instance = FirstNameSelector()
    }

    override fun invoke(user: User): Comparable<*>? {
        return user.firstName
    }
}
