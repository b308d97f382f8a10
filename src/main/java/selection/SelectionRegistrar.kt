package selection

import app.tabs.TabSyncController

/** Takes the selection holder a [TabSyncController] creates. */
interface SelectionRegistrar {
    fun register(holder: TabSyncController.SelectionHolder)
}
