package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that sends the Reise feedback for the given Lorneno and Verbindungsabschnitt.
 */
internal class SendFeedbackBlock(
    private val viewModel: QuameZaViewModel,
    private val lorneno: Lorneno?,
    private val verbindungsabschnitt: Verbindungsabschnitt?,
) : suspend (CoroutineScope) -> result.Result<Unit> {
    /**
     * The fixed label "Feedback_Reise" goes with every send from this block, whatever the
     * Lorneno or Verbindungsabschnitt.
     */
    override suspend fun invoke(scope: CoroutineScope): result.Result<Unit> =
        viewModel.datalakeUseCases.sendFeedback(
            "Feedback_Reise",
            lorneno,
            verbindungsabschnitt,
        )
}
