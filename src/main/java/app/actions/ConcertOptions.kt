/*
 * Builds the concert choices as a VariationSet of four ActivityVariations. Each one pairs a
 * localized name with a float value, and only the children's concert sets withDisclaimer.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

/**
 * A new set with fresh localized names is built on every call, so the names follow the Context
 * passed in.
 */
object ConcertOptions : (Context) -> VariationSet {
    override operator fun invoke(context: Context) = VariationSet(
            ActivityVariation(context.getString(R.string.chamber_orchestra), 100.0F),
            ActivityVariation(context.getString(R.string.childrens_concert), 70.0F, withDisclaimer = true),
            ActivityVariation(context.getString(R.string.choral_music_concert), 50.0F),
            ActivityVariation(context.getString(R.string.opera), 150.0F))
}
