package dialogfragments

import android.content.Context

object Percent10Label : (Context) -> String {
    override operator fun invoke(it: Context) = it.getString(2131821490) + " 10%"
}
