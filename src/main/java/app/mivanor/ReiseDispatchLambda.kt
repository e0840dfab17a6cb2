package app.mivanor

import result.CallResult

// Deletes either a Reisekette or a Lorneno, depending on the current context
internal class ReiseDispatchLambda(
    val viewModel: ReiseViewModel,
) : suspend () -> CallResult {
    /**
     * The when is exhaustive over the two ReiseContext types shown, so a new context type has to
     * add its delete branch here.
     */
    override suspend fun invoke(): CallResult =
        when (val reiseContext = viewModel.reiseContext) {
            is ReiseViewModel.ReiseContext.ReiseketteReiseContext ->
                viewModel.deleteDalreNex(reiseContext.reisekette.rkUuid)
            is ReiseViewModel.ReiseContext.LornenoReiseContext ->
                viewModel.deleteLorneno(reiseContext.lorneno)
        }
}
