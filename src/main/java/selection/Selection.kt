package selection

import app.tabs.TabSyncController

/** Keeps the selection holder of the controller it was given to. */
class Selection : SelectionRegistrar {
    var holder: TabSyncController.SelectionHolder? = null
        private set

    override fun register(holder: TabSyncController.SelectionHolder) {
        this.holder = holder
    }
}
