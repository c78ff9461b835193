/*
 * A LinearLayout that plays a swipe hint: an image fades out in a loop while a description panel
 * plays a left-right translation. startAnimations loads the three animations and attaches a
 * listener that restores the image when each fade starts, clears it when the fade ends and
 * restarts the fade. The loop repeats until stopAnimations cancels the fade, removes the listener
 * and hides the content. The single-context constructor starts the animations at creation, while
 * the attribute constructors leave that to the caller.
 */
package custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import com.obvivio.simulator.R

class CustomSwipeTutorial : LinearLayout {
    var view: View? = null
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * These animations are assigned only in startAnimations. Reading them earlier, including
     * through stopAnimations, throws UninitializedPropertyAccessException.
     */
    lateinit var fadeout: Animation
    lateinit var fadein: Animation
    lateinit var translationLeftRight: Animation
    /**
     * Delegation runs initView through the three-argument constructor first, so the content exists
     * before the animations are attached.
     */
    constructor(context: Context) : this(context, null) {
        startAnimations()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.custom_swipe_tutorial, null, false)
        addView(view!!)
    }

    /**
     * Looks up each child by id once and keeps it. A stored null reads as a miss, so that id is
     * searched again.
     */
    fun findCachedView(@IdRes id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun startAnimations() {

        fadeout = AnimationUtils.loadAnimation(context, R.anim.fadeout)
        fadein = AnimationUtils.loadAnimation(context, R.anim.fadein)
        translationLeftRight = AnimationUtils.loadAnimation(context, R.anim.translation_left_right)
        view?.findViewById<ImageView>(R.id.swipe_imageview)?.setAnimation(fadeout)
        view?.findViewById<ImageView>(R.id.swipe_imageview)?.startAnimation(fadeout)
        view?.findViewById<RelativeLayout>(R.id.desc_layout)?.startAnimation(translationLeftRight)

        // Each end clears the image and restarts fadeout, which fires onAnimationStart to restore
        // the swipe image, so the fade repeats indefinitely.
        fadeout.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view?.findViewById<ImageView>(R.id.swipe_imageview)?.setImageResource(R.drawable.swipe)
            }

            override fun onAnimationEnd(animation: Animation) {
                view?.findViewById<ImageView>(R.id.swipe_imageview)
                    ?.setImageResource(android.R.color.transparent)
                view?.findViewById<ImageView>(R.id.swipe_imageview)?.startAnimation(fadeout)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    fun stopAnimations() {
        fadeout.cancel()

        (findCachedView(R.id.swipe_imageview) as ImageView).clearAnimation()
        // Detaching the listener stops onAnimationEnd from restarting fadeout.
        fadeout.setAnimationListener(null)
        // Only the inflated child is hidden, and this container keeps its own visibility.
        view?.visibility = View.GONE
    }
}
