/*
 * Wraps the customer sync of the view model's kundeUseCases as a suspending function value that
 * returns the sync result.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineScope

/**
 * Synchronises the customer data.
 */
internal class SyncCustomerAction(
    private val model: GewaehlteElvenorViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = model.kundeUseCases.syncCustomer()
}
