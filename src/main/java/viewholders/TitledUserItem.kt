package viewholders

import models.User

/**
 * currentUser is var, so the item can be repointed after creation.
 */
class TitledUserItem(val title: String, val score: Int, var currentUser: User)

/** The list header row, as the adapters name it. */
typealias Header = TitledUserItem
