/*
 * Shows an image button inflated from a layout that runs a click callback and, when asked, plays a
 * zoom-in animation that restarts every time it ends. The four-argument constructor chains through
 * the XML constructors, so the layout is inflated before setupButton runs. The view property reads
 * and replaces the inflated content, so replacing it changes which view the restart looks up.
 */
package custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import com.obvivio.simulator.R

class CustomFloatingButton : RelativeLayout {

    private var contentView: View? = null
    /**
     * Assigned only when setupButton runs with animateIt true; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zoomin: Animation
    lateinit var zoomout: Animation
    /**
     * Backed by contentView, so setting it changes which view later lookups search for the button.
     */
    var view: View?
        get() = contentView
        set(value) {
            contentView = value
        }

    /**
     * Chaining to this(context, null) inflates the layout first, so setupButton finds the image
     * view.
     */
    constructor(
        context: Context,
        imageResource: Int,
        animateIt: Boolean,
        onClick: () -> Unit
    ) : this(context, null) {
        setupButton(imageResource, animateIt, onClick)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout()
    }

    /** Inflate the floating button layout */
    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.custom_floating_button, null)
        addView(contentView)
    }

    fun setupButton(imageResource: Int, animateIt: Boolean, onClick: () -> Unit) {
        contentView?.findViewById<ImageView>(R.id.floatingButton)?.setImageResource(imageResource)
        // The listener sits on the inner image view, so taps on padding around it in this
        // container do not trigger onClick.
        contentView?.findViewById<ImageView>(R.id.floatingButton)?.setOnClickListener { onClick() }
        if (animateIt) {
            zoomin = AnimationUtils.loadAnimation(context, R.anim.zoomin)
            contentView?.findViewById<ImageView>(R.id.floatingButton)?.animation = zoomin
            contentView?.findViewById<ImageView>(R.id.floatingButton)?.startAnimation(zoomin)

            // Restart the zoom animation each time it ends
            zoomin.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Restarts through view rather than a captured reference; if view is set to
                    // null, the loop stops after the current run.
                    view?.findViewById<ImageView>(R.id.floatingButton)?.startAnimation(zoomin)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // do nothing
                }
            })
        }
    }
}
