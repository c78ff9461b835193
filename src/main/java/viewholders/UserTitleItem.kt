/*
 * Row data: a title, a description, an optional subtitle and count, a position and the current
 * user.
 */
package viewholders

import models.User

class UserTitleItem(val title: String, val description: String, val subtitle: String?, val position: Int, val count: Int?, val currentUser: User)
