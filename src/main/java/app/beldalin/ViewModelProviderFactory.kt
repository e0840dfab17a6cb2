/*
 * Factory that returns assistedFactory.create(reisewunschContext) cast to T, whatever modelClass
 * is requested, always using the one context given at construction.
 */
package app.beldalin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext

class ViewModelProviderFactory(
    private val assistedFactory: ReisewunschViewModel.AssistedFactory,
    private val reisewunschContext: ReisewunschContext,
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(reisewunschContext) as T
    }
}
