/*
 * Passes the flag to checkDeviceToken and discards its result, so run returns Unit.
 */
package app.ui

internal class SetNotificationFlagCoroutine(private val viewModel: HomeViewModel, private val flag: Boolean) {
  suspend fun run() {
    viewModel.kundeUseCases.checkDeviceToken(flag)
  }
}
