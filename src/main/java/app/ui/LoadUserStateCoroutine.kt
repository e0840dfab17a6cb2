/*
 * Returns the current coordinates supplied by the view model's location use cases.
 */
package app.ui

internal class LoadUserStateCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() = viewModel.locationUseCases.getCurrentCoordinates()
}
