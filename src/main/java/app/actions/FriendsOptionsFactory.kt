/*
 * Builds a set of three party-guest choices. Each choice is an ActivityVariation with a localized
 * title, a float value and the same three stats. A new VariationSet is made on every call, but the
 * stat entries come from StatType and are labeled in place.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object FriendsOptionsFactory : (Context) -> VariationSet {
    /**
     * The three variations differ only in title and float value, and the float rises 100, 200, 500
     * in list order. The stat list is built the same way each time.
     */
    override fun invoke(context: Context): VariationSet = VariationSet(
        ActivityVariation(
            context.getString(R.string.my_friends),
            100f,
            listOf(
                StatType.HAPPINESS.also {
                    // `also` returns its receiver, so these assignments change the same
                    // StatType.HAPPINESS value that goes into the list. Each later block writes
                    // the same label and icon to it again.
                    it.label = CommonLabels.happinessLabel
                    it.iconRes = R.drawable.ic_mood_white_24dp
                },
                StatType.HEALTH.also {
                    it.label = CommonLabels.healthLabel
                    it.iconRes = R.drawable.ic_monetization_on_white_24dp
                },
                StatType.LOOKS.also {
                    it.label = CommonLabels.looksLabel
                    it.iconRes = R.drawable.ic_local_bar_white_24dp
                }
            )
        ),
        ActivityVariation(
            context.getString(R.string.my_friends_and_their_friends),
            200f,
            listOf(
                StatType.HAPPINESS.also {
                    it.label = CommonLabels.happinessLabel
                    it.iconRes = R.drawable.ic_mood_white_24dp
                },
                StatType.HEALTH.also {
                    it.label = CommonLabels.healthLabel
                    it.iconRes = R.drawable.ic_monetization_on_white_24dp
                },
                StatType.LOOKS.also {
                    it.label = CommonLabels.looksLabel
                    it.iconRes = R.drawable.ic_local_bar_white_24dp
                }
            )
        ),
        ActivityVariation(
            context.getString(R.string.the_entire_neighbourhood),
            500f,
            listOf(
                StatType.HAPPINESS.also {
                    it.label = CommonLabels.happinessLabel
                    it.iconRes = R.drawable.ic_mood_white_24dp
                },
                StatType.HEALTH.also {
                    it.label = CommonLabels.healthLabel
                    it.iconRes = R.drawable.ic_monetization_on_white_24dp
                },
                StatType.LOOKS.also {
                    it.label = CommonLabels.looksLabel
                    it.iconRes = R.drawable.ic_local_bar_white_24dp
                }
            )
        )
    )
}
