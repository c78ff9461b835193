package utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvivio.simulator.ContextHolder
import com.obvivio.simulator.R
import custom.LoadingDialog
import managers.VipManager
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

object AppUtils {

    /**
     * Draws the given view into a new bitmap of the same size.
     *
     * @param view The view to capture.
     * @return The captured bitmap.
     */
    fun captureViewBitmap(view: View): Bitmap {
        // Throws IllegalArgumentException when width or height is 0, for instance before layout.
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Clamps an integer value to within a specified range.
     *
     * @param value The value to clamp.
     * @param minimum The minimum allowed value.
     * @param maximum The maximum allowed value.
     * @return The clamped value.
     */
    fun clampInt(value: Int, minimum: Int, maximum: Int): Int = when {
        // The maximum is checked first, so it wins if minimum > maximum. Example: clampInt(5, 0,
        // 3) is 3.
        value > maximum -> maximum
        value < minimum -> minimum
        else -> value
    }

    /**
     * Converts a duration in milliseconds to a formatted string in MM:SS format.
     *
     * @param millis The duration in milliseconds.
     * @return A formatted time string (e.g., "03:45"), or " 00:00" if the duration is under 1 second.
     */
    fun formatDuration(millis: Int): String = if (millis >= 1000) {

        // Minutes wrap at 60, so hours are dropped. Example: 3,725,000 ms gives "02:05", and
        // 225,000 gives "03:45".
        String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis.toLong()) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millis.toLong()) % 60
        )
    } else {
        " 00:00"
    }

    /**
     * Returns the app's store URL.
     *
     */
    fun getAppStoreUrl() = "https://play.google.com/store/apps/details?id=com.obvivio.simulator"

    /**
     * Opens the app's page in the Google Play Store or browser.
     *
     */
    fun openPlayStore(context: Context) {
        // The market: scheme opens the Play Store app. The web URL is only tried when no app
        // handles it. Pass an Activity context, since no FLAG_ACTIVITY_NEW_TASK is added.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.obvivio.simulator")
                )
            )
        } catch (e: android.content.ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.obvivio.simulator")
                )
            )
        }
    }

    // Its own JVM name, since the extension below compiles to the same vibrate(Context, long).
    @JvmName("vibrateContext")
    fun vibrate(context: Context, duration: Long) = context.vibrate(duration)

    fun Context.vibrate(duration: Long) {
        // VibrationEffect needs API 26. Older devices use the plain duration overload.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(duration)
        }
    }

    fun playRawSound(context: Context, soundName: String?) {
        // Nothing plays unless the name is non-empty and VipManager.isEnabled is true.
        if (!TextUtils.isEmpty(soundName) && VipManager.isEnabled) {
            // getIdentifier returns 0 for an unknown name. Any resulting failure is swallowed by
            // the catch below.
            val soundId = context.resources.getIdentifier(soundName, "raw", context.packageName)
            try {
                val mediaPlayer = MediaPlayer.create(context, soundId)
                mediaPlayer.start()
                // The player releases itself when playback completes.
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.release()
                }
            } catch (e: Exception) {
            }

        }
    }


    @Suppress("DEPRECATION")
    fun fromHtmlCompat(htmlText: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY matches the pre-N single-argument behaviour.
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlText)
        }
    }

    /**
     * Sets an HTML-formatted text to a [TextView].
     *
     * @param htmlText The HTML string to display.
     * @param bufferType Optional buffer type for the text.
     */
    fun setHtmlText(textView: TextView, htmlText: String) = textView.setTextFromHtmlCompat(htmlText)

    fun TextView.setTextFromHtmlCompat(htmlText: String, bufferType: TextView.BufferType? = null) {
        val delight = fromHtmlCompat(htmlText)
        if (bufferType == null) {
            setText(delight)
        } else {
            setText(delight, bufferType)
        }
    }

    /**
     * Adds a custom font span to a [SpannableString] for a given substring.
     *
     * @param context The context for font access.
     * @param fontResId The resource ID of the font.
     * @param startIndex The start index of the substring to style.
     * @param endIndex The end index of the substring.
     */
    fun SpannableString.setCustomFontTypeSpan(
        context: Context,
        fontResId: Int,
        startIndex: Int,
        endIndex: Int
    ) {
        val typeface = ResourcesCompat.getFont(context, fontResId)
        // The font itself from Android 9, where TypefaceSpan takes a Typeface; before that only its
        // style (bold or italic). The !! throws if the font fails to load.
        val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) TypefaceSpan(typeface!!) else StyleSpan(typeface!!.style and Typeface.BOLD_ITALIC)
        // endIndex is exclusive. INCLUSIVE_INCLUSIVE extends the style to text inserted at either
        // edge.
        setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
     * Hides the soft keyboard from the given view's context.
     */
    fun hideKeyboard(view: View?) {
        // A null view, or one without a context, makes this a no-op.
        val inputMethodManager =
            view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }


    /**
     * Formats a float value as a number string with thousands separators and up to 2 decimals.
     *
     * @param value The number to format.
     * @return A formatted string.
     */
    fun formatNumber(value: Float): String {
        // Grouping separators and the decimal mark follow the default locale. Up to 2 decimals are
        // shown, with trailing zeros dropped. Example: 1234567.5 gives "1,234,567.5" in an English
        // locale.
        val df = DecimalFormat(PATTERN)
        return df.format(value)
    }

    /**
     * Clamps a float value to within a specified range.
     *
     * @param value The value to clamp.
     * @param minimum The minimum allowed value.
     * @param maximum The maximum allowed value.
     * @return The clamped value.
     */
    fun clampFloat(value: Float, minimum: Float, maximum: Float): Float = when {
        value > maximum -> maximum
        value < minimum -> minimum
        else -> value
    }

    /**
     * Returns the resource ID for a drawable by its name.
     *
     */
    fun getDrawableId(context: Context, resourceName: String): Int {
        // Returns 0 when no drawable has that name.
        return context.resources.getIdentifier(resourceName, "drawable", context.packageName)
    }


    /**
     * Returns the maximum of two integers.
     */
    fun maxInt(first: Int, second: Int): Int {
        return if (first < second) second else first
    }

    /**
     * Returns the minimum of two integers.
     */
    fun minInt(first: Int, second: Int): Int {
        return if (first > second) second else first
    }


    fun dpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        // Uses the system display density, and the result is truncated. Example: 10 dp at 2.625
        // gives 26 px.
        return (dp * metrics.density).toInt()
    }

    fun View.setBackgroundTintFromHex(colorString: String) {
        // parseColor throws IllegalArgumentException for unrecognised strings, and a null
        // background throws too.
        background.setColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_ATOP)
    }


    private const val PATTERN = "#,###,###.##"

    fun View.fadeIn(duration: Int) {
        // Made visible first so the alpha 0 to 1 animation over duration ms can be seen.
        visibility = View.VISIBLE
        AnimatorHelper.createAnimator(this, "alpha", duration, 0f, 1f).start()
    }


    fun putIntPref(context: Context, key: String, value: Int) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun putLongPref(context: Context, key: String, value : Long?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor: SharedPreferences.Editor = prefs.edit()
        // A null value throws at this cast.
        editor.putLong(key, value as Long)
        editor.apply()
    }

    fun setShouldShowUserGuide (context: Context, value : Boolean) {
        putBooleanPref(context = context, key = "should_show_user_guide", value = value)
    }

    /**
     * Defaults to true until setShouldShowUserGuide stores a value.
     */
    fun shouldShowUserGuide(context: Context) = getBooleanPref(context = context, key = "should_show_user_guide", defaultValue = true)

    fun getLongPref(context: Context, key: String, defaultValue : Long = -1L): Long {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns -1 by default when the key is absent.
        return prefs.getLong(key, defaultValue)
    }

    fun putStringPref(context: Context, key: String, value: String?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor: SharedPreferences.Editor = prefs.edit()
        // A null value removes the key.
        editor.putString(key, value)
        editor.apply()
    }

    fun getIntPref(context: Context, key: String): Int? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Never null. An absent key gives -1.
        return prefs.getInt(key, -1)
    }

    fun getIntPrefByKey(key: String): Int? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ContextHolder.appContext)
        return prefs.getInt(key, -1)
    }

    fun getIntPrefOrZero(context: Context, key: String): Int? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // An absent key gives 0.
        return prefs.getInt(key, 0)
    }

    fun putBooleanPref(context: Context, key: String, value: Boolean?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor: SharedPreferences.Editor = prefs.edit()
        // A null value throws at this cast.
        editor.putBoolean(key, value as Boolean)
        editor.apply()
    }

    fun getBooleanPref(context: Context, key: String, defaultValue : Boolean = false): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getBoolean(key, defaultValue)
    }

    fun getStringPref(context: Context, key: String): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString(key, null)
    }

    /**
     * Returns a random integer within the given range [min, max).
     */
    fun randomIntInRange(min : Int, max : Int) = (min until max).random()

    /**
     * Returns a negative random integer within the given range [min, max).
     */
    fun randomNegativeInRange(min : Int, max : Int) = 0 - (min until max).random()


    fun showLoadingDialog(context: Context, message : String) : LoadingDialog{
        val loadingDialog = LoadingDialog(context)
        loadingDialog.setMessage(message)
        // Back and outside touches won't dismiss it. The caller must dismiss the returned dialog.
        loadingDialog.setCancelable(false)
        loadingDialog.show()
        return loadingDialog
    }

    /**
     * Shares a bitmap as an image via other apps.
     *
     */
    fun shareBitmap(bitmap: Bitmap, context: Context) {
        val cachePath = File(context.cacheDir, "images")
        cachePath.mkdirs()
        // A fixed name, so each share overwrites the previous image. The images directory must be
        // covered by the FileProvider declared with authority packageName + ".fileprovider".
        val file = File(cachePath, "share.png")
        try {
            val stream: FileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val contentUri: Uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // Lets the receiving app read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = "image/text"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_image) + " " + getAppStoreUrl());
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        try {
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.app_name)
                )
            )
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
        }
    }


    fun findMainFragment(manager: FragmentManager): Fragment? {
        return manager.findFragmentById(R.id.container)
    }

    fun findSecondaryFragment(manager: FragmentManager): Fragment? {
        return manager.findFragmentById(R.id.mainContent) ?: manager.findFragmentById(R.id.secondaryContent)
            ?: manager.findFragmentById(R.id.frameLayout)
    }

    /**
     * Messages are discarded, including TimeTracker's.
     */
    fun logDebug(tag : String, msg : String) {
        // Intentionally a no-op
    }

    @JvmStatic
    fun logFirebaseEvent(event : String, params : Bundle, context : Context) {
        // Firebase event
        try {
            // getInstance throws IllegalStateException when the default app is not initialized
            // yet.
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            FirebaseApp.initializeApp(context)
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Collection is switched on with every event, overriding any earlier disable.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        firebaseAnalytics.logEvent(event, params)
    }





}

/**
 * AppUtils.clampFloat for callers that write `(a + b).clamp(0f, 100f)`.
 */
fun Float.clamp(minimum: Float, maximum: Float): Float = AppUtils.clampFloat(this, minimum, maximum)
