// Stand-in for Kotlin Android Extensions' synthetic views of layout fragment_lifestatus on a View (as used): the property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_lifestatus.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
