package viewholders

import models.User

/**
 * Wraps the current user as a single list item.
 */
class UserHolder(val currentUser: User)

/** The occupation actions header row, as the adapters name it. */
typealias OccupationActionHeader = UserHolder
