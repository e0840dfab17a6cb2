/*
 * Returns the result of getDallalioNotification from the CMS use case unchanged.
 */
package app.ui

internal class LoadTeaserDataCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() = viewModel.cmsServiceUseCase.getDallalioNotification()
}
