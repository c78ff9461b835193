/*
 * Screen shown before the VIP purchase screen, which tailors its picture, tag label, heading and
 * body text to where the user came from. onCreate reads the actvityFrom extra, saves it in
 * SharedStringHolder, and matches the saved value against a chain of known source names to pick
 * one of several themed layouts. The close icon goes back, and the main button logs an analytics
 * event and opens BecomeVipActivity, passing the same source on. onClick reads the source from
 * SharedStringHolder, not from the intent, so that holder is the state linking the two paths.
 */
package com.obvivio.simulator

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valtavik.game.util.ViewUtils
import utils.AppUtils

class PreBecomeVipActivity : AppCompatActivity(), View.OnClickListener {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_become_vip)


        // All four views must exist in activity_pre_become_vip, because each branch below sets
        // every one of them.
        val img: ImageView = findViewById(R.id.img);
        val txt: TextView = findViewById(R.id.adtag);
        val mheading: TextView = findViewById(R.id.heading);
        val mcontent: TextView = findViewById(R.id.content);
        val intent = intent

        val activityFrom = intent.getStringExtra("actvityFrom")

        // Saved before the chain so that the branches below and onClick all read this one value.
        SharedStringHolder.setStoredString(activityFrom)

        // Each branch compares exact strings, so case and spacing must match the sender; only
        // restart game and Teacher ignore case. The no-ads layouts are the only ones that also
        // move the tag with margins (0, 500, 0, 0). For example, vip incentive gets the noads
        // image, the NO ADS tag and the parentals215/216 texts, while Casino Fragment gets the
        // games image and FREE GAMES.
        if (SharedStringHolder.getStoredString()=="Remove Ads X Button"){
            img.setImageResource(R.drawable.noads);
            txt.setText("NO ADS")
            ViewUtils.setMargins(txt, 0,500,0,0)
            mheading.setText(getString(R.string.parentals215))
            mcontent.setText(getString(R.string.parentals216))
        }
        else if (SharedStringHolder.getStoredString()=="remove timer"){
            img.setImageResource(R.drawable.noads);
            txt.setText("NO ADS")
            ViewUtils.setMargins(txt, 0,500,0,0)
            mheading.setText(getString(R.string.parentals215))
            mcontent.setText(getString(R.string.parentals216))
        }
        else if (SharedStringHolder.getStoredString()=="Custom Remove Timer"){
            img.setImageResource(R.drawable.noads);
            txt.setText("NO ADS")
            ViewUtils.setMargins(txt, 0,500,0,0)
            mheading.setText(getString(R.string.parentals215))
            mcontent.setText(getString(R.string.parentals216))
        }
        else if (SharedStringHolder.getStoredString().equals("restart game", ignoreCase = true)){
            img.setImageResource(R.drawable.games)
            txt.setText("FREE GAMES")
            mheading.setText(getString(R.string.my_child859))
            mcontent.setText(getString(R.string.my_child860))
        }
        else if (SharedStringHolder.getStoredString()=="minigames activity")
        {
            img.setImageResource(R.drawable.games)
            txt.setText("FREE GAMES")
            mheading.setText(getString(R.string.my_child859))
            mcontent.setText(getString(R.string.my_child860))
        }
        else if (SharedStringHolder.getStoredString()=="Mini Game"){
            img.setImageResource(R.drawable.games)
            txt.setText("FREE GAMES")
            mheading.setText(getString(R.string.my_child859))
            mcontent.setText(getString(R.string.my_child860))
        }
        else if (SharedStringHolder.getStoredString()=="Custom Characters"){
            img.setImageResource(R.drawable.choices);
            txt.setText("CHOICES")
            mheading.setText(getString(R.string.start_living211))
            mcontent.setText(getString(R.string.start_living212))
        }

        else if (SharedStringHolder.getStoredString()=="ActivityVariationDialogFragment"){
            img.setImageResource(R.drawable.noads);
            txt.setText("NO ADS")
            ViewUtils.setMargins(txt, 0,500,0,0)
            mheading.setText(getString(R.string.parentals215))
            mcontent.setText(getString(R.string.parentals216))
        }
        else if (SharedStringHolder.getStoredString()=="Boosting Pop Up"){
            img.setImageResource(R.drawable.choices);
            txt.setText("CHOICES")
            mheading.setText(getString(R.string.start_living211))
            mcontent.setText(getString(R.string.start_living212))
        }
        else if (SharedStringHolder.getStoredString()=="vip incentive"){
            img.setImageResource(R.drawable.noads);
            txt.setText("NO ADS")
            ViewUtils.setMargins(txt, 0,500,0,0)
            mheading.setText(getString(R.string.parentals215))
            mcontent.setText(getString(R.string.parentals216))
        }
        else if (SharedStringHolder.getStoredString()=="RestartLife as child"){
            // The only source that selects the extras image and the BENEFITS tag.
            img.setImageResource(R.drawable.extras);
            txt.setText("BENEFITS")
            mheading.setText(getString(R.string.pre_ios129))
            mcontent.setText(getString(R.string.pre_ios130))
        }
        else if (SharedStringHolder.getStoredString()=="Info Dialog Fragment"){
            img.setImageResource(R.drawable.choices);
            txt.setText("CHOICES")
            mheading.setText(getString(R.string.start_living211))
            mcontent.setText(getString(R.string.start_living212))
        }
        else if (SharedStringHolder.getStoredString()=="InvestmentDialogFragment"){
            // Investment gets its own image and the invest and investment_vip_title strings;
            // appending an empty string leaves the text unchanged.
            img.setImageResource(R.drawable.investment);
            txt.setText("INVESTMENT")
            mheading.setText(getString(R.string.invest)+"")
            mcontent.setText(getString(R.string.investment_vip_title)+"")
        }
        else if (SharedStringHolder.getStoredString()=="LearnNewLanguageDialogFragment"){
            img.setImageResource(R.drawable.education);
            txt.setText("EDUCATION")
            mheading.setText(getString(R.string.learn_new_languages)+"")
            mcontent.setText(getString(R.string.learn_new_languages_vip_title)+"")
        }
        else if (SharedStringHolder.getStoredString()=="VacationDialogFragment"){
            img.setImageResource(R.drawable.choices);
            txt.setText("CHOICES")
            mheading.setText(getString(R.string.start_living211))
            mcontent.setText(getString(R.string.start_living212))
        }
        else if (SharedStringHolder.getStoredString()=="Occupation Fragment"){
            img.setImageResource(R.drawable.jobs);
            txt.setText("JOBS")
            mheading.setText(getString(R.string.pre_ios131))
            mcontent.setText(getString(R.string.pre_ios132))
        }
        else if (SharedStringHolder.getStoredString()=="Casino Fragment"){
            img.setImageResource(R.drawable.games);
            txt.setText("FREE GAMES")
            mheading.setText(getString(R.string.my_child859)+"")
            mcontent.setText(getString(R.string.my_child860)+"")
        }
        else if (SharedStringHolder.getStoredString()=="main button vip"){
            // The main-button entry clears the tag text and uses the remove_ads image with the
            // rem02 and rem03 strings.
            img.setImageResource(R.drawable.remove_ads);
            txt.setText("")
            mheading.setText(getString(R.string.rem02)+"")
            mcontent.setText(getString(R.string.rem03)+"")
        }
        else if (SharedStringHolder.getStoredString()=="Pet Shop Fragment"){
            img.setImageResource(R.drawable.pets);
            txt.setText("PETS")
            mheading.setText(getString(R.string.vip_pets)+"")
            mcontent.setText(getString(R.string.pre_ios133))
        }
        else if (SharedStringHolder.getStoredString()=="Seek Education Fragment"){
            img.setImageResource(R.drawable.education);
            txt.setText("EDUCATION")
            mheading.setText(getString(R.string.learn_new_languages)+"")
            mcontent.setText(getString(R.string.learn_new_languages_vip_title)+"")
        }
        else if (SharedStringHolder.getStoredString()=="Story Dialog events") {
            img.setImageResource(R.drawable.choices);
            txt.setText("CHOICES")
            mheading.setText(getString(R.string.start_living211))
            mcontent.setText(getString(R.string.start_living212))
        }
        else if (SharedStringHolder.getStoredString().equals("Teacher", ignoreCase = true)){
            img.setImageResource(R.drawable.choices);
            txt.setText("CHOICES")
            mheading.setText(getString(R.string.start_living211))
            mcontent.setText(getString(R.string.parentals216))
        }

        else{
            // Any source not listed above, including an unexpected spelling, falls back to the
            // choices layout.
            img.setImageResource(R.drawable.choices);
            txt.setText("CHOICES")
            mheading.setText(getString(R.string.start_living211))
            mcontent.setText(getString(R.string.start_living212))
        }

        val close = findViewById<ImageView>(R.id.close)

        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // If going back throws, the catch opens MainActivity instead, so the close icon
                // still leads somewhere.
                try {
                    onBackPressed()
                }catch (e:Exception){
                    val i = Intent(
                        this@PreBecomeVipActivity
                        , MainActivity::class.java
                    )
                    this@PreBecomeVipActivity.startActivity(i)
                }

            }
        })


        val buttonWithRoundedCorners = findViewById<Button>(R.id.frequently_asked_questions)

        // The activity itself listens to this button, and onClick below handles the tap.
        buttonWithRoundedCorners.setOnClickListener (this)


    }

    /**
     * Sends the user on to BecomeVipActivity using the application context from ContextHolder
     * rather than this activity. The analytics event and the launch are each skipped when that
     * context is null.
     */
    override fun onClick(v: View?) {
        var sharedPref : SharedPreferences ?= null
        if (ContextHolder.getAppContext() != null) {
            sharedPref = ContextHolder.getAppContext()?.getSharedPreferences(
                "com.obvivio.simulator", MODE_PRIVATE)
        }

        val bundle = Bundle()
        // Activity_from carries the stored source name, so Become_VIP_clicked events can be split
        // by the screen that led here.
        bundle.putString(
            "Activity_from",  SharedStringHolder.getStoredString()
        )
        if (ContextHolder.getAppContext() != null)
            AppUtils.logFirebaseEvent(
                "Become_VIP_clicked",
                bundle,
                ContextHolder.getAppContext()!!
            )


        val i4 = Intent(
            ContextHolder.getAppContext(), BecomeVipActivity::class.java
        )
        // The source is forwarded under the same actvityFrom key that this screen reads.
        i4.putExtra("actvityFrom", SharedStringHolder.getStoredString())
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application context.
        i4.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (ContextHolder.getAppContext() != null) {
            ContextHolder.getAppContext()!!.startActivity(i4)
        }
    }
}
