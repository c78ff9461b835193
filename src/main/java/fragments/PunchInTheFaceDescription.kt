/*
 * Singleton that reads the punch-in-the-face description string from context resources when
 * invoked.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object PunchInTheFaceDescription : (Context) -> String {
    override fun invoke(context: Context): String = context.getString(R.string.punch_in_the_face_description)
}
