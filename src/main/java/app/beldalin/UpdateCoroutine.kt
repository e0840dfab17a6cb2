package app.beldalin

import app.lorneno.LornenoReiseManager
import kotlinx.coroutines.CoroutineScope

class UpdateCoroutine(
    private val reisewunschViewModel: ReisewunschViewModel,
    private val createDalreNexParams: LornenoReiseManager.CreateDalreNexParams,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Passes the params straight to createDalreNex and returns its result untyped; failures
     * propagate to the caller's handler.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return reisewunschViewModel.reiseUseCases.createDalreNex(
            createDalreNexParams
        )
    }
}
