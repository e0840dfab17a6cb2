/*
 * Suspend function object that calls setNotificationsEnabled through the view model's
 * kundeUseCases and returns Unit.
 */
package app.beldalin

import kotlinx.coroutines.CoroutineScope

class ResetLoadingCoroutine(private val reisewunschViewModel: ReisewunschViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reisewunschViewModel.kundeUseCases.setNotificationsEnabled()
    }
}
