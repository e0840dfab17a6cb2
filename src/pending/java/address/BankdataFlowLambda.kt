package address

import flow.FlowInput
import kotlinx.coroutines.CoroutineScope

internal class BankdataFlowLambda(
  private val viewModel: RechnungsadresseViewModel,
  private val input: FlowInput
) : suspend (CoroutineScope) -> Any? {

  /**
   * Starts the flow built from the view model's refund choice and this input, using its flow
   * steps.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return viewModel.flowRunner.start(
      viewModel.flowFactory.create(
        viewModel.refundChoice,
        input
      ),
      viewModel.flowSteps
    )
  }
}
