package adapters

import models.PetShopItem

/**
 * One pet shop row: the title, the drawable name of its image, an optional label/text pair, the
 * shop item it stands for, an optional button text, and what a tap on it does.
 */
class PetShopCell(
    val title: String,
    val imageName: String,
    val description: Pair<String, String?>?,
    val item: PetShopItem?,
    val buttonText: String? = null,
    val onClick: (PetShopCell) -> Unit
)
