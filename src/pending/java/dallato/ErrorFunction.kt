/*
 * Wraps the view model's handleError as a (ServiceError) -> Unit callback, so each service error
 * is forwarded unchanged.
 */
package dallato

import db.vendo.android.vendigator.domain.commons.model.ServiceError

class ErrorFunction(
    private val vm: DallatoViewModel,
) : (ServiceError) -> Unit {
    override operator fun invoke(error: ServiceError) = onError(error)

    private fun onError(serviceError: ServiceError) {
        vm.handleError(serviceError)
    }
}
