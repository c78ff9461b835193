/*
 * Supplies styled TextView rows for an ArrayAdapter of strings when its drop-down list is shown,
 * with blue 16sp text and 10dp padding on each side.
 */
package custom

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvivio.simulator.R
import utils.AppUtils

class StringDropDownAdapter(context: Context, resource: Int, objects: List<String>) : ArrayAdapter<String>(context, resource, objects) {
    class SingleLineRunnable(val view: TextView) : Runnable {
        override fun run() {
            view.setSingleLine(false)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is reused only when it is a TextView. Rows are built in code, so the
        // resource passed to the constructor does not shape drop-down rows.
        val view : TextView = when (convertView)  {
            is TextView -> convertView
            else -> TextView(context)
        }
        // Multi-line is turned on in a posted runnable that runs after this call returns, so long
        // items can wrap.
        view.post(SingleLineRunnable(view))
        view.text = getItem(position)
        view.setTextColor(ContextCompat.getColor(context, R.color.blue_500))
        view.setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        return view
    }
}
