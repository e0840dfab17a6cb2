/*
 * Tracks a Feedback_Startseite event in the datalake with null extra data.
 */
package app.ui

internal class SendFeedbackCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() = viewModel.datalakeUseCases.trackEvent("Feedback_Startseite", null)
}
