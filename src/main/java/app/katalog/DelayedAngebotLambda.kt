/*
 * Creates a Warenkorb for a catalogue offer's context as a suspend callable, with the work wrapped
 * in withMinimumDuration using the default timer interval.
 */
package app.katalog

import app.timer.Controllable
import app.timing.withMinimumDuration
import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot
import kotlinx.coroutines.CoroutineScope

internal class DelayedAngebotLambda(
    private val angebot: KatalogAngebot,
    private val viewModel: KatalogKonfigurationViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The lower bound comes from the shared default interval of Controllable, not from a value
        // local to this class.
        val duration = Controllable.DEFAULT_INTERVAL.intervalMillis

        // Creates the Warenkorb for the offer's context, taking at least the given duration
        return withMinimumDuration(duration) {
            // The create params take a list, and here that list always holds just this one offer's
            // context.
            val contextSegment = listOf(angebot.angebotsKontext)

            viewModel.warenkorbUseCases.createWarenkorb(
                WarenkorbInteractor.CreateWarenkorbParams(contextSegment)
            )
        }
    }

}
