/*
 * Shows quiz categories from the app database as a two-column grid and opens the questions for a
 * tapped one. onCreate builds the database, repository and view model chain. onCreateView inflates
 * the layout, starts loading and wires the exit button, and the load callback then builds the
 * adapter. Either a tap or the exit button pops this fragment off the back stack.
 */
package com.obvivio.simulator.MiniGames.quizgame.ui.quizes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import com.obvivio.simulator.MiniGames.quiz.repository.QuizRepository
import com.obvivio.simulator.MiniGames.quizgame.ui.GridItemDecoration
import com.obvivio.simulator.MiniGames.quizgame.ui.QuizViewModel
import com.obvivio.simulator.R
import database.AppDatabase
import com.obvivio.simulator.MiniGame.QuestionsFragment
import fragments.MainFragment

class QuizesFragment : Fragment() {

    private lateinit var viewModel : QuizViewModel
    lateinit var  db: AppDatabase
    private lateinit var repository: QuizRepository
    private lateinit var adapter: QuizesAdapter



    // Initialize recycler view
    private fun initRecyclerView(list: List<QuizCategory>){
        // Reaches the list through the fragment's view property, which is null until onCreateView
        // returns; while it is null these calls do nothing. Each call adds another 30 px spacing
        // decoration.
        view?.findViewById<RecyclerView>(R.id.quizes_recyclerview)?.addItemDecoration(GridItemDecoration(30))
        view?.findViewById<RecyclerView>(R.id.quizes_recyclerview)?.layoutManager =
            GridLayoutManager(context,2)

        adapter =
            QuizesAdapter(
                requireContext(),
                list,
                object : QuizCategoryAction {
                    // This fragment is popped first, then the parent opens the questions; from
                    // the Profile tab they open in this fragment's place.
                    override fun onCategoryClicked(quizCategory: QuizCategory) {
                        fragmentManager?.popBackStack()
                        // popBackStack is asynchronous, so parentFragment is still set here. A
                        // MainFragment parent handles the switch itself; any other parent gets the
                        // questions in R.id.mainView under the back stack name questionsFragment.
                        when(parentFragment){
                            is MainFragment -> (parentFragment as MainFragment).callQuestionsFragment(quizCategory)
                            else -> parentFragmentManager.beginTransaction().addToBackStack("questionsFragment")
                                .replace(R.id.mainView, QuestionsFragment.newInstance(quizCategory)).commit()
                        }
                    }
                })
        view?.findViewById<RecyclerView>(R.id.quizes_recyclerview)?.adapter =  adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateView, which uses the view model to start the load.
        db = AppDatabase.getDatabase(requireContext())
        repository = QuizRepository(db)
        viewModel = QuizViewModel(repository)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_quizes, container, false)

        // Load categories from Database
        viewModel.loadQuizCategories(object: QuizRepository.OnQuizesResultListener{
            override fun onLoaded(list: List<QuizCategory>) {
                initRecyclerView(list)
            }
        })

        // Exit button
        view?.findViewById<ImageView>(R.id.exit)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                fragmentManager?.popBackStack()
            }
        })
        return view
    }

    /**
     * The body is empty and super is not called, so this fragment writes nothing to the saved
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {}



    companion object
}
