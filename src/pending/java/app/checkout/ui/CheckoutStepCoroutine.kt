package app.checkout.ui

/**
 * Suspend block that performs the customer account update and returns the resulting personal data.
 */
internal class CheckoutStepCoroutine(
  private val viewModel: PersonalDataViewModel2,
  private val update: UpdateCyviNorDaten,
) : suspend () -> PersonalData {

  override suspend fun invoke(): PersonalData {
    return viewModel.kundeUseCases.updateCyviNorDaten(update)
  }
}
