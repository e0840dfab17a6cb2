package app.ui

internal class ClearCachedDataCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() {
    // A refresh fetches fresh master data whatever the cached state.
    viewModel.masterDataUseCases.refreshIfStale()
    viewModel.masterDataUseCases.refresh()
  }
}
