package app.actions

import android.content.Context

val PlasticSurgeryDescription: (Context) -> String = { context: Context ->
    context.getString(2131820656)
}
