/*
 * Suspend lambda that records a create or delete Freie Reise analytics event for the details
 * screen, taking the action from flagAfterLoad and the anonym attribute from flagForTracking.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope
import ks.DetailsContextMappings
import ld.AnalyticsAction
import qc.AnalyticsValues

internal class TrackDalreNexEvent(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
    private val flagAfterLoad: Boolean,
    private val flagForTracking: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * For example, flagAfterLoad true with flagForTracking false tracks CREATE_FREIE_REISE with
     * anonym built from true, while both flags false track DELETE_FREIE_REISE with anonym from
     * true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // only tracked when the current context maps to an analytics screen
        DetailsContextMappings.toAnalyticsScreen(verbindungsdetailsViewModel.detailsContext())?.let { screen ->
            verbindungsdetailsViewModel.analyticsWrapper.trackEvent(
                screen,
                if (flagAfterLoad) AnalyticsAction.CREATE_FREIE_REISE else AnalyticsAction.DELETE_FREIE_REISE,
                mapOf(
                    "anonym" to AnalyticsValues.of(!flagForTracking)
                )
            )
        }
    }
}
