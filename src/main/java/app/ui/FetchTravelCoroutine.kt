/*
 * Returns the favorite locations listed by the view model's location use cases.
 */
package app.ui

internal class FetchTravelCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() = viewModel.locationUseCases.listFavorites()
}
