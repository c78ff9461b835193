package app.actions

import android.content.Context

val DancingActivityDescription: (Context) -> String = { context: Context ->
    context.getString(2131820853)
}
