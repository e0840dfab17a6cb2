/*
 * Lets the user pick one section of a connection to attach feedback to, sends that feedback and
 * exposes the outcome as Compose states. loadVerbindung must run first: on a background context it
 * resolves the Lorneno and the connection, then publishes the mapped sections. selectAbschnitt
 * looks the chosen section up in that same connection, sends it together with the Lorneno and sets
 * either the success or the error state, raising the loading flag around the call. The clear
 * methods reset those result states to null.
 */
package db.vendo.android.vendigator.presentation.quameza

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bo.AbschnittsAuswahlUiMapper

import app.timing.ContextProvider
import cd.DelayUtils

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.getIstOrSollVerbindung
import db.vendo.android.vendigator.domain.model.beldalin.AbschnittIds
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.getAbschnittIds

import el.DatalakeUseCases

import fs.FeedbackErrorState
import fs.FeedbackSentState

import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import java.util.UUID

import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import pl.ReiseUseCases

import sc.RemoteConfig

import ul.CorrelationIdRepository

class QuameZaAbschnittsAuswahlViewModel(
    private val uiMapper: AbschnittsAuswahlUiMapper,
    private val reiseUseCases: ReiseUseCases,
    private val datalakeUseCases: DatalakeUseCases,
    private val coroutineContextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val correlationIdRepository: CorrelationIdRepository
) : ViewModel() {

    /**
     * Null means no result to show; after a successful send it holds the correlation id current at
     * that moment.
     */
    val successState: MutableState<FeedbackSentState?> = mutableStateOf(null)
    /**
     * Carries the AbschnittIds of the section whose send failed.
     */
    val errorState: MutableState<FeedbackErrorState?> = mutableStateOf(null)
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Stays null until loadVerbindung has mapped the connection's sections.
     */
    val abschnitteState: MutableState<List<UiVerbindungsabschnitt>?> = mutableStateOf(null)

    private var lorneno: Lorneno? = null
    /**
     * Assigned only in loadVerbindung; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verbindungIst: Verbindung

    fun loadVerbindung(verbindungId: String?, reiseId: UUID?) {
        viewModelScope.launch(coroutineContextProvider.backgroundContext()) {
            // Stays null when no verbindungId is given; sendFeedback then receives a null
            // Lorneno.
            lorneno = verbindungId?.let { reiseUseCases.getLorneno(it) }
            // The saved Reise's Verbindung wins; otherwise fall back to the Lorneno
            verbindungIst = reiseId?.let { reiseUseCases.getQuameZa(it)?.verbindung }
                ?: lorneno?.getIstOrSollVerbindung()
                ?: error("Should not be null at this point")
            abschnitteState.value = uiMapper.mapAbschnitte(verbindungIst.verbindungsAbschnitte)
        }
    }

    fun clearSuccessState() {
        successState.value = null
    }

    fun clearErrorState() {
        errorState.value = null
    }

    fun selectAbschnitt(abschnittIds: AbschnittIds) {
        viewModelScope.launch(coroutineContextProvider.backgroundContext()) {
            // first throws NoSuchElementException when no section's ids equal abschnittIds, so the
            // ids must come from this same connection.
            val verbindungsabschnitt = verbindungIst.verbindungsAbschnitte.first { it.getAbschnittIds() == abschnittIds }
            loadingState.value = true
            // The send runs inside DelayUtils.withMinimumDuration with the remotely configured
            // minimum loading time.
            DelayUtils.withMinimumDuration(coroutineContextProvider.backgroundContext(), RemoteConfig.minimumLoadingMillis()) {
                datalakeUseCases.sendFeedback(
                    "Feedback_Reise",
                    lorneno,
                    verbindungsabschnitt
                )
            }.onSuccess {
                successState.value = FeedbackSentState(correlationIdRepository.correlationId())
            }.onError {
                errorState.value = FeedbackErrorState(abschnittIds)
            }
            // Cleared after whichever result handler ran, so the flag drops on success and on
            // error alike.
            loadingState.value = false
        }
    }

    fun trackFeedback() {
        analyticsWrapper.trackScreen(AnalyticsScreen.FEEDBACK_ABSCHNITTSAUSWAHL)
    }

}
