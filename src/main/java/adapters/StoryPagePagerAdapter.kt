/*
 * Supplies one StoryPageFragment per StoryPage to a FragmentPagerAdapter. When a fragment is
 * created, each page's title, subtitle and description are resolved by invoking them with the
 * adapter's Context.
 */
package adapters

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.actions.StoryPage

import fragments.StoryPageFragment

class StoryPagePagerAdapter(fm: FragmentManager, private val context: Context, private val pages: List<StoryPage>) :
        FragmentPagerAdapter(fm) {
    val list: List<StoryPage>
        get() = pages

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): StoryPageFragment {

        val page = pages.get(position)
        return StoryPageFragment.newInstance(page.title.invoke(context), page.image, page.subtitle.invoke(context), page.description.invoke(context))
    }

}
