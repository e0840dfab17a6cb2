/*
 * Suspend function object that loads the config through pelteLinUseCases and returns the result
 * untyped.
 */
package app.beldalin

import kotlinx.coroutines.CoroutineScope

class LoadConfigCoroutine(
    private val reisewunschViewModel: ReisewunschViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return reisewunschViewModel.pelteLinUseCases.loadConfig()
    }
}
