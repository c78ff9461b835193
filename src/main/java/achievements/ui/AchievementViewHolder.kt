/*
 * Binds one achievement row: it loads the icon, sets the title and description from functions that
 * take a context, and styles the row by unlock state. Unlocked rows get black text, the
 * full-saturation filter and a visible check mark. Locked rows get light grey text, the
 * zero-saturation filter and a hidden check mark. A highlighted row gets a rounded-bottom
 * background resource, and every other row gets plain white.
 */
package achievements.ui

import app.achievements2.Achievement
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.simulator.R

class AchievementViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Saturation 1 leaves the icon colors unchanged. It is set on unlocked rows so a reused view
     * that was greyed out gets its color back.
     */
    private var coloredFilter = ColorMatrix().run {
        setSaturation(1f)
        ColorMatrixColorFilter(this)
    }

    /**
     * Saturation 0 turns the icon into greyscale for locked achievements.
     */
    private var greyFilter = ColorMatrix().run {
        setSaturation(0f)
        ColorMatrixColorFilter(this)
    }

    /**
     * Each branch sets text color, filter, check mark and background explicitly because
     * RecyclerView reuses holders. If one branch were skipped, a row would keep the previous
     * achievement's styling.
     */
    fun initializeViewHolder(context: Context, achievement: Achievement, highlighted: Boolean = false) {
        Glide.with(context).load(achievement.iconRes).fitCenter().into(view.findViewById<ImageView>(R.id.icon))
        // getTitle and getDescription return functions that need a Context, so they are invoked
        // here to get the display text.
        view.findViewById<TextView>(R.id.title).text = achievement.getTitle().invoke(context)
        view.findViewById<TextView>(R.id.description).text = achievement.getDescription().invoke(context)
        if(achievement.isUnlocked) {
            view.findViewById<ImageView>(R.id.ic_checked).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.description).setTextColor(Color.BLACK)
            view.findViewById<TextView>(R.id.title).setTextColor(Color.BLACK)
            view.findViewById<ImageView>(R.id.icon).colorFilter = coloredFilter
        } else {
            view.findViewById<TextView>(R.id.description).setTextColor(Color.LTGRAY)
            view.findViewById<TextView>(R.id.title).setTextColor(Color.LTGRAY)
            view.findViewById<ImageView>(R.id.icon).colorFilter = greyFilter
            view.findViewById<ImageView>(R.id.ic_checked).visibility = View.GONE
        }
        if(highlighted){
            view.findViewById<LinearLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<LinearLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }
    }
}
