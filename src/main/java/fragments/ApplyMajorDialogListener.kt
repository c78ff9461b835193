/*
 * When the dialog's positive button is pressed, starts enrolling the stored user in the stored
 * major; the resulting event reaches an ApplyMajorEventListener that reads this listener's fields.
 */
package fragments

import android.content.Context
import dialogfragments.AppDialogFragment
import managers.EnrollUniversityTask
import models.Major
import models.User

class ApplyMajorDialogListener(
  val user: User,
  val context: Context,
  val fragment: SeekEducationFragment,
  private val major: Major
) : AppDialogFragment.AppDialogListener {

  override fun onPositive() {
    val listener = ApplyMajorEventListener(this)
    val task = EnrollUniversityTask(context, user, major, listener)
    task.execute()
  }

}
