/*
 * Builds the gym choices as a VariationSet of three ActivityVariations: membership, classes and
 * personal trainer. Each has a localized name, a float value, and a list of the HAPPINESS, HEALTH
 * and LOOKS stats with a label and icon set on each.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object GymOptions : (Context) -> VariationSet {
    /**
     * A new VariationSet is built on each call, but the Stat entries inside it are not new
     * objects, as the next note explains.
     */
    override operator fun invoke(context: Context) = VariationSet(
            ActivityVariation(context.getString(R.string.gym_membership),
                    80.0F, listOf(
            Stat.HAPPINESS.apply {
                // apply sets the fields on Stat.HAPPINESS itself and returns that same object, so
                // all three lists share the same three Stat objects, and every repeat writes the
                // same label and icon again.
                label = CommonLabels.happinessLabel
                icon = R.drawable.ic_sentiment_very_satisfied
            },
            Stat.HEALTH.apply {
                label = CommonLabels.healthLabel
                icon = R.drawable.ic_favorite
            },
            Stat.LOOKS.apply {
                label = CommonLabels.looksLabel
                icon = R.drawable.ic_spa
            })),

            ActivityVariation(context.getString(R.string.gym_classes),
                    100.0F, listOf(
                Stat.HAPPINESS.apply {
                    label = CommonLabels.happinessLabel
                    icon = R.drawable.ic_sentiment_very_satisfied
                },
                Stat.HEALTH.apply {
                    label = CommonLabels.healthLabel
                    icon = R.drawable.ic_favorite
                },
                Stat.LOOKS.apply {
                    label = CommonLabels.looksLabel
                    icon = R.drawable.ic_spa
                })),

            ActivityVariation(context.getString(R.string.personal_trainer),
                    350.0F, listOf(
                Stat.HAPPINESS.apply {
                    label = CommonLabels.happinessLabel
                    icon = R.drawable.ic_sentiment_very_satisfied
                },
                Stat.HEALTH.apply {
                    label = CommonLabels.healthLabel
                    icon = R.drawable.ic_favorite
                },
                Stat.LOOKS.apply {
                    label = CommonLabels.looksLabel
                    icon = R.drawable.ic_spa
                })))
}
