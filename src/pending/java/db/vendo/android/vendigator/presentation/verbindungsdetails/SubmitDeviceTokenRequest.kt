/*
 * Suspend lambda that builds a BeldalinUseCases.Request from the device token and the request
 * context mapped from detailsContext(), read at invocation. It sends the request through
 * beldalinUseCases and returns the result as Any?.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope
import ks.DetailsContextMappings
import ql.BeldalinUseCases

internal class SubmitDeviceTokenRequest(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
    private val deviceToken: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        verbindungsdetailsViewModel.beldalinUseCases.sendDeviceToken(
            BeldalinUseCases.Request(
                deviceToken,
                DetailsContextMappings.toRequestContext(verbindungsdetailsViewModel.detailsContext())
            )
        )
}
