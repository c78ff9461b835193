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
}
