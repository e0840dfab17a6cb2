/*
 * Function object that passes each ServiceError unchanged to the view model's
 * handleEinstiegsTypZeitkarteError, so it fits wherever a (ServiceError) -> Unit callback is
 * expected.
 */
package db.vendo.android.vendigator.presentation.dallato

import db.vendo.android.vendigator.domain.commons.model.ServiceError

class EinstiegsTypZeitkarteErrorHandler(
    private val viewModel: DallaToViewModel,
) : (ServiceError) -> Unit {
    override fun invoke(serviceError: ServiceError) {
        viewModel.handleEinstiegsTypZeitkarteError(serviceError)
    }
}
