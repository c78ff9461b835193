/*
 * Lists four nightlife venues priced 80, 100, 350 and 350, each showing happiness as its only
 * stat. None of them sets a VIP flag or an additional action.
 */
package app.actions

import android.content.Context
import app.actions.CommonLabels.happinessLabel
import com.obvivio.simulator.R

val NightlifeOptions: (Context) -> VariationSet = { context: Context ->
    VariationSet(
        ActivityVariation(
            name = context.getString(R.string.pub),
            cost = 80f,
            userParameters = listOf(
                StatType.HAPPINESS.apply {
                    label = happinessLabel
                    iconResId = R.drawable.ic_option_happiness
                }
            )
        ),
        ActivityVariation(
            name = context.getString(R.string.night_club),
            cost = 100f,
            userParameters = listOf(
                StatType.HAPPINESS.apply {
                    label = happinessLabel
                    iconResId = R.drawable.ic_option_happiness
                }
            )
        ),
        ActivityVariation(
            name = context.getString(R.string.super_night_club),
            cost = 350f,
            userParameters = listOf(
                StatType.HAPPINESS.apply {
                    label = happinessLabel
                    iconResId = R.drawable.ic_option_happiness
                }
            )
        ),
        ActivityVariation(
            name = context.getString(R.string.bar),
            cost = 350f,
            userParameters = listOf(
                StatType.HAPPINESS.apply {
                    label = happinessLabel
                    iconResId = R.drawable.ic_option_happiness
                }
            )
        )
    )
}
