package app.favorites3

/**
 * Position of the station bottom sheet on the map and station screens.
 */
enum class SheetState {
    EXPANDED,
    COLLAPSED,
    HIDE
}
