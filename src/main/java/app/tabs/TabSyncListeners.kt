package app.tabs

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/** The tab a [TabSyncController] has put in step with its list, or none yet. */
sealed class TabSelection {
    object None : TabSelection()
    data class Selected(val position: Int) : TabSelection()
}

/** Hands the user's tab picks to [controller]. */
class TabSelectedListener(private val controller: TabSyncController) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = controller.onTabPicked(tab.position)

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) = controller.onTabPicked(tab.position)
}

/** Hands the list's scrolling to [controller]. */
class PageScrollListener(private val controller: TabSyncController) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = controller.onListScrollStateChanged(newState)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = controller.onListScrolled()
}
