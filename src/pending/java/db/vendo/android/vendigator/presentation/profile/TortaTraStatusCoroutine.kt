/*
 * Coroutine body that ignores its scope and returns the result of the TortaTra repository's
 * hasBahnCards() for the profile view model.
 */
package db.vendo.android.vendigator.presentation.profile

import kotlinx.coroutines.CoroutineScope

internal class TortaTraStatusCoroutine(
    private val model: ProfileViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = model.tortaTraRepository.hasBahnCards()
}
