/*
 * Pairs resolved title and description text with a drawable icon and a string-resource label id.
 */
package fragments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class CardInfo(val title: String, val description: String, @DrawableRes val iconRes: Int, @StringRes val labelRes: Int)
