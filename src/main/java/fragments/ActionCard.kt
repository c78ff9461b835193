/*
 * Plain holder for a card's title, description, aspect ratio and icon resource.
 */
package fragments

import com.obvivio.simulator.R

internal class ActionCard(
    val title: String,
    val description: String,
    val aspectRatio: Float,
    val iconRes: Int = R.color.heart_fill
)
