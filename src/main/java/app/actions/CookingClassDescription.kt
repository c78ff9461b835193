package app.actions

import android.content.Context

/**
 * The cooking class description is looked up by a numeric resource id instead of an R.string name.
 */
val CookingClassDescription: (Context) -> String = { context ->
    context.getString(2131820648)
}
