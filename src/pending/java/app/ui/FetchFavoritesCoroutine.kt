package app.ui

internal class FetchFavoritesCoroutine(private val viewModel: HomeViewModel) {
  /**
   * Returns the stored route favorites from the repository.
   */
  suspend fun run() = viewModel.rennoZoRepository.loadFavorites()
}
