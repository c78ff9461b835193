package custom

import android.app.ProgressDialog
import android.content.Context

/**
 * A spinning wait dialog with a message, shown while a request runs. The caller dismisses it.
 */
@Suppress("DEPRECATION")
class LoadingDialog(context: Context) : ProgressDialog(context)
