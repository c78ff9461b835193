/*
 * Shows a power-up package row whose button applies the package and then tells the caller which
 * one was chosen, with no billing step.
 */
package viewholders

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import dialogfragments.BoostType
import dialogfragments.SelectionCallback

class PowerUpPackageItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun initializeViewHolder(context: Context, powerUpEnum: BoostType, powerUpAction: SelectionCallback) {
        view.findViewById<TextView>(R.id.text_powerup).text = powerUpEnum.title(context)
        view.findViewById<Button>(R.id.btn_boost).text = powerUpEnum.price(context)
        view.findViewById<Button>(R.id.btn_boost).setOnClickListener {
            // The package's own action runs first, so the caller is notified after its effect has
            // already been applied.
            powerUpEnum.action(context)
            powerUpAction.onSelected(powerUpEnum)
        }

    }
}
