/*
 * Suspend function object that ignores its scope argument and returns the view model's
 * getKundenInfo() result, null included.
 */
package addressselection

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope

internal class LoadAddressCoroutine(
    private val viewModel: AddressEditViewModel,
) : suspend (CoroutineScope) -> KundenInfo? {
    override suspend fun invoke(scope: CoroutineScope): KundenInfo? = viewModel.kundeUseCases.getKundenInfo()
}
