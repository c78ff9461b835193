package app.actions

import android.content.Context

/**
 * The doctor description is looked up by a numeric resource id instead of an R.string name.
 */
val DoctorActivityDescription: (Context) -> String = { context: Context ->
    context.getString(2131820942)
}
