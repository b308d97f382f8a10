package app.tabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import selection.SelectionRegistrar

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
    class SelectionHolder {
        var selectedPosition: TabSelection = TabSelection.None

        fun setSelectedPosition(integer: Int?) {
            // A null position clears the selection rather than selecting index zero.
            selectedPosition = if (integer == null) TabSelection.None else TabSelection.Selected(integer)
        }
    }

    val tabPositions: List<Int> = tabPositions
    private var currentPosition = 1
    private var tabSelectedListener: TabSelectedListener = TabSelectedListener(this)
    private var pageScrollListener: PageScrollListener = PageScrollListener(this)
    private val layoutManager: LinearLayoutManager
    private var pendingSelection = false
    private var selection: SelectionHolder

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
}
