package app.connection

import app.zalvimex.AnalyticsEvent
import app.zalvimex.trackEvent
import app.travel.format.yesNo
import kotlinx.coroutines.CoroutineScope

/**
 * Meldet das Anlegen bzw. Löschen einer Freien Reise an das Tracking,
 * sofern für den aktuellen Zustand ein Tracking-Screen existiert.
 */
internal class DalreNexTrackingAction(
    private val viewModel: VerbindungDetailsViewModel,
    private val isCreate: Boolean,
    private val isLoggedIn: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is tracked when the current state maps to no analytics screen.
        val screen = viewModel.currentState().toAnalyticsScreen()
        if (screen != null) {
            // The event type follows isCreate. "anonym" is the inverse of isLoggedIn, formatted by
            // yesNo.
            viewModel.trackingManager.trackEvent(
                screen,
                if (isCreate) AnalyticsEvent.CREATE_FREIE_REISE else AnalyticsEvent.DELETE_FREIE_REISE,
                mapOf("anonym" to yesNo(!isLoggedIn)),
            )
        }
    }
}
