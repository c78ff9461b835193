/*
 * Routes a tapped major: a VIP major chosen without VIP support opens the VIP offer instead, and
 * any other major goes to the fragment's confirmation dialog.
 */
package fragments

import android.content.Context
import android.view.View
import managers.VipManager
import models.Major

class MajorClickListener(
  private val context: Context,
  private val fragment: SeekEducationFragment,
  view: View
) : EducationsAdapter.MajorActionListener {

  override fun onMajorSelected(major: Major) {
    val yesVip = VipManager.isSupported()!!
    if(!yesVip && major.isVip) {
      VipManager.openBecomeVip(context, "Seek Education Fragment")
    } else {
      fragment.applyMajor(major)
    }
  }

}
