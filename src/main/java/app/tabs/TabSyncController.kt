package app.tabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import selection.SelectionRegistrar
import tabs.SelectionState

/**
 * This is a controller class that helps to keep track of a RecyclerView and a TabLayout,
 * to synchronize their layout positions.
 */
class TabSyncController(
    val tabLayout: TabLayout,
    val recyclerView: RecyclerView,
    tabPositions: ArrayList<Int>,
    registrar: SelectionRegistrar
) {
    inner class SelectionHolder {
        var selectedPosition: TabSelection = TabSelection.None

        fun setSelectedPosition(position: Int?) {
            // A null position clears the selection rather than selecting index zero.
            selectedPosition = if (position == null) TabSelection.None else TabSelection.Selected(position)
        }

        /** How the list moves to a selected tab. */
        @JvmField var mode: SelectionState.Mode = SelectionState.Mode.instant

        /** Selects tab [position] and moves the list to the first item of that tab's section. */
        fun select(position: Int) {
            setSelectedPosition(position)
            scrollToTab(position)
            val tab = tabLayout.getTabAt(position)
            if (tab != null && !tab.isSelected) {
                pendingSelection = true
                tab.select()
            }
        }
    }

    val tabPositions: List<Int> = tabPositions
    private var currentPosition = 1
    @JvmField val tabSelectedListener: TabSelectedListener = TabSelectedListener(this)
    @JvmField val scrollListener: PageScrollListener = PageScrollListener(this)
    private val layoutManager: LinearLayoutManager
    private var pendingSelection = false
    private var scrollingToTab = false

    /** Set by the screen once both listeners are added, so they are added only once. */
    @JvmField var attached = false
    @JvmField val selection: SelectionHolder

    init {
        // Other layout managers are rejected up front because positions are read through
        // LinearLayoutManager.
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            throw IllegalArgumentException("Only LinearLayoutManager is supported.")
        }
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val holder = SelectionHolder()
        // The holder starts as None and is registered before it is kept as this controller's
        // selection.
        registrar.register(holder)
        selection = holder
    }

    /** The list leads while the user scrolls it: the tab of the first visible item is selected. */
    fun onListScrolled() {
        if (scrollingToTab) return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        var section = 0
        while (section + 1 < tabPositions.size && tabPositions[section + 1] <= first) section++
        if (section >= tabLayout.tabCount || tabLayout.selectedTabPosition == section) return
        selection.setSelectedPosition(section)
        val tab = tabLayout.getTabAt(section)
        if (tab != null && !tab.isSelected) {
            pendingSelection = true
            tab.select()
        }
    }

    /** A drag or the end of a move gives the lead back to the list. */
    fun onListScrollStateChanged(newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_SETTLING) scrollingToTab = false
    }

    /** The tab leads when the user picks it; a tab selected by the list itself moves nothing. */
    fun onTabPicked(position: Int) {
        if (pendingSelection) {
            pendingSelection = false
            return
        }
        selection.setSelectedPosition(position)
        scrollToTab(position)
    }

    private fun scrollToTab(position: Int) {
        if (position < 0 || position >= tabPositions.size) return
        val target = tabPositions[position]
        scrollingToTab = true
        if (selection.mode == SelectionState.Mode.smooth) {
            val scroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun getVerticalSnapPreference() = SNAP_TO_START
                override fun getHorizontalSnapPreference() = SNAP_TO_START
            }
            scroller.targetPosition = target
            layoutManager.startSmoothScroll(scroller)
        } else {
            layoutManager.scrollToPositionWithOffset(target, 0)
        }
    }
}
