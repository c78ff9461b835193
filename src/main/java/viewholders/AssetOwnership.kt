/*
 * Holds one asset together with the current user.
 */
package viewholders

import models.Asset
import models.User

class AssetOwnership(val asset: Asset, val currentUser: User)
