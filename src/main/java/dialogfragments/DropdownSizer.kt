package dialogfragments

import android.view.View
import android.widget.Spinner

import com.obvivio.simulator.R

/**
   * Callback that adjusts the dropdown's vertical offset and width to the size of the spinner
   */
  internal class DropdownSizer(private val view: View) : Runnable {
    /**
     * This is posted to the spinner, so it runs after layout, when its height and width are known.
     */
    override fun run() {
      view?.findViewById<Spinner>(R.id.spinner)?.setDropDownVerticalOffset(
          view?.findViewById<Spinner>(R.id.spinner)?.height ?: 0
      )
      view?.findViewById<Spinner>(R.id.spinner)?.setDropDownWidth(
          view?.findViewById<Spinner>(R.id.spinner)?.width ?: 0
      )
    }
  }
