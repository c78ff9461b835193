/*
 * Builds a character-picker row with a title, previous and next arrows, a choose-look button and a
 * VIP button wired to VipManager.openBecomeVip. updateState decides which controls are visible.
 * setActionListener routes the three click targets to one ActionListener through small per-button
 * listener classes.
 */
package custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obvivio.simulator.R
import managers.VipManager

class CustomViewCharactersItem : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateView()
    }

    private var contentView: View? = null

    private fun inflateView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.custom_view_characters_item, null)

        // The VIP button's action is fixed once, at inflation, and passes "Custom Characters" to
        // VipManager.openBecomeVip.
        contentView?.findViewById<CustomVipButton>(R.id.positiveVip)?.setLabelAndAction(context.getString(R.string.choose_one_items)) {
            VipManager.openBecomeVip(context,  "Custom Characters")
        }

        this.addView(contentView)
    }

    fun updateState(title: String, hideLockButton: Boolean, hidePrevius: Boolean, hideNext: Boolean) {
        contentView?.findViewById<TextView>(R.id.title_text)?.text = title

        // The !! throws if isSupported returns null. Only when VIP is not supported and
        // hideLockButton is true does the VIP button take the choose-look button's place.
        // INVISIBLE keeps the hidden control's space, so the row does not shift.
        if (!VipManager.isSupported()!! && hideLockButton) {
            contentView?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.VISIBLE
            contentView?.findViewById<Button>(R.id.choose_look_btn)?.visibility = View.INVISIBLE
        } else {
            contentView?.findViewById<CustomVipButton>(R.id.positiveVip)?.visibility = View.INVISIBLE
            contentView?.findViewById<Button>(R.id.choose_look_btn)?.visibility = View.VISIBLE
        }

        if (hidePrevius) contentView?.findViewById<ImageView>(R.id.previous_btn)?.visibility = View.INVISIBLE
        else contentView?.findViewById<ImageView>(R.id.previous_btn)?.visibility = View.VISIBLE

        if (hideNext) contentView?.findViewById<ImageView>(R.id.next_btn)?.visibility = View.INVISIBLE
        else contentView?.findViewById<ImageView>(R.id.next_btn)?.visibility = View.VISIBLE
    }

    /**
     * Call after construction; each call replaces the three click listeners, and the VIP button is
     * not routed here.
     */
    fun setActionListener(actionListener: ActionListener) {
        contentView?.findViewById<ImageView>(R.id.next_btn)?.setOnClickListener(NextClickListener(actionListener))
        contentView?.findViewById<Button>(R.id.choose_look_btn)?.setOnClickListener(ChooseLookClickListener(actionListener))
        contentView?.findViewById<ImageView>(R.id.previous_btn)?.setOnClickListener(PreviousClickListener(actionListener))
    }

    /**
     * Receives the row's clicks; each method is invoked only from its matching button.
     */
    interface ActionListener {
        fun onChooseLookClick()

        fun onPreviousClick()

        fun onNextClick()
    }
}
