/*
 * Builds a new VariationSet of five localized movie formats, each with a float value that rises
 * down the list.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object MovieTypesFactory : (Context) -> VariationSet {
    /**
     * Only the last two, IMAX 3D and IMAX 4D, set isVip; the first three leave it at its default.
     */
    override fun invoke(context: Context): VariationSet = VariationSet(
        ActivityVariation(context.getString(R.string.regular_movie), 15f),
        ActivityVariation(context.getString(R.string.three_d_movie), 20f),
        ActivityVariation(context.getString(R.string.imax), 25f),
        ActivityVariation(context.getString(R.string.imax_3d), 50f, isVip = true),
        ActivityVariation(context.getString(R.string.imax_4d), 70f, isVip = true)
    )
}
