/*
 * Builds the massage options offered to the user. Each option pairs a localized name with a Float
 * price, and some entries also set an isVip flag. A new VariationSet is built on every call, so
 * the names follow the locale of the Context passed in.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object MassageTypesCatalog : (Context) -> VariationSet {
    override fun invoke(context: Context): VariationSet {
        // The spread operator passes the array entries, in this order, as the vararg arguments of
        // VariationSet.
        return VariationSet(
            *arrayOf(
                ActivityVariation(context.getString(R.string.swedish), 200f),
                ActivityVariation(context.getString(R.string.hot_stone), 180f),
                ActivityVariation(context.getString(R.string.aromatherapy), 250f),
                ActivityVariation(context.getString(R.string.deep_tissue), 300f),
                ActivityVariation(context.getString(R.string.sport), 210f),
                ActivityVariation(context.getString(R.string.trigger_point), 350f, isVip = true),
                ActivityVariation(context.getString(R.string.swedish), 200f),
                ActivityVariation(context.getString(R.string.reflexology), 200f),
                ActivityVariation(context.getString(R.string.shiatsu), 500f, isVip = true),
                ActivityVariation(context.getString(R.string.thai), 150f),
                ActivityVariation(context.getString(R.string.chair), 200f, isVip = true)
            )
        )
    }
}
