/*
 * Wraps one item view so a RecyclerView adapter can hold and recycle it.
 */
package fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EducationViewHolder(val view: View) : RecyclerView.ViewHolder(view)
