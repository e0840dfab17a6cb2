/*
 * Has the same behaviour as ErrorFunction: each ServiceError passed in is forwarded to the view
 * model's handleError.
 */
package dallato

import db.vendo.android.vendigator.domain.commons.model.ServiceError

class ErrorHandler(
    private val vm: DallatoViewModel,
) : (ServiceError) -> Unit {
    override operator fun invoke(error: ServiceError) = onError(error)

    private fun onError(serviceError: ServiceError) {
        vm.handleError(serviceError)
    }
}
