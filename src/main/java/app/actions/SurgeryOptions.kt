/*
 * Lists eight plastic surgery choices with costs from 500 to 4000. Only lip augmentation, breast
 * augmentation and breast reduction are flagged VIP. No choice sets stats, async handling or an
 * additional action, so those fields keep whatever ActivityVariation uses when they are left out.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val SurgeryOptions: (Context) -> VariationSet = { context: Context ->
    VariationSet(
        ActivityVariation(
            name = context.getString(R.string.facelift),
            cost = 2000f
        ),
        ActivityVariation(
            name = context.getString(R.string.hair_replacement),
            cost = 500f
        ),
        ActivityVariation(
            name = context.getString(R.string.nose_reshaping),
            cost = 1500f
        ),
        ActivityVariation(
            name = context.getString(R.string.lip_augmentation),
            cost = 500f,
            isVip = true
        ),
        ActivityVariation(
            name = context.getString(R.string.mouth_and_teeth),
            cost = 3000f
        ),
        ActivityVariation(
            name = context.getString(R.string.breast_augmentation),
            cost = 3500f,
            isVip = true
        ),
        ActivityVariation(
            name = context.getString(R.string.breast_reconstruction),
            cost = 4000f
        ),
        ActivityVariation(
            name = context.getString(R.string.breast_reduction),
            cost = 3000f,
            isVip = true
        )
    )
}
