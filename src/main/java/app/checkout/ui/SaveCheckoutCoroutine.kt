/*
 * Loads the customer data for the screen's context and maps it, with the cart's identification
 * requirements and any stored traveller data, into the profile UI model. It stores that model as
 * the view model's currentData, publishes it and recomputes save enablement. Other view model
 * methods that read currentData depend on this having run first.
 */
package app.checkout.ui

import app.api.hasPrefilledDiscounts
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import kotlinx.coroutines.CoroutineScope

internal class SaveCheckoutCoroutine(
  private val context: PersonalDataContext,
  private val viewModel: PersonalDataViewModelImpl,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Own-profile contexts fetch the customer info on the background context, while the two
    // another-person contexts read the booking session; both paths throw IllegalStateException
    // when no data is available.
    val currentData = when (context) {
      PersonalDataContext.PELTELIN,
      PersonalDataContext.RENREVEL_BUCHUNG,
      PersonalDataContext.RENREVEL_PROFIL -> viewModel.loadCustomerData()
      PersonalDataContext.BOOK_FOR_ANOTHER_PERSON,
      PersonalDataContext.BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER -> viewModel.requireCustomerData()
    }

    val warenkorb = viewModel.weldeRenRepository.getWarenkorb()

    viewModel.currentData = viewModel.uiMapper.mapToProfile(
      callContext = context,
      kunde = currentData,
      requirements = warenkorb?.identifikationsParameter,
      daten = viewModel.weldeRenRepository.getReisenderDaten(),
      isEditable = viewModel.reisewunschRepository.hasPrefilledDiscounts()
    )

    viewModel.contentState.postValue(viewModel.currentData)
    viewModel.updateSaveEnabled()
  }
}
