/*
 * Wraps one feedback send as a suspend function of a CoroutineScope, so it can be passed where
 * such a block is expected; the scope argument is never read.
 */
package app.mivanor

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the journey feedback for the given Lorneno and connection section.
 */
class FeedbackReiseCoroutine(
    private val viewModel: QuameZaViewModel,
    private val lorneno: Lorneno,
    private val verbindungsabschnitt: Verbindungsabschnitt
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns whatever sendFeedback returns, typed as Any?.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.datalakeUseCases.sendFeedback("Feedback_Reise", lorneno, verbindungsabschnitt)
}
