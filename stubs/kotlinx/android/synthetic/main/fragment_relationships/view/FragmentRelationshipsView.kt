// Stand-in for Kotlin Android Extensions' synthetic views of layout fragment_relationships on a View (as used): each property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_relationships.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R

val View.addRelationship: View get() = findViewById(R.id.addRelationship)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
