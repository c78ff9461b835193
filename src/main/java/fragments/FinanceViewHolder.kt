/*
 * Wraps a row view so a RecyclerView adapter can bind and recycle it.
 */
package fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class FinanceViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view)
