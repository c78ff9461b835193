/*
 * Shows a dialog offering a video ad, where both the see-ad button and the close icon call
 * showInterstitialAd and the close icon also dismisses the dialog. In onCreate the fragment passes
 * itself to a.b, and as a b_2 it receives interstitial callbacks; a failed show or a closed ad
 * dismisses the dialog, while the other callbacks do nothing.
 */
package dialogfragments

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout

import com.elvirio.mediationsdk.utils.model.i_2
import com.elvirio.mediationsdk.h.a
import com.elvirio.mediationsdk.h.b_2
import com.obvivio.simulator.R

class InterstitialDialogFragment : CustomDialogFragment(), View.OnClickListener, b_2 {

    /**
     * inflate content view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.dialogue_interstitial, null)

        backgroundView = contentView.findViewById<RelativeLayout>(R.id.backgroundView)
        dialogView = contentView.findViewById<RelativeLayout>(R.id.dialogView)
        setDimBackground(true)

        playSound("event")

        contentView.findViewById<Button>(R.id.seeAd)?.setOnClickListener(this)
        contentView.findViewById<Button>(R.id.seeAd)?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_video_player, 0, 0, 0)
        contentView.findViewById<ImageView>(R.id.close)?.setOnClickListener(this)

        return contentView
    }

    /**
     * The clicked view is matched against views looked up in the current layout, so a click
     * arriving while view is null matches neither branch.
     */
    override fun onClick(v: View?) {
        if (v == view?.findViewById<Button>(R.id.seeAd)) {
            // show interstitial
            showInterstitialAd()
        } else if (v == view?.findViewById<ImageView>(R.id.close)) {
            showInterstitialAd()
            // Dismisses right after asking for the ad, so the dialog closes whether or not an ad
            // appears; dismissAllowingStateLoss avoids the exception plain dismiss throws once the
            // host's state has been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun createInstance(): InterstitialDialogFragment = InterstitialDialogFragment()
        fun newInstance(): InterstitialDialogFragment = createInstance()
    }

    /**
     * Interstitial Ad
     */
    fun showInterstitialAd() {
        val context: Context? = this@InterstitialDialogFragment.context
        val packageName: String? = context?.getPackageName()
        var versionName: String? = null
        if (this@InterstitialDialogFragment.context != null) {
            val packageManager: PackageManager? = this@InterstitialDialogFragment.context?.getPackageManager()
            if (packageManager != null) {
                val p: PackageInfo? = packageManager.getPackageInfo(this@InterstitialDialogFragment.context?.getPackageName(), 0)
                if (p != null) {
                    versionName = p.versionName

                }
            }
        }
        val key: String = packageName + "_google_" + versionName + "_blockAds"
        val sp: SharedPreferences?
        sp = if (this@InterstitialDialogFragment.context != null) this@InterstitialDialogFragment.context?.getSharedPreferences(packageName, Context.MODE_PRIVATE) else null

        sp!!.getBoolean(key, false)

        // a.c() is called only when a.a() returns true, and any Exception from either is caught
        // and dropped, so a click never crashes the dialog.
        try {
            if (a.a()) {
                a.c()
            }
        } catch (e : Exception) {
            // ad errors are ignored
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Interstitial
        a.b(this)

    }

    override fun onInterstitialAdAvailabilityChanged(available: Boolean) {

    }

    override fun onInterstitialAdShowed(model: i_2?) {

    }

    /**
     * Closing on failure keeps the dialog from waiting on an ad that will not show; state loss is
     * allowed because the callback may arrive after the host has saved its state.
     */
    override fun onInterstitialAdShowFailed(model: i_2?, error: com.elvirio.mediationsdk.i.d0.a?) {
        this.dismissAllowingStateLoss()
    }

    override fun onInterstitialAdClicked(model: i_2?) {

    }

    override fun onInterstitialAdClosed(model: i_2?) {
        // Same dismissal as a failed show, so the dialog is gone once the ad is closed.
        this.dismissAllowingStateLoss()
    }
}
