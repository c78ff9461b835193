/*
 * Plays a story full screen. The id from the intent is loaded in the background, and the story is
 * marked inactive and saved. Its events are then stepped through with a StoryViewModel. Each step
 * sets the background drawable, fading when one is already shown, and shows a dialog for the
 * event. When the dialog reports the next event, the widened background slides sideways before the
 * next dialog appears. Mutable fields carry position, direction and image state between these
 * callbacks, and the activity closes via onBackPressed once the events run out.
 */
package stories.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.story.data.StoryEvent
import app.story.data.StoryHead
import app.story.state.StoryViewModel
import app.story.task.LoadStoryTask
import app.story.task.SaveStoryTask
import app.story.task.StoryLoadCallback

import com.obvivio.simulator.R

class StoriesActivity : AppCompatActivity() {

    /**
     * 1 moves the image toward negative translationX by one step per slide, and 2 moves it back
     * toward zero; animateBackground switches between them at the two ends.
     */
    private var direction = 1
    /**
     * Drawable name of the background now shown, empty until the first load. setBackgroundImage
     * compares against it to skip reloading.
     */
    private var currentBgImage = ""
    /**
     * The translationX the image was last sent to. It is set as soon as an animation starts, not
     * when it ends.
     */
    private var currentImageWidthPosition = 0f
    /**
     * Pixel width and height of the current background as reported by BitmapFactory, or (0, 0)
     * until an image is measured.
     */
    private var largeImageWidthHeight: Pair<Int, Int> = Pair(0, 0)
    private var animationAndDelayDuration: Long = 1500
    /**
     * Container width measured in PostLayoutRunnable before the container is widened.
     * animateBackground uses it as the visible width.
     */
    private var screenWidth = 0
    private lateinit var storiesViewModel: StoryViewModel
    private lateinit var context: Context
    /**
     * Durations for the jump back to the start position and for a normal slide step.
     */
    private val ANIMATION_SHORT_MS: Long = 500
    private val ANIMATION_LONG_MS: Long = 1500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories)

        context = this
        // Defaults to 0 when the extra is absent. If no row has the id, loadStory gives null and
        // the listener does nothing.
        val storyId = intent.getLongExtra("storyId", 0)

        LoadStoryTask(context, storyId, StoryLoadListener()).execute()

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            this.onBackPressed()
        }

        // This local only sizes the action bar; the screenWidth field is set later from the
        // container's measured width.
        val screenWidth = getScreenWidth()
        val params = RelativeLayout.LayoutParams(screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT)
        findViewById<RelativeLayout>(R.id.headActionBar).apply{ layoutParams = params }
    }

    inner class StoryLoadListener : StoryLoadCallback {
        override fun onStoryLoaded(story: StoryHead?) {
            story?.let {
                // Saving the story as inactive right away means findActiveStoriesForAge will no
                // longer return it.
                deactivateStory(it)

                // get View
                val title = findViewById<TextView>(R.id.title_txt)

                // set value on the view
                title.text = it.name
                storiesViewModel = StoryViewModel(it)
                val currentEvent = storiesViewModel.getCurrentEvent()
                currentEvent?.let { ev ->
                    if (ev.bgImage != null && ev.bgImage != "") {

                        val container = findViewById<RelativeLayout>(R.id.container)
                        // Posted so that it runs after layout, when the container's width and
                        // height are known.
                        container.post(PostLayoutRunnable(ev, it))
                    }
                }

                // Runs before the posted runnable, so when events remain, the first background is
                // loaded and measured here first.
                showDialogPopup(currentEvent)
            }
        }

        inner class PostLayoutRunnable(private val storyEvent: StoryEvent, story: StoryHead) : Runnable {
            override fun run() {
                // Usually finds the image already loaded by showDialogPopup, so only the empty
                // callback runs and the stored size is kept.
                setBackgroundImage(storyEvent) {
                }

                screenWidth = findViewById<RelativeLayout>(R.id.container).width
                val containerHeight = findViewById<RelativeLayout>(R.id.container).height
                // Scales the image width to the container height while keeping the aspect ratio.
                // For example, a 2000x1000 image in an 800 px high container gives 2000*800/1000 =
                // 1600.
                val imageWidth = largeImageWidthHeight.first * containerHeight / largeImageWidthHeight.second
                findViewById<RelativeLayout>(R.id.container).also {
                    val layoutParams = it.layoutParams
                    layoutParams.width = imageWidth
                    layoutParams.height = containerHeight
                    it.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Slides the image horizontally by half the overflow per call. With a container 3000 wide and
     * screenWidth 1000, posValue is 1000, so positions go 0, -1000, -2000, then back -1000, 0 and
     * out again. toStart instead goes to -1000 over 500 ms. onFinished runs when the animation
     * ends.
     */
    private fun animateBackground(toStart: Boolean, onFinished: () -> Unit) {
        val container = findViewById<RelativeLayout>(R.id.container)
        val posValue = (container.width - screenWidth) / 2

        // turn back at the far edge, move forward again from the origin
        direction = if (Math.abs(currentImageWidthPosition.toInt()) == posValue * 2) 2
        else if (currentImageWidthPosition == 0f) 1
        else direction

        val nextPos = if (!toStart) {
            if (direction == 1) currentImageWidthPosition - posValue
            else currentImageWidthPosition + posValue
        } else {
            (-posValue).toFloat()
        }

        animationAndDelayDuration = if (toStart) ANIMATION_SHORT_MS else ANIMATION_LONG_MS

        //Start Animation
        val imView = findViewById<ImageView>(R.id.imageView)
        val anim = createAnimationFloat(
            imView,
            "translationX",
            animationAndDelayDuration.toInt(),
            0,
            currentImageWidthPosition,
            nextPos
        )
        anim.addListener(AnimatorEndListener(onFinished))
        anim.start()
        // Stored at once, so the next call starts from this target even if this animation is still
        // running.
        currentImageWidthPosition = nextPos
    }

    private fun createAnimationFloat(
        v: View,
        name: String,
        duration: Int,
        delay: Int,
        vararg values: Float
    ): ObjectAnimator {
        val anim = ObjectAnimator.ofFloat(v, name, *values)
        anim.duration = duration.toLong()
        anim.startDelay = delay.toLong()
        return anim
    }

    private fun deactivateStory(story: StoryHead) {
        story.isActive = false
        SaveStoryTask(context, story).execute()
    }

    /**
     * Shows the named drawable and returns its size. With no drawable yet, the image is set at
     * once and onLoaded runs before returning. Otherwise story_fade_in plays, the image is swapped
     * when it ends, then story_fade_out plays, and onLoaded runs when that ends. The size is
     * returned at once in both cases.
     */
    private fun getImageResourceWidthHeight(
        imageResource: String,
        onLoaded: () -> Unit
    ): Pair<Int, Int> {
        val resources = context.resources
        // getIdentifier gives 0 when no drawable has that name.
        val resourceId = resources.getIdentifier(imageResource, "drawable", context.packageName)

        val imageView = findViewById<ImageView>(R.id.imageView)
        if (imageView.drawable == null) {
            findViewById<ImageView>(R.id.imageView).setImageResource(resourceId)
            onLoaded()
        } else {
            val fadeOut = AnimationUtils.loadAnimation(applicationContext, R.anim.story_fade_out)
            val fadeIn = AnimationUtils.loadAnimation(applicationContext, R.anim.story_fade_in)
            findViewById<ImageView>(R.id.imageView).startAnimation(fadeIn)
            fadeIn.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        findViewById<ImageView>(R.id.imageView).setImageResource(resourceId)
                        findViewById<ImageView>(R.id.imageView).startAnimation(fadeOut)
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
            // Only its end matters: onLoaded runs after the swapped-in image has played
            // story_fade_out.
            fadeOut.setAnimationListener(object : AnimationEndListener(onLoaded) {
            })
        }

        val options = BitmapFactory.Options()
        // Reads only the bounds, so no pixels are decoded and outWidth and outHeight hold the
        // size.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, resourceId, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        return Pair(imageWidth, imageHeight)
    }

    private fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    private fun setBackgroundImage(storyEvent: StoryEvent, onLoaded: () -> Unit) {
        // A missing or empty name, or the image already shown, skips loading. onLoaded then runs at
        // once and the stored size is kept.
        if (storyEvent.bgImage != null && storyEvent.bgImage != "" && currentBgImage != storyEvent.bgImage) {
            // When no image is shown yet, onLoaded runs inside this call, before these two fields
            // are updated. After a fade, it runs later, when both fields are already set.
            largeImageWidthHeight =
                getImageResourceWidthHeight(storyEvent.bgImage!!, CallbackWrapper(onLoaded))
            currentBgImage = storyEvent.bgImage!!
        } else onLoaded()
    }

    /**
     * Shows the dialog for an event once its background is ready, or closes the activity when no
     * events remain. A null event with events left does nothing, so the chain stops there.
     */
    private fun showDialogPopup(event: StoryEvent?) {
        if (storiesViewModel.hasNext()) {
            event?.let { ev ->
                setBackgroundImage(ev) {

                    // Called with the event after the one in the dialog, or with null. A described
                    // event gets its own dialog through updateUI. For an undescribed event, the
                    // cursor moves past it and only its background is applied. Null advances the
                    // cursor and shows whatever event is now current.
                    val onNextEvent: ((StoryEvent?) -> Unit) = fun(nextEvent) {
                        if (nextEvent != null) {
                            if (nextEvent.description != null && nextEvent.description != "")
                                updateUI(nextEvent)
                            else {
                                // Advanced first, so the callback reads the next event whether it
                                // runs at once (background unchanged) or after a fade.
                                storiesViewModel.advance()
                                setBackgroundImage(nextEvent) {
                                    updateUI(storiesViewModel.getCurrentEvent())
                                }
                            }
                        } else {
                            storiesViewModel.advance()
                            updateUI(storiesViewModel.getCurrentEvent())
                        }

                        // Checked right after the branch above, while its background fade or slide
                        // may still be running.
                        if (storiesViewModel.isExhausted()) { // at the end
                            onBackPressed()
                        }
                    }

                    showStoryDialog(storiesViewModel, context, null, supportFragmentManager, ev, true, onNextEvent)

                }
            }
        } else onBackPressed()
    }

    /**
     * An animated event moves the background one slide step over 1500 ms. Any other event,
     * including one with a null isAnimated, moves it back to the start position over 500 ms.
     * Either way the dialog for the event follows, and a null event ends the chain.
     */
    private fun updateUI(event: StoryEvent?) {
        event?.let {
            if (it.isAnimated == true) {
                animateBackground(false) {
                    showDialogPopup(event)
                }
            } else {
                animateBackground(true) {
                    showDialogPopup(event)
                }
            }
        }
    }

    /**
     * View animation listener that forwards only the end event. It is open so that an anonymous
     * subclass can be passed in getImageResourceWidthHeight.
     */
    private open class AnimationEndListener(private val callback: () -> Unit) : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {
        }

        override fun onAnimationEnd(p0: Animation?) {
            callback()
        }

        override fun onAnimationRepeat(p0: Animation?) {
        }
    }

    /**
     * Property animator listener whose only effect is calling back when the animation ends.
     */
    private open class AnimatorEndListener(private val callback: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator?) {
        }

        override fun onAnimationEnd(p0: Animator?) {
            callback()
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationStart(p0: Animator?) {
        }
    }

    /**
     * Wraps a lambda in a named function object; invoking it calls the wrapped lambda.
     */
    private class CallbackWrapper(private val callback: () -> Unit) : () -> Unit {
        override fun invoke() {
            callback()
        }
    }
}
