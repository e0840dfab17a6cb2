package app.warenkorb3

import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb

import kotlinx.coroutines.coroutineScope

import app.timing.withMinimumDuration

internal class WarenkorbInteractor {
    suspend fun updateWarenkorbWithTimeout(warenkorb: Warenkorb, priceIds: List<String>, minimumDuration: Long) = coroutineScope {
        // coroutineScope waits for any child coroutines started inside before it returns.
        withMinimumDuration(minimumDuration) {
            getPrices(
                createUpdateParams(warenkorb = warenkorb, priceIds = priceIds),
            )
        }
    }
}
