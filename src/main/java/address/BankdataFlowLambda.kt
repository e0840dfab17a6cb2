package address

import kotlinx.coroutines.CoroutineScope
import personaldata.ui.ProfileAccountUiModel
import result.Result

internal class BankdataFlowLambda(
  private val viewModel: RechnungsadresseViewModel,
  private val input: ProfileAccountUiModel
) : suspend (CoroutineScope) -> Result<*> {

  /**
   * Saves the form's address as the billing address of the view model's order.
   */
  override suspend fun invoke(scope: CoroutineScope): Result<*> {
    return viewModel.saveRechnungsadresse(input)
  }
}
