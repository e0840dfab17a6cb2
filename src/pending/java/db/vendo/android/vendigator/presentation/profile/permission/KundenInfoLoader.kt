package db.vendo.android.vendigator.presentation.profile.permission

import kotlinx.coroutines.withContext
import result.Failure as ErrorResult
import result.Success as ResultSuccess

internal class KundenInfoLoader(private val model: RaldeRoViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // Loading runs on the background context; the result is handled after withContext returns,
        // back on the caller's context.
        val result = withContext(model.dispatchers.backgroundContext(), LoadKundeCoroutine(model))

        when (result) {
            is ResultSuccess -> model.handleKundenInfo(result.value)
            is ErrorResult -> model.handleKundeError(result.error)
        }
    }
}
