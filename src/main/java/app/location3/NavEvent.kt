package app.location3

import app.bottomsheet.BottomSheetOptions

/**
 * One-shot navigation requests of the location search: open the add or edit screen of a
 * favourite for a location id, or show the options sheet of a history entry.
 */
sealed class NavEvent {
    data class AddFavorite(val value: String) : NavEvent()
    data class RemoveFavorite(val value: String) : NavEvent()
    data class ShowOptions(val value: BottomSheetOptions) : NavEvent()
}
