/*
 * Function object that forwards each ServiceError to the view model's handleError, usable as a
 * (ServiceError) -> Unit callback.
 */
package db.vendo.android.vendigator.presentation.dallato

import db.vendo.android.vendigator.domain.commons.model.ServiceError

class ServiceErrorHandler(
    private val viewModel: DallaToViewModel
) : (ServiceError) -> Unit {

    override fun invoke(error: ServiceError) {
        viewModel.handleError(error)
    }
}
