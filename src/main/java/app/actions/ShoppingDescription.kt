package app.actions

import android.content.Context

/**
 * The string is looked up by a numeric resource id instead of an R.string name.
 */
val ShoppingDescription: (Context) -> String = { context: Context ->
    context.getString(2131820658)
}
