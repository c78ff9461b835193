package dialogfragments

import android.content.Context

object Percent70Label : (Context) -> String {
    override operator fun invoke(it: Context) = it.getString(2131821493) + " 70%"
}
