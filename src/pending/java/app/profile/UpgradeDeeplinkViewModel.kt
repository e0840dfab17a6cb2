/*
 * Turns an upgrade deeplink URL into either a navigation event, a login request or an error dialog
 * for the view. onDeeplinkReceived parses the string, and processDeeplink checks its parameters
 * and then launches a job. The job loads the customer on the IO context and, for a non-business
 * customer, loads the upgrade offer through loadUpgradeAngebote. Results flow out through
 * dialogEvent, loginEvent and loadingState. The parsed URL is kept so that retryDeeplink can rerun
 * the same flow.
 */
package app.profile

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.CustomerApi
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.lorneno.UpgradeFlowUseCase
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.UpgradeAngebotAntwort
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import de.hafas.android.db.huawei.R
import deeplink.mapping.DeeplinkUrlMapper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import result.Failure
import result.Success
import timber.log.Timber

class UpgradeDeeplinkViewModel(
    private val upgradeTicketUseCases: UpgradeFlowUseCase,
    private val kundeRepository: CustomerApi,
    private val contextProvider: ContextProvider,
    private val webUrlMapper: DeeplinkUrlMapper,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    val dialogEvent = SingleEventLiveData<DialogEvent>()
    val loginEvent = SingleEventLiveData2<UiEvent>()
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Set only once a deeplink has parsed; retryDeeplink reads it, so calling retry before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var deeplinkUri: HttpUrl


    /**
     * Only this dialog sets a negative button and retryPossible = true, so only the no-network
     * case offers a retry.
     */
    private fun createConnectionErrorDialog() = DialogEvent(
        R.string.connectionErrorTitle,
        R.string.connectionErrorMessage,
        R.string.retry,
        R.string.ok,
        true
    )

    private fun processDeeplink(url: HttpUrl) {
        val linkParameters = webUrlMapper.parseParameters(url.toString())
        // A missing parameter becomes an empty string, which then fails the checks below and leads
        // to the not-found dialog.
        val einstiegsTyp = linkParameters["einstiegstyp"] ?: ""
        val auftragsnummer = linkParameters["auftragsnummer"] ?: ""
        val sig = linkParameters["sig"] ?: ""
        // For example, auftragsnummer "AB12", einstiegstyp "UPGRADE_1KLASSE_EMAIL" and any
        // non-empty sig pass; "AB-12" fails on the dash.
        if (isValidAuftragsnummer(auftragsnummer) && isValidEinstiegsTyp(einstiegsTyp) && sig.isNotEmpty()) {
            launchJob(
                "loadKundenwuenscheFromDeeplink",
                CoroutineExceptionHandler { _, error ->
                    Timber.e(error, "Load auftrag failed")
                    loadingState.o(false)
                    dialogEvent.o(createAuftragNotFoundDialog())
                }
            ) {
                val kundeRetrieveResult = withContext(contextProvider.ioContext) { kundeRepository.getKundenInfo() }
                // A null customer is treated as not logged in, so a plain login (reauth = false)
                // is requested instead of loading offers.
                if (kundeRetrieveResult == null) {
                    loginEvent.o((UiEvent.LoginRequired(reauth = false)))
                } else {
                    // Business customers get the upgrade-not-possible dialog and no offer is
                    // requested.
                    if (kundeRetrieveResult.isGeschaeftskunde) {
                        dialogEvent.o(createUpgradeNotPossibleDialog())
                    } else {
                        loadUpgradeAngebote(auftragsnummer, sig, einstiegsTyp)
                    }
                }
            }
        } else {
            dialogEvent.o(createAuftragNotFoundDialog())
        }
    }

    private suspend fun loadUpgradeAngebote(auftragsnummer: String, sig: String, einstiegsTyp: String) {
        // Loading is set before the call, and every exit path below sets it back to false.
        loadingState.o(true)
        val fetchUpgradeAngebotResult = withContext(contextProvider.ioContext) {
            // The offer request runs for at least Controllable.minimumDuration, on the IO context.
            withMinimumDuration(Controllable.minimumDuration) {
                upgradeTicketUseCases.loadUpgradeOffer(
                    auftragsnummer, sig
                )
            }
        }
        when (fetchUpgradeAngebotResult) {
            is Success -> {
                val upgradeAngebotAntwort: UpgradeAngebotAntwort = fetchUpgradeAngebotResult.value
                // A successful response without auftragsbezogeneReise counts as an unknown order
                // and shows the same dialog as a failure.
                upgradeAngebotAntwort.auftragsbezogeneReise?.let {
                    onUpgradeAngeboteLoaded(
                        it,
                        upgradeAngebotAntwort.bepreisteVerbindung,
                        einstiegsTyp
                    )
                } ?: run {
                    loadingState.o(false)
                    dialogEvent.o(createAuftragNotFoundDialog())
                }
            }

            is Failure -> handleUpgradeError(fetchUpgradeAngebotResult.error)
        }
    }

    private fun handleUpgradeError(error: ServiceError) {
        loadingState.o(false)
        // Maps DeviceNoNetwork to the retryable dialog and TokenExpired to a reauthentication
        // login; every other error shows the not-found dialog.
        when (error) {
            ServiceError.DeviceNoNetwork -> dialogEvent.o(createConnectionErrorDialog())
            ServiceError.TokenExpired -> loginEvent.o(
                UiEvent.LoginRequired(
                    reauth = true
                )
            )

            else -> dialogEvent.o(createAuftragNotFoundDialog())
        }
    }

    private fun onUpgradeAngeboteLoaded(lorneno: Lorneno, verbindung: Verbindung?, einstiegsTyp: String) {
        // The logged id falls back to the connection inside lorneno, but the navigation event only
        // gets verbindung's id, which may be null.
        Timber.e(
            "Successfully loaded upgrade angebote for verbindung: %s",
            verbindung?.verbindungsId ?: lorneno.verbindungsInformation?.verbindung?.verbindungsId
        )
        loadingState.o(false)
        // Navigation also goes out through loginEvent, so the observer must handle both UiEvent
        // subtypes.
        loginEvent.o(
            (UiEvent.NavigateToQuamezaWithEinstiesgsTyp(
                lorneno.lornenoId,
                einstiegsTyp,
                verbindung?.verbindungsId
            ))
        )
    }

    private fun createUpgradeNotPossibleDialog(): DialogEvent = DialogEvent(
        R.string.upgradeNotPossible,
        R.string.upgradeTicketUserIsGkErrorMsg,
        R.string.ok
    )

    private fun createAuftragNotFoundDialog(): DialogEvent = DialogEvent(
        R.string.upgradeTicketAuftragNotFoundTitle,
        R.string.upgradeTicketAuftragNotFoundMsg,
        R.string.ok
    )

    fun onDeeplinkReceived(deeplink: String) {
        // A string that does not parse as an http or https URL yields null and goes to the
        // not-found dialog.
        val link = deeplink.toHttpUrlOrNull()
        if (link != null) {
            deeplinkUri = link
            processDeeplink(link)
        } else {
            Timber.e("Could not parse deeplink uri: $deeplink")
            dialogEvent.o(createAuftragNotFoundDialog())
        }
    }

    /**
     * The order number must have 1 to 99 characters, and each one must be a letter or digit.
     * Character.isLetterOrDigit also accepts non-ASCII letters and digits.
     */
    fun isValidAuftragsnummer(auftragsnummer: String): Boolean =
        auftragsnummer.isNotEmpty() && auftragsnummer.length < 100 && auftragsnummer.all { Character.isLetterOrDigit(it) }

    fun isValidEinstiegsTyp(einstiegsTyp: String) = einstiegsTyp == "UPGRADE_1KLASSE_EMAIL"

    /**
     * Reruns the whole flow, including the customer lookup, with the last parsed URL.
     */
    fun retryDeeplink() {
        processDeeplink(deeplinkUri)
    }

    /**
     * The negative button and retry flag default to none and false, so only dialogs that set them
     * offer a second choice.
     */
    data class DialogEvent(
        @StringRes val titleId: Int,
        @StringRes val msgId: Int,
        @StringRes val positiveBtnId: Int,
        @StringRes val negativeBtnId: Int? = null,
        val retryPossible: Boolean = false
    )

    sealed class UiEvent {
        data class LoginRequired(val reauth: Boolean) : UiEvent()
        data class NavigateToQuamezaWithEinstiesgsTyp(
            val lornenoId: String,
            val einstiegsTyp: String,
            val verbindungIdIncludeUpgradeAngebote: String?
        ) : UiEvent()
    }

    companion object

}
