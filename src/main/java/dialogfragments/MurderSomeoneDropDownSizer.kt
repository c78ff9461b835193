/*
 * Posted after layout, it offsets the spinner's dropdown by the spinner's height and matches the
 * spinner's width, so the list opens below.
 */
package dialogfragments

import android.view.View
import android.widget.Spinner
import com.obvivio.simulator.R

internal class MurderSomeoneDropDownSizer(private val view: View) : Runnable {
    override fun run() {
        view.findViewById<Spinner>(R.id.spinner)?.dropDownVerticalOffset = view.findViewById<Spinner>(R.id.spinner)?.height ?: 0
        view.findViewById<Spinner>(R.id.spinner)?.dropDownWidth = view.findViewById<Spinner>(R.id.spinner)?.width ?: 0
    }
}
