package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LornenoSaveErrorHandler(private val model: TicketkaufViewModel) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(exception, "Couldn't load and save Lorneno after Buchung")
        // A failed Lorneno save does not block completion: the session is still marked
        // finished and BuchungFertig is emitted.
        model.buchungsSession.updateBuchungAbgeschlossen(true)
        model.effects().o(BuchungsEvent.Effect.BuchungFertig)
    }
}
