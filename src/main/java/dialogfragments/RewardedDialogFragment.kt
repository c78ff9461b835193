/*
 * Shows a dialog offering a video, built on a mediation library. On view creation it calls the
 * library's a.a with this fragment as listener and REWARDED_VIDEO, registers a callback object
 * through j.a.c, then calls j.a.b. The see-ad button calls j.a.d("Game_Scene") when j.a.a returns
 * true, and otherwise shows a toast and calls j.a.b again. When the callback's b fires, the dialog
 * dismisses itself and uses its fragment tag to choose which MainFragment screen to open.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.elvirio.mediationsdk.b_2
import com.elvirio.mediationsdk.utils.model.i_2
import com.obvivio.simulator.R
import fragments.MainFragment
import fragments.MiniGamesFragment

class RewardedDialogFragment: BaseDialogFragment(), View.OnClickListener,
    b_2{
    companion object {}
    private var firstTime = true

    override fun onSuccess() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.reward_video_dialog, null)

        backgroundView = view.findViewById(R.id.backgroundView)
        dialogView = view.findViewById(R.id.dialogView)
        dimBackground = true
        playSound("event")

        com.elvirio.mediationsdk.a.a(activity, "YOUR_ELVIRIO_APP_KEY", this, com.elvirio.mediationsdk.a.a_2.REWARDED_VIDEO)

        // Of the registered callback's methods, only b does any work.
        com.elvirio.mediationsdk.j.a.c(object : com.elvirio.mediationsdk.j.b_2 {
            override fun y(model: i_2?) {
            }

            override fun M(model: i_2?) {
            }

            override  fun o(model: i_2?, error: com.elvirio.mediationsdk.i.d0.a?) {
            }

            // Dismisses first, then routes by the tag the dialog was shown with. The Tetris,
            // Tictac and MineSweeper tags map to their MainFragment calls. Any other tag,
            // including a null tag (which toString turns into "null"), opens the quizzes.
            override  fun b(model: i_2?) {
                dismissAllowingStateLoss()

                try {

                    if(getTag().toString() == "rewardedDialogFragmentTetris") {
                        // The cast throws if the parent is not a MainFragment or is null; the
                        // catch below handles both cases.
                        val mainFragment = parentFragment as MainFragment
                        mainFragment.callTetrisGameFragment()

                    } else if (getTag().toString() == "rewardedDialogFragmentTictac"){
                        val mainFragment = parentFragment as MainFragment
                        mainFragment.callTicTacGameFragment()
                    }
        else if (getTag().toString() == "rewardedDialogFragmentMineSweeper"){
                val mainFragment = parentFragment as MainFragment
                mainFragment.startMinesweeper()
            }
                    else if (getTag().toString() == "rewardedDialogFragmentMineSweeper"){
                        val mainFragment = parentFragment as MainFragment
                        mainFragment.startMinesweeper()
                    }
                    else {
                        val mainFragment = parentFragment as MainFragment
                        mainFragment.callQuizesFragment()
                    }

                }catch (e: Exception){
                    // Fallback when routing throws: MiniGamesFragment replaces R.id.container in
                    // this fragment's child manager and is added to the back stack. It is
                    // committed allowing state loss so the commit does not throw after state is
                    // saved.
                    val transaction = childFragmentManager
                    val miniGamesFragment = MiniGamesFragment()
                    val fragmentTransaction = transaction.beginTransaction()
                    fragmentTransaction.addToBackStack("questionsFragment")
                    fragmentTransaction.replace(R.id.container, miniGamesFragment,"callMiniGamesFragment")
                    fragmentTransaction.commitAllowingStateLoss()

                }
            }

            override  fun s(model: i_2?) {
            }

            override  fun J(value: Boolean) {
            }

            override  fun k(model: i_2?) {
            }

            override  fun F(model: i_2?) {
            }

        })

        // j.a.b runs once here and again from onClick whenever j.a.a returns false.
        com.elvirio.mediationsdk.j.a.b()



        view.findViewById<Button>(R.id.seeAd)?.setOnClickListener (this)
        view.findViewById<Button>(R.id.seeAd)?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.movie_circle, 0, 0, 0)
        view.findViewById<ImageView>(R.id.close)?.setOnClickListener(this)


        return view
    }

    override fun onClick(clickedView: View?) {
        if(clickedView === view?.findViewById<Button>(R.id.seeAd)) {
            if (com.elvirio.mediationsdk.j.a.a()) {
                com.elvirio.mediationsdk.j.a.d("Game_Scene")
            } else {
                Toast.makeText(context,"Loading...",Toast.LENGTH_SHORT).show()
                // Exceptions from the retry are swallowed, so the toast is the only feedback the
                // user gets.
                try {
                    com.elvirio.mediationsdk.j.a.b()
                } catch (ignored: Exception) {
                }
            }
        }
        else if(clickedView === view?.findViewById<ImageView>(R.id.close)){
            // Close only dismisses; no call is made into the mediation library.
            dismissAllowingStateLoss()
        }
    }

    override fun onError(error: com.elvirio.mediationsdk.i.d0.a?) {
    }
}
