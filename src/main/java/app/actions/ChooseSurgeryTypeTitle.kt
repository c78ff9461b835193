package app.actions

import android.content.Context

/**
 * The surgery type title is looked up by a numeric resource id instead of an R.string name.
 */
val ChooseSurgeryTypeTitle: (Context) -> String = { context: Context ->
    context.getString(2131820842)
}
