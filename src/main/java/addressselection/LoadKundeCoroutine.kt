/*
 * Suspend function object that calls the view model's monitoringUseCases.deleteAdresse with the
 * stored params and returns the result as Any?.
 */
package addressselection

import app.evvatec.KundenUseCases

internal class LoadKundeCoroutine(
    private val viewModel: AddressEditViewModelImpl,
    private val params: KundenUseCases.DeleteAdressParams,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.monitoringUseCases.deleteAdresse(params)
    }
}
