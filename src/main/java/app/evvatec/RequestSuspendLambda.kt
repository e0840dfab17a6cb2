package app.evvatec

import kotlinx.coroutines.CoroutineScope

internal class RequestSuspendLambda(
    private val kundenUseCases: KundenUseCases,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the request result is dropped, so callers learn nothing
     * about success or failure.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures of the request are caught and ignored
        runCatching {
            kundenUseCases.authRepository.observeCancellation(value)
        }
    }
}
