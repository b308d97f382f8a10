package tabs

/** Settings of a tab selection. */
object SelectionState {
    /** How the list moves to a selected tab: at once, or scrolling there. */
    enum class Mode { instant, smooth }
}
