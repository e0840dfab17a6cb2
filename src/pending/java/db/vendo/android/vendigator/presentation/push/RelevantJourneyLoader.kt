package db.vendo.android.vendigator.presentation.push

import kotlinx.coroutines.CoroutineScope
import java.util.UUID

internal class RelevantJourneyLoader(private val viewModel: PushIntentDispatcherViewModel, private val uuid: UUID) : suspend (CoroutineScope) -> PushNavigation {
    // Prefers a non-blank tour; otherwise falls back to the stored journey details.
    override suspend fun invoke(scope: CoroutineScope): PushNavigation {
        // Any exception, including one from findQuameZa, ends in Fallback after logging, so
        // callers never see a failure here.
        return try {
            val tour = viewModel.reiseUseCases.findTour(uuid)

            // A null or blank tour is skipped so no empty tour is opened.
            if (tour != null && !tour.isBlank()) {
                PushNavigation.Tour(tour = tour, urlCalledFromPushNotification = true)
            } else {
                val loadedJourney = viewModel.reiseUseCases.findQuameZa(uuid)

                if (loadedJourney != null) {
                    // Navigation uses the loaded rkUuid, not the uuid passed in.
                    PushNavigation.Journey(loadedJourney.rkUuid)
                } else {
                    PushNavigation.Fallback
                }
            }
        } catch (ex: Exception) {
            timber.log.Timber.Forest.e(ex, "An error occured while trying to load relevant journey.")
            PushNavigation.Fallback
        }
    }
}
