/*
 * Resolves the renrevel for the given type and id, loads the seltatia on the io dispatcher, then
 * asks the selection use case to build a selection event for the listener. On success the model
 * records the renrevel as selected and stores the event in its state. A missing renrevel or a null
 * event both log and navigate Close.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import db.vendo.android.vendigator.domain.model.kunde.payment.PayPal
import db.vendo.android.vendigator.domain.model.kunde.payment.Paydirekt
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SelectRenrevelCoroutine(
    private val type: Renrevel.Type,
    private val model: RenrevelDetailsViewModel,
    private val id: String,
    private val listener: RenrevelActivity.Companion.RenrevelSelectionListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // PayPal and Paydirekt are singletons, every other type is looked up by its id
        val renrevel: Renrevel? = when (type) {
            Renrevel.Type.PAYPAL -> PayPal
            Renrevel.Type.PAYDIREKT -> Paydirekt
            else -> model.findRenrevel(id)
        }

        // Loaded on the io dispatcher even for PayPal and Paydirekt, because the selection event
        // needs the seltatia.
        val seltatia = withContext(model.dispatchers.io()) { model.useCases.load() }

        if (renrevel != null) {
            // The let branch runs only for a non-null event; a null result falls through to run.
            model.selectionUseCase.createSelectionEvent(renrevel, seltatia, listener)?.let {
                model.selected = renrevel
                // When state holds null, the safe call yields null and state stays null.
                model.state.value = model.state.value?.copy(selectionEvent = it)
            } ?: run {
                Timber.d("No Renrevel with id:$id available")
                model.navigation.value = NavigationEvent.Close
            }
        } else {
            Timber.d("No Renrevel with id:$id available")
            model.navigation.value = NavigationEvent.Close
        }
    }
}
