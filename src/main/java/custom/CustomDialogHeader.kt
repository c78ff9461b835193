/*
 * Shows a dialog header built from one inflated layout, and setCategory fills in its label, tints
 * its background and sets its icon in one call.
 */
package custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.obvivio.simulator.R

class CustomDialogHeader : LinearLayout {

    private var contentView: View? = null

    /**
     * Only the AttributeSet constructors exist, so the header is built from XML or with an
     * explicit null attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout()
    }

    /** Inflate the header layout */
    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null root drops the layout_* attributes of the layout's root view, and
        // addView then gives it default LinearLayout parameters.
        contentView = inflater.inflate(R.layout.custom_category_dialog_header, null)
        addView(contentView)
    }

    /**
     * A null category leaves the label empty.
     */
    fun setCategory(category: String?, @DrawableRes drawableRes: Int?, @ColorInt tintColor: Int) {
        contentView?.findViewById<TextView>(R.id.category)?.text = category
        contentView?.findViewById<RelativeLayout>(R.id.categoryView)?.backgroundTintList = ColorStateList.valueOf(tintColor)
        // A null drawableRes becomes 0, which leaves the icon with no image.
        contentView?.findViewById<ImageView>(R.id.categoryIcon)?.setImageResource(drawableRes ?: 0)
    }
}
