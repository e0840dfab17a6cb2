/*
 * Calls beldalinUseCases.reconstructAngebote with params and returns its result unchanged;
 * DelayedProcessRequest runs it under a minimum duration.
 */
package dallato

import domain.errormapping.ConnectionSearchService

class ProcessRequestItem(
    private val vm: DallatoViewModel,
    private val params: ConnectionSearchService.AngebotsReconParams,
) {
    suspend operator fun invoke() = vm.beldalinUseCases.reconstructAngebote(params)
}
