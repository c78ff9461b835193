/*
 * Keeps a list of variations and sets the ratio on each given object in place.
 */
package app.actions

class VariationSet(vararg variations: ActivityVariation) {
    val variations: List<ActivityVariation>

    init {
        // Ratios are relative to the most expensive variation
        val maxCostVariation = variations.maxByOrNull { it.cost }
        // For example, costs of 10 and 40 give ratios of 0.25 and 1; with no variations the loop
        // never runs.
        val maxCost = maxCostVariation?.cost ?: 1f

        for (variation in variations) {
            variation.ratio = variation.cost / maxCost
        }

        this.variations = variations.toList()
    }
}
