package app.ui

internal class ClearCachedDataCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() {
    // The cache is cleared before reload, so the reload fetches fresh master data.
    viewModel.masterDataUseCases.clearCache()
    viewModel.masterDataUseCases.reload()
  }
}
