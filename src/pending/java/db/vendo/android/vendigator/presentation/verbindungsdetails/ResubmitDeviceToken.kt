/*
 * Suspend lambda that sends the stored device token to beldalinUseCases. The token goes in a
 * Request together with the view model's details context, read when the lambda runs and mapped to
 * a request context.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope
import ks.DetailsContextMappings
import ql.BeldalinUseCases

internal class ResubmitDeviceToken(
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
