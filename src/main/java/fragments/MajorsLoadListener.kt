/*
 * Appends the loaded majors to the list the fragment started after its title item, and hands that
 * list to the adapter when one exists.
 */
package fragments

import android.content.Context
import managers.GetAllMajorsTask.OnMajorsLoadedListener
import models.Major

class MajorsLoadListener(context: Context, private val fragment: SeekEducationFragment, private val list: MutableList<Any>) : OnMajorsLoadedListener {

  override fun onMajorsLoaded(majors: List<Major>) {
    list.addAll(majors)
    if (fragment.adapter != null) {
      fragment.adapter!!.setList(list)
    }
  }

}
