package launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvivio.simulator.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.GameDriver
import java.io.File

/**
 * Starts the game under Robolectric as on a first install, begins a life, prints the texts on
 * screen and saves a picture of it to target/screen.png. Run by the README's start command; the
 * test suite leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun play() {
        val activity = GameDriver.startNewLife(
            System.getProperty("firstName") ?: "Ada",
            System.getProperty("lastName") ?: "Stone"
        ).get()
        println("=== ${activity.javaClass.simpleName}: ${GameDriver.user().firstName} ${GameDriver.user().lastName}")
        printTexts(activity.window.decorView)
        save(activity)
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun save(activity: MainActivity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== picture: target/screen.png")
    }
}
