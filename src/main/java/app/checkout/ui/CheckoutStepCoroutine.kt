/*
 * Wraps one customer record update as a suspend function object that sends the given params
 * through the view model's customer use cases.
 */
package app.checkout.ui

import app.evvatec.KundenUseCases.UpdateCyviNorDaten
import result.Result

internal class CheckoutStepCoroutine(
  private val viewModel: PersonalDataViewModelImpl,
  private val update: UpdateCyviNorDaten,
) : suspend () -> Result<Unit> {

  override suspend fun invoke(): Result<Unit> {
    return viewModel.kundeUseCases.updateCyviNorDaten(update)
  }
}
