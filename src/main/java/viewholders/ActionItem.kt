package viewholders

import models.User

/**
 * onClick may be null, so check it before invoking.
 */
class ActionItem(val title: String, val score: Int, val currentUser: User, val onClick: (() -> Unit)?)

/** The header row with an add button, as the adapters name it. */
typealias HeaderWithAdd = ActionItem
