package fragments

import app.actions.StoryPageTexts
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.obvivio.simulator.R

/**
 * One story page. Its texts travel as JSON strings in the arguments so they are restored when the
 * fragment is recreated.
 */
class StoryPageFragment : Fragment() {
  private var title: StoryPageTexts? = null
  private var imageName: Int? = null
  private var imageSubtext: StoryPageTexts? = null
  private var description: StoryPageTexts? = null

  companion object {
    @JvmStatic
    fun newInstance(title: StoryPageTexts, imageName: Int, imageSubtext: StoryPageTexts, description: StoryPageTexts): StoryPageFragment {
      val fragment = StoryPageFragment()
      val args = Bundle()
      args.putString("title", Gson().toJson(title))
      // Holds a drawable resource id, which is later passed to setImageResource.
      args.putInt("imageName", imageName)
      args.putString("imageSubtext", Gson().toJson(imageSubtext))
      args.putString("description", Gson().toJson(description))
      fragment.arguments = args
      return fragment
    }
    fun buildInstance(storyPageTextsItem1: StoryPageTexts, mainImageResId: Int, storyPageTextsItem2: StoryPageTexts, storyPageTextsItem3: StoryPageTexts): StoryPageFragment =
      newInstance(storyPageTextsItem1, mainImageResId, storyPageTextsItem2, storyPageTextsItem3)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // A missing key yields a null string, and Gson returns null for it. The field then stays
      // null and its view is left unrendered.
      title = Gson().fromJson(it.getString("title"), StoryPageTexts::class.java)
      // getInt gives 0 when the key is absent.
      imageName = it.getInt("imageName")
      imageSubtext = Gson().fromJson(it.getString("imageSubtext"), StoryPageTexts::class.java)
      description = Gson().fromJson(it.getString("description"), StoryPageTexts::class.java)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_main_story_page, container, false)
    title?.let {
      it.render(context, view.findViewById(R.id.title) as TextView)
    }

    // An id of 0 leaves the image empty.
    view.findViewById<ImageView>(R.id.image).setImageResource(imageName ?: 0)
    imageSubtext?.let {
      it.render(context, view.findViewById(R.id.imageSubtext) as TextView)
    }

    description?.let {
      it.render(context, view.findViewById(R.id.description) as TextView)
    }
    return view
  }
}
