/*
 * Wraps handleEinstiegsTypZeitkarteError as a (ServiceError) -> Unit callback, passing each
 * service error straight to the view model.
 */
package dallato

import db.vendo.android.vendigator.domain.commons.model.ServiceError

class EinstiegsTypZeitkarteErrorFunction(
    private val vm: DallatoViewModel,
) : (ServiceError) -> Unit {
    override operator fun invoke(error: ServiceError) = onEinstiegsTypZeitkarteError(error)

    private fun onEinstiegsTypZeitkarteError(serviceError: ServiceError) {
        vm.handleEinstiegsTypZeitkarteError(serviceError)
    }
}
