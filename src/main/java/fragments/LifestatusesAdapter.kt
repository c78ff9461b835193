/*
 * Binds a mixed list into a RecyclerView where position 0 is always shown as a header, LifeStatus
 * items as stat cells, and any other element as an activity row. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the list entry
 * according to the holder class it receives. Tapping a stat cell opens a bonus dialog whose type
 * is chosen from the cell's localized title. setList replaces the whole list and redraws every
 * row.
 */
package fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.R

import custom.CustomUserParam

import dialogfragments.AppDialogBonusPower

import utils.AppUtils

import viewholders.Header
import viewholders.HeaderViewHolder
import viewholders.LifeStatusActivityViewHolder

class LifestatusesAdapter(
    private val context: Context,
    private var list: List<Any>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1
    private val TYPE_ACTIVITY = 2

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Index 0 is treated as a header whatever its element type, so the first element must be a
     * Header for the cast in onBindViewHolder to succeed.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            TYPE_HEADER
        else
            if (list[position] is LifeStatus) TYPE_CELL else TYPE_ACTIVITY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LifestatusViewHolder) {
            // This cast holds because getItemViewType returns TYPE_CELL only for LifeStatus items.
            val item = list[position] as LifeStatus


            holder.view.findViewById<CustomUserParam>(R.id.customUserParam).updateItem(
                "",
                item.iconRes, item.labelRes)



            holder.view.findViewById<TextView>(R.id.title).text = item.title
            holder.view.findViewById<TextView>(R.id.description).text = item.description



            holder.view.setOnClickListener(){
                val d = AppDialogBonusPower()


                val bundle = Bundle()



                // Only cells whose labelRes is below 30 open the dialog; for the rest the tap does
                // nothing.
                if (item.labelRes < 30){
                    // Map the localized stat title to the dialog's bonus type
                    when (item.title){
                        "Health","健康","건강", "Salud","Santé" -> bundle.putString("bundleType", "health")

                        "Felicidad", "幸せ","幸福","행복", "Bonheur","Happiness" -> bundle.putString("bundleType", "happiness")

                        "Smarts","Inteligencia","才智","賢い","지능","Intelligence" -> bundle.putString("bundleType", "smarts")

                        "Apparence","相貌","외모","Looks", "ルックス", "Aspecto" -> bundle.putString("bundleType", "looks")
                    }

                    AppUtils.logDebug("asasas","arguments ${bundle.get("bundleType")}")



                    // If the title matches none of the listed translations, no "bundleType" is
                    // put, and the dialog still opens with that bundle.
                    d.arguments = bundle

                    d.show(FragmentManagerProvider.getFragmentManager(context), "dialog")

                }


            }





            // The last row gets the statsbottom drawable, and every other row is reset to white,
            // because a recycled view keeps the background from its previous position.
            if (position == list.lastIndex){

                holder.view.findViewById<LinearLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.statsbottom)

            } else {
                holder.view.findViewById<LinearLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
            }


        } else if (holder is LifeStatusActivityViewHolder){
            // The holder is told whether this is the final row, using the same lastIndex test as
            // the stat cells.
            val item = list[position] as LifeStatusActivityCell
            holder.initializeViewHolder(item, position == list.lastIndex)
        } else if (holder is HeaderViewHolder){
            val item = list[position] as Header
            holder.initializeViewHolder(context, item)
        }


    }

    /**
     * Any viewType other than TYPE_CELL or TYPE_ACTIVITY, including TYPE_HEADER, gets the header
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CELL) {
            val v = LayoutInflater.from(context).inflate(R.layout.view_statslistcell22, parent, false)
            return LifestatusViewHolder(v)

        } else if (viewType == TYPE_ACTIVITY){
            val v = LayoutInflater.from(context).inflate(R.layout.view_lifestatusitem, parent, false)
            return LifeStatusActivityViewHolder(v)
        } else {
            val v = LayoutInflater.from(context).inflate(R.layout.viewholder_homeheading, parent, false)
            return HeaderViewHolder(v)
        }

    }

    /**
     * The list reference is swapped without diffing, so every visible row is rebound, and the new
     * list must still hold a Header at index 0.
     */
    fun setList(list: List<Any>){
        this.list = list
        notifyDataSetChanged()
    }


}
