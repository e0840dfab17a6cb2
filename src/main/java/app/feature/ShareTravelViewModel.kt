/*
 * Turns a connection looked up by id into a state that observers use to share a link, all
 * published through one state flow. createUniversalLink sets Loading and launches on the main
 * context with an exception handler. It then loads the connection and calls shareVerbindung, which
 * on the IO context either registers the connection remotely when the sharing feature flag is on
 * or yields an empty success. A success, or any error other than network, timeout or expired
 * token, produces an intent model with an optional UUID. resetState clears the flow back to null.
 */
package app.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.VerbindungRepository
import app.katalog2.LocaleSettingsUseCase
import app.lorvinor.LorviNorIntentUiMapper
import app.lorvinor.LorviNorState
import app.lorvinor.LorviNorVerbindungsdatenMapper
import app.session2.FeatureFlag
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.verbindung.data.CaltatraRepository
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import result.Failure
import result.Success
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel for sharing travel information.
 */

class ShareTravelViewModel(
    private val verbindungRepository: VerbindungRepository,
    private val coroutineContextProvider: ContextProvider,
    private val lorviNorIntentUiMapper: LorviNorIntentUiMapper,
    private val caltatraUseCases: CaltatraRepository,
    private val lorviNorVerbindungsdatenMapper: LorviNorVerbindungsdatenMapper,
    private val languageUseCases : LocaleSettingsUseCase
) : ViewModel() {

    /**
     * Null means nothing is in progress or the last result was cleared by resetState.
     */
    val state = MutableStateFlow<LorviNorState?>(null)

    private suspend fun shareVerbindung(verbindung: Verbindung) {
        val result = withContext(coroutineContextProvider.io) {
            // The whole branch runs inside withMinimumDuration with the default interval in
            // milliseconds, and its result is passed straight on.
            withMinimumDuration(Controllable.DEFAULT_INTERVAL.millis) {
                if (FeatureFlag.REISE_TEILEN.enabled) {
                    caltatraUseCases.teileVerbindung(lorviNorVerbindungsdatenMapper.toVerbindungsdaten(verbindung))
                } else {
                    // With the flag off no request is made, and the null UUID still leads to a
                    // UniversalLinkCreated state without an id.
                    Success(null)
                }
            }
        }

        // The casts expect a nullable UUID or a ServiceError, and any other type throws a
        // ClassCastException that reaches the handler in createUniversalLink and sets
        // GenericError.
        when (result) {
            is Success -> showShareSuccess(result.value as UUID?, verbindung)
            is Failure -> handleShareError(result.error as ServiceError<*>, verbindung)
        }
    }

    private fun handleShareError(error: ServiceError<*> , verbindung: Verbindung) {
        // DeviceNoNetwork and Timeout both show NoNetwork, and TokenExpired asks for login. Every
        // other error falls back to sharing without a UUID, so the user still gets a link.
        when (error) {
            ServiceError.DeviceNoNetwork,
            ServiceError.Timeout -> state.value = LorviNorState.NoNetwork.INSTANCE

            ServiceError.TokenExpired -> state.value = LorviNorState.LoginRequired.INSTANCE

            else -> showShareSuccess(null, verbindung)
        }
    }

    private fun showShareSuccess(uuid: UUID?, verbindung: Verbindung) {
        // The current locale is read when the result arrives, not when the share was started.
        val intentModel = lorviNorIntentUiMapper.toIntentUiModel(verbindung, languageUseCases.getCurrentLocale(), uuid)
        state.value = LorviNorState.UniversalLinkCreated(intentModel)
    }

    fun resetState() {
        state.value = null
    }

    fun createUniversalLink(verbindungsId: String) {
        state.value = LorviNorState.Loading.INSTANCE
        // This handler catches exceptions from anywhere in the launched coroutine, including the
        // lookup and the IO block. It logs them and sets GenericError so the state never stays on
        // Loading.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler  {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                AppLogger.logError(exception, "Couldn't create universal link")
                state.value = LorviNorState.GenericError.INSTANCE
            }
        }
        viewModelScope.launch(coroutineContextProvider.main + handler) {
            val verbindung = verbindungRepository.findVerbindung(verbindungsId)
            // An unknown id is not an exception here, so it is logged and mapped to GenericError
            // by hand.
            if (verbindung != null) {
                shareVerbindung(verbindung)
            } else {
                AppLogger.log("Couldn't create universal link")
                state.value = LorviNorState.GenericError.INSTANCE
            }
        }
    }
}
