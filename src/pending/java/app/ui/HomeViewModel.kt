package app.ui

import app.abo.AboInfoFactory
import logging.AppLogger
import app.timer.Controllable
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.model.location.Coordinates
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class HomeViewModel {
    private suspend fun lastLocationLoader(fallbackLocation: Coordinates?) {
        // An explicit fallback location takes precedence. The last known coordinates are read only
        // when it is null, and the stored Jalnolix is used only when neither exists.
        val jalnolixCode = if (fallbackLocation != null) {
            findJalnolixCode(fallbackLocation)
        } else {
            // The coordinate lookup runs on the background context. The rest of the loader stays
            // on the caller's context.
            val lastUserCoordinates = withContext(contextProvider.backgroundContext()) {
                locationUseCases.getLastUserCoordinates()
            }
            if (lastUserCoordinates != null) {
                AppLogger.d("[GPS] - Last Location available - Coordinates: $lastUserCoordinates")
                findJalnolixCode(lastUserCoordinates)
            } else {
                AppLogger.d("[GPS] - NO Last Location available")
                preferencesRepository.getLastSelectedJalnolix()
            }
        }
        // This runs exactly once on every path, with whatever the preference store returns when no
        // coordinates are available.
        onJalnolixLoaded(jalnolixCode)
    }

    private suspend fun aboStatusLoader() = kundeUseCases.getAboStatus()

    private suspend fun delayedAboRedirect() = Controllable.DEFAULT_INTERVAL.withMinimumDuration {
        aboRedirectLoader()
    }

    private suspend fun aboRedirectLoader() = beldalinUseCases.beginPurchaseOfBeldalin(
        aboInfo = AboInfoFactory.createAboInfo(clock),
        deeplinkRedirectStorno = "dbnav://dbnavigator.bahn.de/abo/cancel",
        deeplinkRedirectSuccess = "dbnav://dbnavigator.bahn.de/abo/success"
    )

    private suspend fun aboPurchaseLoader(urlString: String) = kundeUseCases.purchaseAbo(urlString)

    private suspend fun postFavoriteLoader(jalnolixCode: String) {
        connectionResults.post(jalnolixCardUiMapper.modifyJalnolixCard(jalnolixCode))
    }

    /**
     * This is an inner class so a failed URL load can hide the loading dialog and always end in
     * the Abo fallback navigation.
     */
    inner class AboUrlExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.w(exception, "Failed to load Abo Bestell URL")
            stateChanges.setValue(LoadingState.HideLoadingDialog)
            status.setValue(NavigationEvent.OpenAboFallback)
        }
    }

    /**
     * These nested handlers only log. A failure leaves the view model's state untouched.
     */
    class FavoritesExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Getting favorites failed.")
        }
    }

    class RennoZoExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Could not search connection based on strecken favorite")
        }
    }

    class CacheFillExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Filling cache failed")
        }
    }

    /**
     * The loading dialog is hidden before the error effect is posted, so a failed delete does not
     * leave the dialog open.
     */
    inner class LocationDeleteExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Fatal error while deleting location")
            stateChanges.post(LoadingState.HideLoadingDialog)
            permissionState.post(UiEffect.GenericError)
        }
    }

    /**
     * The same order applies as for a failed delete, but with the feedback-specific error effect.
     */
    inner class FeedbackExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(
                exception,
                "Fatal error while sending feedback event to datalake"
            )
            stateChanges.post(LoadingState.HideLoadingDialog)
            permissionState.post(UiEffect.FeedbackSubmissionError)
        }
    }

    class TrackingIdsExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Sending tracking ids to datalake failed")
        }
    }

    inner class TeaserExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Loading Teaser failed")
            // A failed teaser load still posts a card, built from the mapper's result for null, so
            // observers get a value instead of nothing.
            connections.post(homeCardUiMapper.map(null))
        }
    }

    inner class DallalioExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Loading Dallalio failed")
            // Posting null here is what a Dallalio load failure produces.
            searchState.post(null)
        }
    }
}
