/*
 * Shows a rate-us dialog whose rating bar decides what happens on submit. RatingBarListener
 * reveals the review field only for ratings strictly between 0 and 5. onClick logs an analytics
 * event, then takes one of three paths. A rating in that range sends the review through
 * feedSubmit. A rating of exactly 5 opens the store page. A rating of 0 leaves the
 * feedback_submitted flag false so the prompt stays pending. rateCount is separate: it keeps a
 * persistent show counter and closes the dialog on odd counts.
 */
package dialogfragments

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvivio.simulator.R
import com.obvivio.simulator.R.id
import connection.ResponseCallback
import connection.ReviewSubmitter
import custom.LoadingDialog
import managers.VipManager
import utils.AppUtils
import java.net.URLEncoder

class RatingDialogFragment : BaseDialogFragment(), View.OnClickListener {
    companion object {
        fun newInstance(): RatingDialogFragment {
            return RatingDialogFragment()
        }
        private var isDialogShowing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_rate_us, null)
        backgroundView = view.findViewById(R.id.backgroundView)
        dialogView = view.findViewById(R.id.dialogView)
        dimBackground = true
        playSound("event")

        val appName: TextView = view.findViewById(R.id.category)
        // The title text is the app_name string taken from a library's R class, not from this
        // module's R.
        appName.text = getString(com.elvirio.mediationsdk.mobileads.admob.R.string.app_name)

        view.findViewById<Button>(R.id.submit).setOnClickListener(this)
        view.findViewById<Button>(R.id.submit).background = context?.getDrawable(R.drawable.rounded_button_yellow_c2)
        view.findViewById<Button>(R.id.remindmelater).background = context?.getDrawable(R.drawable.rounded_button_yellow_c2)
        // The listener keeps the inflated root so it can switch title and review-field visibility
        // as the rating changes.
        view.findViewById<RatingBar>(R.id.ratingBar).onRatingBarChangeListener = RatingBarListener(view)
        view.findViewById<ImageView>(R.id.close).setOnClickListener(this)
        view.findViewById<Button>(R.id.remindmelater).setOnClickListener(this)
        AppUtils.logDebug("asasas"," show rate fragment oncreate")
        return view
    }

    override fun dismiss() {
        super.dismiss()
        AppUtils.hideKeyboard(view?.findViewById(R.id.review))
    }


    override fun onClick(view: View?) {
        // The rating is read from the bar at click time; 2.5 is used only when the fragment has no
        // view.
        val rating = this.view?.findViewById<RatingBar>(R.id.ratingBar)?.rating?.toDouble() ?: 2.5
        val review = this.view?.findViewById<EditText>(R.id.review)?.text.toString() ?: ("No fill")
        when {
            // Clicks are matched by reference equality against views looked up again in the
            // fragment's root.
            view === this.view?.findViewById<Button>(R.id.submit) -> {
                context?.let {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                    val bundle = Bundle()
                    bundle.putDouble("rate_us_score", rating)
                    bundle.putString("message", review)
                    // The event is logged on every submit before branching, so 0-star and 5-star
                    // presses are recorded too.
                    firebaseAnalytics.logEvent("rate_us", bundle)
                    AppUtils.logDebug("asasas", rating.toString())
                    // For example, 3.5 takes this branch, 5.0 takes the store branch and 0.0 falls
                    // through to the last branch.
                    if (rating < 5 && rating > 0) {
                        // Only when the review field is hidden does the window get the
                        // bottom-sheet animation, the fixed rate-dialog size and a transparent
                        // background before it closes.
                        if (this.view?.findViewById<EditText>(R.id.review)?.visibility == View.GONE && this.dialog != null) {
                            this.dialog?.window?.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
                            this.dialog!!.window!!.setLayout(resources.getDimension(R.dimen.rate_dialog_width)
                                .toInt(), resources.getDimension(R.dimen.rate_dialog_height).toInt())
                            this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        // Any rating below 5 sends the review and marks feedback as given, so the
                        // prompt is not treated as pending.
                        feedSubmit(rating.toString(), review, it)
                        dismissAllowingStateLoss()
                        AppUtils.putBooleanPref(it, "feedback_submitted", true)
                    } else if (rating == 5.0) {
                        AppUtils.openPlayStore(it)
                        AppUtils.putBooleanPref(it, "feedback_submitted", true)
                        dismissAllowingStateLoss()
                    } else {
                        // With zero stars the flag is stored as false, so feedback still counts as
                        // not given.
                        AppUtils.putBooleanPref(it, "feedback_submitted", false)
                        dismiss()
                    }
                }
            }
            view === this.view?.findViewById<ImageView>(R.id.close) -> {
                // With zero stars, close does nothing; the dialog leaves only once a rating above
                // 0 is set.
                if (rating > 0) {
                    dismissAllowingStateLoss()
                }
            }
            view === this.view?.findViewById<Button>(R.id.remindmelater) -> {
                context?.let {
                    AppUtils.putBooleanPref(it, "feedback_submitted", false)
                }
                dismiss()
            }
        }
    }

    /**
     * Reads rate_show_count from the app's private preferences and stores it plus one. It
     * dismisses when the new count is odd: the first and third calls close the dialog, while the
     * second and fourth leave it up. It needs a non-null context, because pref!! throws otherwise.
     */
    fun rateCount() {
        val pref = context?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = pref!!.edit()

        val rate_show_count = pref.getInt("rate_show_count", 0)
        val rate_show_count_new = rate_show_count + 1
        edit.putInt("rate_show_count", rate_show_count_new).commit()
        edit.apply()
        AppUtils.logDebug("asasas", rate_show_count_new.toString())
        if (rate_show_count_new % 2 != 0) {
            dismissAllowingStateLoss()
        }
    }

    private fun validateAndSubmit(context: Context) {
    }

    /**
     * Reuses the given loading dialog or creates one. It URL-encodes the message as UTF-8 and
     * passes VipManager.label, or an empty string, as the URL. The loading dialog is dismissed as
     * soon as submitReview returns, not from the callback.
     */
    public fun feedSubmit(rating: String, msg: String, context: Context, loadingDialog: LoadingDialog? = null) {

        var dialog = loadingDialog
        if (dialog == null) {
            dialog = AppUtils.showLoadingDialog(context, context.getString(R.string.please_wait_))
        }
        val encodedMessage = URLEncoder.encode(msg, "UTF-8")
        val urlString = VipManager.label ?: ""

        ReviewSubmitter.submitReview(rating, encodedMessage, urlString, object : ResponseCallback {
        })
        dialog.dismiss()
    }

    /**
     * Ratings strictly between 0 and 5 show the review title and field and hide the rating title.
     * For example, 4 shows the field, while 0 or 5 restore the rating title and hide the field.
     */
    private class RatingBarListener(private val view: View) : RatingBar.OnRatingBarChangeListener {
        override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {

            if (rating < 5 && rating > 0) {
                view.findViewById<TextView>(R.id.ratingTitle).visibility = View.GONE
                view.findViewById<TextView>(R.id.reviewTitle).visibility = View.VISIBLE
                view.findViewById<EditText>(R.id.review).visibility = View.VISIBLE
            } else {
                view.findViewById<TextView>(R.id.ratingTitle).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.reviewTitle).visibility = View.GONE
                view.findViewById<EditText>(R.id.review).visibility = View.GONE
            }
        }
    }
}
