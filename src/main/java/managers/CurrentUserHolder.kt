package managers

import models.User

/**
 * Holder for the currently active user.
 */
object CurrentUserHolder {

    /**
     * SaveEventTask falls back to this when it is given no user. It stays null until assigned.
     */
    var currentUser: User? = null

    /** The holder itself, for callers that write `CurrentUserHolder.instance.currentUser`. */
    @JvmField
    val instance: CurrentUserHolder = this

    @JvmName("currentUserOrNull")
    fun getCurrentUser(): User? = currentUser
}
