/*
 * Builds the two doctor choices, each with a cost and health and happiness as the stats it shows.
 * Only the medical doctor, at 250, is marked asynchronous and carries CriticalDiseaseTreatment as
 * its additional action. The psychiatrist, at 200, has neither.
 */
package app.actions

import android.content.Context
import app.actions.CommonLabels.happinessLabel
import app.actions.CommonLabels.healthLabel
import com.obvivio.simulator.R

val MedicalDoctorOptions: (Context) -> VariationSet = { context: Context ->
    VariationSet(
        ActivityVariation(
            name = context.getString(R.string.medical_doctor),
            cost = 250f,
            userParameters = listOf(
                StatType.HEALTH.apply {
                    label = healthLabel
                    iconResId = R.drawable.ic_option_health
                },
                StatType.HAPPINESS.apply {
                    label = happinessLabel
                    iconResId = R.drawable.ic_option_happiness
                }
            ),
            actionIsAsync = true,
            additionalAction = CriticalDiseaseTreatment
        ),
        ActivityVariation(
            name = context.getString(R.string.psychiatrist),
            cost = 200f,
            userParameters = listOf(
                StatType.HEALTH.apply {
                    label = healthLabel
                    iconResId = R.drawable.ic_option_health
                },
                StatType.HAPPINESS.apply {
                    label = happinessLabel
                    iconResId = R.drawable.ic_option_happiness
                }
            )
        )
    )
}
