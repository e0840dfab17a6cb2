/*
 * Coroutine body that ignores its scope and returns the result of kundeRepository.loadKunde() on
 * the profile-data view model.
 */
package db.vendo.android.vendigator.presentation.profile

import kotlinx.coroutines.CoroutineScope

internal class KundeLoadCoroutine(
    private val model: ProfileDataViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = model.kundeRepository.loadKunde()
}
