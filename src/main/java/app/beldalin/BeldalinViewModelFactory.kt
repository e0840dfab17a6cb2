/*
 * Builds the BeldalinViewModel for a ViewModelProvider: create ignores the requested modelClass,
 * always calls factory.create with the stored context and flag, and casts the result unchecked to
 * T.
 */
package app.beldalin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext

class BeldalinViewModelFactory internal constructor(
    private val factory: BeldalinViewModel.Factory,
    private val context: ReisewunschContext,
    private val flag: Boolean,
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(context, flag) as T
    }
}
