package app.actions

import android.content.Context

val VacationDescription: (Context) -> String = { context: Context ->
    context.getString(2131820660)
}
