/*
 * Binds one PetShopCell to a shop row in a RecyclerView: its title, an optional one- or two-part
 * description, a highlight background, an icon, and either a tappable row or a button. A cell is
 * locked when VipManager.isSupported() reports false and the cell's item is flagged isVip. A
 * locked row is disabled and shows a gold buy button and a crown. Each branch sets every view
 * property the other branch changes, because a recycled holder keeps the values from its previous
 * binding.
 */
package viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import adapters.PetShopCell
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import custom.CustomButton
import managers.VipManager
import utils.AppUtils
import utils.setSafeOnClickListener

class PetShopViewHolder(val context: Context, val view: View) : RecyclerView.ViewHolder(view) {

    @SuppressLint("SetTextI18n")
    fun initializeViewHolder(petShopCell: PetShopCell, isHighlighted: Boolean = false) {

        view.findViewById<TextView>(R.id.title).text = petShopCell.title

        // A second part switches to the label/text pair layout. With only a first part, the single
        // description view is used instead. With no description at all, both layouts are hidden.
        if (petShopCell.description != null) {
            if (petShopCell.description?.second != null) {
                //have two
                view.findViewById<TextView>(R.id.description).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.compositeDescription).visibility = View.VISIBLE

                view.findViewById<TextView>(R.id.descriptionLabel).text = petShopCell.description?.first
                view.findViewById<TextView>(R.id.descriptionText).text = petShopCell.description?.second


            } else {
                //only have one
                view.findViewById<TextView>(R.id.description).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.compositeDescription).visibility = View.GONE

                view.findViewById<TextView>(R.id.description).text = petShopCell.description?.first
            }
        } else {
            view.findViewById<TextView>(R.id.description).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.compositeDescription).visibility = View.GONE
        }


        // Highlighted rows get the rounded-bottom drawable and other rows a plain white fill. The
        // else branch also replaces a drawable left over from an earlier highlighted binding.
        if (isHighlighted) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }

        // A null item counts as not VIP, so the row stays unlocked. A VIP item is locked only
        // while VIP is not supported.
        val isVip = VipManager.isSupported() == false && (petShopCell.item?.isVip ?: false)

        // Each text view and the container are disabled while the row is locked and re-enabled
        // otherwise, so a recycled row never stays disabled by mistake.
        view.findViewById<TextView>(R.id.title).isEnabled = !isVip
        view.findViewById<TextView>(R.id.descriptionLabel).isEnabled = !isVip
        view.findViewById<TextView>(R.id.descriptionText).isEnabled = !isVip
        view.findViewById<TextView>(R.id.description).isEnabled = !isVip

        view.findViewById<RelativeLayout>(R.id.cellContainer).isEnabled = !isVip

        if (isVip) {
            // A drawable named imageName plus "_vip" is tried first. The code treats an id of 0 as
            // no such drawable, so it falls back to the plain image shown at alpha 80 out of 255.
            var imageId = AppUtils.getDrawableId(context, petShopCell.imageName + "_vip")
            if (imageId == 0) {
                imageId = AppUtils.getDrawableId(context, petShopCell.imageName)
                view.findViewById<ImageView>(R.id.icon).imageAlpha = 80
            } else {
                view.findViewById<ImageView>(R.id.icon).imageAlpha = 255
            }

            view.findViewById<ImageView>(R.id.icon).setImageResource(imageId)

            view.findViewById<CustomButton>(R.id.petShopButton).visibility = View.VISIBLE
            view.findViewById<CustomButton>(R.id.petShopButton).setBackgroundResource(R.drawable.bg_round_gold)
            view.findViewById<CustomButton>(R.id.petShopButton).text = context.getString(R.string.buy_button)
            view.findViewById<ImageView>(R.id.crown).visibility = View.VISIBLE


            // Only the buy button reacts on a locked row. The container listener is removed so
            // that a tap elsewhere on the row does nothing.
            view.findViewById<CustomButton>(R.id.petShopButton).setSafeOnClickListener {
                petShopCell.onClick(petShopCell)
            }
            view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener(null)


        } else {
            // Alpha is reset to full because an earlier locked binding may have dimmed this
            // recycled icon.
            view.findViewById<ImageView>(R.id.icon).imageAlpha = 255
            val imageId = AppUtils.getDrawableId(context, petShopCell.imageName)

            view.findViewById<ImageView>(R.id.icon).setImageResource(imageId)

            view.findViewById<ImageView>(R.id.crown).visibility = View.GONE

            // With no button text, the whole row is the tap target and the button is hidden with
            // its listener cleared. Otherwise only the accent button is tappable. In every case
            // the callback receives the cell itself.
            if (petShopCell.buttonText == null) {

                view.findViewById<RelativeLayout>(R.id.cellContainer).setSafeOnClickListener {
                    petShopCell.onClick(petShopCell)
                }

                view.findViewById<CustomButton>(R.id.petShopButton).setOnClickListener(null)
                view.findViewById<CustomButton>(R.id.petShopButton).visibility = View.GONE
            } else {
                view.findViewById<CustomButton>(R.id.petShopButton).setBackgroundResource(R.drawable.bg_round_accent_6)
                view.findViewById<CustomButton>(R.id.petShopButton).visibility = View.VISIBLE
                view.findViewById<CustomButton>(R.id.petShopButton).text = petShopCell.buttonText
                view.findViewById<CustomButton>(R.id.petShopButton).setSafeOnClickListener {
                    petShopCell.onClick(petShopCell)
                }
                view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener(null)
            }

        }


    }


}
