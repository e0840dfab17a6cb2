package app.beldalin

/**
 * Entries of the connection request list that are not connections themselves.
 */
sealed class BeldalinListItem {

    /** What a load-more entry asks for: earlier connections, later ones, or the same search again. */
    enum class LoadMoreAction {
        Before,
        Later,
        Refresh,
    }

    /** The entry at either end of the list that loads more connections when tapped. */
    data class LoadMore(val action: LoadMoreAction) : BeldalinListItem()
}
