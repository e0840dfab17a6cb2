/*
 * Turns a stored connection id into a shareable universal link and reports progress through one
 * nullable state flow. loadUniversalLink sets Loading and looks up the connection on the main
 * context. createLink then asks for a server-side id on the IO context, under a remotely
 * configured timeout. Success goes to showLink, and a failure goes to handleError, which picks a
 * state from the error. An unknown id or an uncaught exception ends in GeneralError, and
 * resetState clears the flow back to null.
 */
package db.vendo.android.vendigator.feature.lorvinor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.timing.ContextProvider
import cd.runWithTimeout

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

import kd.FeatureToggle

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow

import qn.LorviNorIntentUiMapper
import qn.LorviNorVerbindungsdatenMapper

import rl.CaltatraUseCases

import rn.LorviNorUiState

import sc.RemoteConfig

import ul.VerbindungRepository

import result.Failure as ErrorResult
import result.Success as ResultSuccess

import yk.LanguageUseCases

class LorviNorViewModel(
    private val verbindungRepository: VerbindungRepository,
    private val coroutineContextProvider: ContextProvider,
    private val lorviNorIntentUiMapper: LorviNorIntentUiMapper,
    private val caltatraUseCases: CaltatraUseCases,
    private val lorviNorVerbindungsdatenMapper: LorviNorVerbindungsdatenMapper,
    private val languageUseCases: LanguageUseCases
) : ViewModel() {

    /**
     * Null means no request and no result to show; resetState returns the flow to this value.
     */
    private val uiState: MutableStateFlow<LorviNorUiState?> = MutableStateFlow(null)

    private suspend fun createLink(verbindung: Verbindung) {
        withContext(coroutineContextProvider.io) {
            runWithTimeout(RemoteConfig.timeoutMillis()) {
                // With the toggle off no network call is made, and the null payload later produces
                // a link without an id.
                if (FeatureToggle.REISE_TEILEN.isEnabled()) {
                    caltatraUseCases.createLink(
                        verbindungsdatenDto = lorviNorVerbindungsdatenMapper.map(verbindung)
                    )
                } else {
                    // Without the feature the link is built without a server-side id
                    ResultSuccess(null)
                }
            }
        }.let { result ->
            if (result is ResultSuccess) {
                // The payload is cast to a nullable UUID, so the toggle-off null reaches showLink
                // as "no id".
                showLink(result.value as UUID?, verbindung)
            } else if (result is ErrorResult) {
                handleError(result.error as ServiceError, verbindung)
            }
        }
    }

    private fun handleError(error: ServiceError, verbindung: Verbindung) {
        // No network and timeout share the Offline state.
        if (error == ServiceError.DeviceNoNetwork || error == ServiceError.Timeout) {
            uiState.value = LorviNorUiState.Offline
        } else if (error == ServiceError.TokenExpired) {
            uiState.value = LorviNorUiState.SessionExpired
        } else {
            // Any other service error still produces a link, only without the server id.
            showLink(uuid = null, verbindung = verbindung)
        }
    }

    private fun showLink(
        uuid: UUID?,
        verbindung: Verbindung
    ) {
        // The link combines the connection, the current app language and the optional id.
        val link = lorviNorIntentUiMapper.map(
            verbindung = verbindung,
            language = languageUseCases.currentLanguage(),
            uuid = uuid
        )

        uiState.value = LorviNorUiState.Link(universalLink = link)
    }

    fun resetState() {
        uiState.value = null
    }

    fun loadUniversalLink(verbindungsId: String) {
        // Loading is set before the coroutine starts, so observers see it at once.
        uiState.value = LorviNorUiState.Loading

        // The handler catches exceptions thrown in the launched block, including the casts in
        // createLink, and sets GeneralError.
        viewModelScope.launch(
            context = coroutineContextProvider.main +
                object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                    override fun handleException(context: CoroutineContext, exception: Throwable) {
                        Timber.e(exception, "Couldn't create universal link")
                        getUiState().value = LorviNorUiState.GeneralError
                    }
                }
        ) {
            verbindungRepository.findById(verbindungsId)?.let { verbindung ->
                createLink(verbindung)
            } ?: run {
                Timber.d("Couldn't create universal link")
                getUiState().value = LorviNorUiState.GeneralError
            }
        }
    }

    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    fun getUiState(): MutableStateFlow<LorviNorUiState?> {
        return uiState
    }
}
