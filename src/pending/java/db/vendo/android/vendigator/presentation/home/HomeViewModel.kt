/*
 * Packages home-screen background work as small suspend function objects, plus two coroutine
 * exception handlers. Most of them are inner classes, so each call reaches the enclosing view
 * model's use cases, repositories and mappers. Each loader takes a CoroutineScope that it ignores,
 * except OpenUrlAction, which takes no argument. LocationLoader resolves a jalnolix code and hands
 * it to postNewJalnolixList. The handlers report failures by logging and, for the Abo URL, by
 * pushing a failed state and an event into the model.
 */
package db.vendo.android.vendigator.presentation.home

import db.vendo.android.vendigator.domain.model.location.Coordinates
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.time.LocalDate
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class HomeViewModel(
) {
    inner class ServiceFetcher : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? = locationUseCases.fetchService()
    }

    inner class LocationLoader(
        private val coordinates: Coordinates?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Preference order: explicit coordinates, then the last known coordinates, then the
            // stored jalnolix code.
            val jalnolixCode = if (coordinates != null) {
                findJalnolixCode(coordinates)
            } else {
                // The last coordinates are read inside the IO context, so the lookup does not run
                // on the caller's dispatcher.
                val lastCoordinates = withContext(contextProvider.ioContext()) { locationUseCases.getLastCoordinates() }
                if (lastCoordinates != null) {
                    timber.log.Timber.Forest.d("[GPS] - Last Location available - Coordinates: $lastCoordinates")
                    findJalnolixCode(lastCoordinates)
                } else {
                    // Without any known location the stored jalnolix code is used
                    timber.log.Timber.Forest.d("[GPS] - NO Last Location available")
                    preferencesRepository.getLastJalnolixCode()
                }
            }
            // The code is posted whichever branch produced it, including the stored fallback.
            postNewJalnolixList(jalnolixCode)
        }
    }

    /**
     * The handler takes its key from the caller and acts only on exceptions that reach it through
     * the coroutine context it is installed in.
     */
    class AboUrlExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: HomeViewModel,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * The Abo state is set to LoadFailed before AboUrlFailed is emitted, so the state has
         * already changed when the event is sent.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.w(exception, "Failed to load Abo Bestell URL")

            model.aboState().m(AboState.LoadFailed)
            model.events().m(HomeEvent.AboUrlFailed)
        }
    }

    class NotificationPermissionExceptionHandler(
        key: CoroutineExceptionHandler.Key,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * The handler only logs, so a failed permission check changes no state and sends no event.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "checking notification permission failed")
        }
    }

    inner class TeaserLoader : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // runCatching discards any failure, so a teaser load error never reaches an exception
            // handler.
            runCatching { kundenBridebexUseCases.loadBridebex() }
        }
    }

    inner class OpenUrlAction(private val service: String) : suspend () -> Any? {
        override suspend fun invoke(): Any? = locationUseCases.openUrl(service, true)
    }

    inner class SetFlagAction(private val flag: Boolean) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            kundeUseCases.setFlag(flag)
        }
    }

    inner class ClearCacheAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The cache is cleared before storage, so if clearCache throws, clearStorage does not
            // run.
            masterDataUseCases.clearCache()
            masterDataUseCases.clearStorage()
        }
    }

    inner class DateLoader : suspend (CoroutineScope) -> Any? {
        /**
         * LocalDate.now() takes the date in the system default time zone at the moment of the
         * call.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? = tortaTraUseCases.loadForDate(LocalDate.now())
    }

    inner class VersionFetcher : suspend (CoroutineScope) -> Boolean {
        override suspend fun invoke(scope: CoroutineScope): Boolean = kundeUseCases.checkVersion()
    }

    inner class FeedbackFetcher : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? =
            datalakeUseCases.fetchTeaser("Feedback_Startseite", null, null)
    }

    inner class ProfileLoader : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            runCatching {
                // The traveller profile loads only when loadKunde returns a non-null value, and
                // runCatching swallows errors from both calls.
                kundeUseCases.loadKunde()
                    ?.let { ermaessigungenUtils.loadReisendenProfil(null, false) }
            }
        }
    }

    inner class StationFetcher : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? = cmsServiceUseCase.fetchStation()
    }

    inner class TeaserSubmitter : suspend (CoroutineScope) -> Any? {
        /**
         * The teaser data is fetched and mapped in one step, and the mapper's output is the
         * returned result.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? =
            homeCardUiMapper.map(cmsServiceUseCase.getTeaserData())
    }

}
