package app.actions

import android.content.Context
import app.actions.CommonLabels.firstLabel
import app.actions.CommonLabels.secondLabel
import com.obvivio.simulator.R

/**
 * There are two doctor variants. Only the medical doctor runs CriticalDiseaseTreatment,
 * asynchronously, so only it can cure a critical disease.
 */
val MedicalDoctorOptions: (Context) -> VariationSet = { context: Context ->
    VariationSet(
        ActivityVariation(
            name = context.getString(R.string.medical_doctor),
            cost = 250f,
            userParameters = listOf(
                StatType.HEALTH.apply {
                    // Health takes secondLabel and happiness takes firstLabel; the psychiatrist
                    // variant repeats this pairing.
                    label = secondLabel
                    iconResId = 2131233962
                },
                StatType.HAPPINESS.apply {
                    label = firstLabel
                    iconResId = 2131233740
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
                    label = secondLabel
                    iconResId = 2131233962
                },
                StatType.HAPPINESS.apply {
                    label = firstLabel
                    iconResId = 2131233740
                }
            )
        )
    )
}
