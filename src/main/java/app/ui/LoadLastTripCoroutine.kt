/*
 * Loads only when stale, and runCatching catches and discards any thrown exception.
 */
package app.ui

internal class LoadLastTripCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() {
    runCatching { viewModel.kundenBridebexUseCases.loadIfStale() }
  }
}
