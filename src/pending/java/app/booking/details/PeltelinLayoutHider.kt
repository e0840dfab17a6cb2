package app.booking.details

import app.extensions.hide
import app.ui.binding2.TicketkaufBinding

/**
 * Used as a plain callback; each call hides the layout again, which is harmless if already hidden.
 */
class  PeltelinLayoutHider(private val binding: TicketkaufBinding): Function0<Unit> {
    override fun invoke() {
        hidePeltelinUsedLayout()
    }

    // Hides the list layout of used PelteLin entries
    fun hidePeltelinUsedLayout() {
        hide(binding.peltelinUsedListLayout)
    }
}
