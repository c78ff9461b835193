package viewholders

import models.User

/**
 * onClick may be null, so check it before invoking.
 */
class ActionItem(val title: String, val score: Int, val currentUser: User, val onClick: (() -> Unit)?)
