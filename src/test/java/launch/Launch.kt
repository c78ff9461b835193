/*
 * Plays one first-install start of the game under Robolectric and keeps the result. The launcher
 * activity hands off to the consent screen, and accepting it leads to MainActivity through
 * GameDriver.startNewLife. The finished window is then printed as text and drawn into a PNG.
 * Frames are paused before any activity is built, so the looper moves only through GameDriver's
 * settle calls.
 */
package launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.obvivio.simulator.GDPRDialogActivity
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.MasterActivity
import com.obvivio.simulator.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.GameDriver
import java.io.File

/**
 * Starts the game under Robolectric as on a first install, from its launcher through the consent
 * screen, begins a life, prints the texts on screen and saves a picture of it to
 * target/screen.png. Run by the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun play() {
        // As the host starts the manifest's launcher: on a first install it opens the consent
        // screen, whose accept button opens the game.
        GameDriver.pauseFrames()
        // setup() takes the launcher through create, start and resume. The activity it starts is
        // only recorded, not launched, so the next line builds the consent screen from that
        // recorded intent.
        val master = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        val consent = Robolectric.buildActivity(GDPRDialogActivity::class.java, shadowOf(master).nextStartedActivity).setup().get()
        println("=== ${consent.javaClass.simpleName}: accepted")
        // Accepting records the next start, whose intent startNewLife uses to create MainActivity
        // just as the consent screen asked.
        consent.findViewById<Button>(R.id.acceptGDPR).performClick()
        // The -DfirstName and -DlastName system properties override the names; when they are
        // unset, the defaults match GameDriver's own.
        val activity = GameDriver.startNewLife(
            System.getProperty("firstName") ?: "Ada",
            System.getProperty("lastName") ?: "Stone",
            shadowOf(consent).nextStartedActivity
        ).get()
        println("=== ${activity.javaClass.simpleName}: ${GameDriver.user().firstName} ${GameDriver.user().lastName}")
        printTexts(activity.window.decorView)
        save(activity)
    }

    /**
     * Walks the tree depth first and prints every non-blank TextView, buttons included. A view
     * that is not VISIBLE is skipped with its whole subtree.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun save(activity: MainActivity) {
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size and needs the NATIVE graphics mode to
        // hold real pixels. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and its target folder must already exist.
        // PNG is lossless, so the quality of 100 is ignored.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== picture: target/screen.png")
    }
}
