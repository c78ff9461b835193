// Stand-in for Kotlin Android Extensions' synthetic views of layout cell_casino_game on a View (as used): each property looks its view up by id.
package kotlinx.android.synthetic.main.cell_casino_game.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obvivio.simulator.R

val View.cellContainer: View get() = findViewById(R.id.cellContainer)
val View.crown: View get() = findViewById(R.id.crown)
val View.gameIcon: ImageView get() = findViewById(R.id.gameIcon)
val View.gameTitle: TextView get() = findViewById(R.id.gameTitle)
val View.play: TextView get() = findViewById(R.id.play)
