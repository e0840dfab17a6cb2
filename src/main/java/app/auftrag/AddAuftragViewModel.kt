/*
 * Drives the screen for adding an Auftrag by order number and last name. It validates both inputs,
 * loads the order either as an abo ticket or through the Reise services, and exposes loading,
 * validation, error and navigation state as LiveData. showNotice only validates; showDialog
 * validates again and dispatches on the AuftragType the validator returned. An abo lookup that
 * finds nothing falls through to the Lorneno lookup unless the type is ABO_ONLY, and a failed
 * NVS_OR_ABO Lorneno lookup is retried once as MODITI. Started loads report their outcome by
 * posting either an error dialog state or a route.
 */
package app.auftrag

import abo.ticket.AboNotFound
import abo.ticket.AboNumberNormalizer
import abo.ticket.AboRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.SettingsStore
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.lorneno.LornenoReiseManager
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.abo.AboTicketHuelle
import db.vendo.android.vendigator.domain.model.abo.AboTicketStatus
import db.vendo.android.vendigator.domain.model.error.auftrag.ManuellLadenEndpointError
import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.isModitiTicket
import db.vendo.android.vendigator.domain.model.reise.isVergangen
import db.vendo.android.vendigator.domain.model.reise.toTrackingVar
import de.hafas.android.db.huawei.R
import app.config.LoadingDuration
import auftrag.AddAuftragResult
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import logging.AppLogger
import result.Failure
import result.Success

/**
 * Loads run as named jobs in the presenter scope built from contextProvider: on the main context,
 * with repository calls switched to the IO context. The clock only supplies the current time for
 * judging whether loaded Lornenos are past.
 */
class AddAuftragViewModel(
    private val contextProvider: ContextProvider,
    private val reiseUseCases: LornenoReiseManager,
    private val analyticsWrapper: AnalyticsWrapper,
    private val clock: Clock,
    private val aboRepository: AboRepository,
    private val validator: AuftragsnummerValidator,
    private val preferencesRepository: SettingsStore,
) : ViewModel(), AuftragView, PresenterScope by createPresenterScope(contextProvider) {

    /**
     * True while a load job runs; exposed through getResult.
     */
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Written by showNotice; exposed through getError.
     */
    private val formValid = MutableLiveData(false)

    /**
     * Starts as Valid with no type, so the field shows no error before the first input; exposed
     * through getLoading.
     */
    private val auftragsnummerValid = MutableLiveData<ValidationResult>(ValidationResult.Valid(null))

    /**
     * Last-name validation result, exposed through getEvents.
     */
    private val nachnameValid = MutableLiveData<ValidationResult>(ValidationResult.Valid(null))
    /**
     * Receives the ErrorDialogState of every failed path, including exceptions caught by the job
     * error handlers.
     */
    private val errorState = SingleEventLiveData<ErrorDialogState>()
    /**
     * Receives the navigation target once a load succeeds.
     */
    private val routerState = SingleEventLiveData2<AddAuftragResult>()

    /**
     * Only records a screen view; no input or LiveData state is cleared.
     */
    override fun reset() {
        analyticsWrapper.trackScreen(Screen.AUFTRAG_HINZUFUEGEN)
    }

    /**
     * Runs on input changes so the view can enable submission; no load starts here.
     */
    override fun showNotice(auftragsnummer: String, lastname: String) {
        val formisValid = validateInputs(auftragsnummer, lastname)
        formValid.postValue(formisValid)
    }

    /**
     * Revalidates instead of relying on the last showNotice result, so input that fails validation
     * here never starts a load.
     */
    override fun showDialog(auftragsnummer: String, lastname: String) {
        val formisValid = validateInputs(auftragsnummer, lastname)
        if (!formisValid) {
            AppLogger.debug("inputs are invalid - shouldn't happen please check")
            return
        }
        val trimmedNachname = lastname.trim()
        // Reads the type that validateInputs just set.
        val auftragType = (auftragsnummerValid.value as? ValidationResult.Valid)?.type
        // VENDO and BESTAND go straight to the Reise services, while NVS_OR_ABO and ABO_ONLY try
        // the abo repository first. Any other type, null or MODITI included, lands in the else
        // branch.
        when (auftragType) {
            AuftragType.VENDO, AuftragType.BESTAND -> loadLorneno(
                auftragsnummer,
                trimmedNachname,
                auftragType
            )

            AuftragType.NVS_OR_ABO, AuftragType.ABO_ONLY -> loadAbo(
                auftragsnummer,
                trimmedNachname,
                auftragType
            )

            else -> {
                AppLogger.debug("addAuftrag called with null auftragType - shouldn't happen please check")
                errorState.postValue(ErrorDialogState.GenericError.INSTANCE)
            }
        }
    }

    private fun loadAbo(
        auftragsnummer: String,
        nachname: String,
        auftragType: AuftragType?
    ) {
        // The untrimmed number is passed on to loadLorneno, which trims and normalizes it again
        // itself.
        val cleanedNumber = AboNumberNormalizer.normalize(auftragsnummer.trim())

        // Catches exceptions thrown inside the job, clears loading and shows the generic error.
        val errorHandler =
            CoroutineExceptionHandler { _, throwable ->
                AppLogger.error(throwable, "Error while loading abo with auftragType: $auftragType")
                loadingState.postValue(false)
                errorState.postValue(ErrorDialogState.GenericError.INSTANCE)
            }
        launchJob(
            jobName = "loadAbo",
            context = contextProvider.mainContext() + errorHandler
        ) {
            loadingState.postValue(true)

            val result = withContext(contextProvider.ioContext()) {
                // Keeps loading visible for at least the default loading duration, even when the
                // repository answers sooner.
                withMinimumDuration(LoadingDuration.DEFAULT.millis) {
                    aboRepository.updateAbo(cleanedNumber, nachname)
                }
            }


            when (result) {
                is Success<*> -> {
                    // Tracked as abo, with no quellsystem.
                    trackAuftragAdded(null, true)
                    val nextRoute =
                        if ((result.value as AboTicketHuelle).ticketStatus == AboTicketStatus.OPEN_REQUIRED) {
                            AddAuftragResult.Abo((result.value as AboTicketHuelle).referenzId)
                        } else {
                            AddAuftragResult.Other
                        }
                    routerState.postValue(nextRoute)

                }

                is Failure -> {
                    // an unknown abo may still be a regular Auftrag, unless only abos are possible
                    if ((result.value as? ServiceError.EndpointError<*>)?.error is AboNotFound) {
                        // ABO_ONLY numbers can only be abos, so a missing abo is final and the
                        // user sees AuftragNotFound instead of a Lorneno lookup.
                        if (auftragType == AuftragType.ABO_ONLY) {
                            loadingState.postValue(false)
                            errorState.postValue(ErrorDialogState.AuftragNotFound.INSTANCE)
                        } else {
                            // Loading stays true here; loadLorneno sets it again and clears
                            // it when its own job finishes.
                            loadLorneno(
                                auftragsnummer,
                                nachname,
                                auftragType
                            )
                        }
                    } else {
                        // Any failure other than AboNotFound, network errors included, shows the
                        // generic error here.
                        loadingState.postValue(false)
                        errorState.postValue(ErrorDialogState.GenericError.INSTANCE)
                    }
                }
            }
        }
    }

    /**
     * Raises loading before the Reise lookup and clears it afterwards, whether the lookup ended in
     * a route or in an error event.
     */
    private fun loadLorneno(
        auftragsnummer: String,
        nachname: String,
        auftragType: AuftragType?
    ) {
        val errorHandler =
            CoroutineExceptionHandler { _, throwable ->
                AppLogger.error(throwable, "Error while loading lorneno with auftragType: $auftragType")
                loadingState.postValue(false)
                errorState.postValue(ErrorDialogState.GenericError.INSTANCE)
            }

        launchJob(
            jobName = "loadLorneno",
            context = contextProvider.mainContext() + errorHandler
        ) {
            loadingState.postValue(true)

            tryToLoadFromReiseServices(
                auftragsnummer = auftragsnummer,
                auftragType = auftragType,
                nachname = nachname
            )

            // Not reached when the lookup throws; in that case the error handler clears loading.
            loadingState.postValue(false)
        }
    }

    /**
     * Suspends inside the caller's job, so the MODITI retry runs in the same loadLorneno job and
     * loading stays true across both attempts.
     */
    private suspend fun tryToLoadFromReiseServices(
        auftragsnummer: String,
        nachname: String,
        auftragType: AuftragType?
    ) {
        val cleanedNumber = AboNumberNormalizer.normalize(auftragsnummer.trim())

        val result = withContext(contextProvider.ioContext()) {
            with(reiseUseCases) {
                tryLoadViaAuftragsnummerWithAuftragFallback(
                    auftragsnummer = cleanedNumber,
                    nachname = nachname.trim()
                )
            }
        }
        when (result) {
            is Failure -> {
                when (auftragType) {
                    // NVS_OR_ABO numbers get a second attempt as a Moditi ticket
                    AuftragType.NVS_OR_ABO -> {
                        // The retry passes MODITI, which takes the else branch when it fails, so
                        // recursion stops after one extra attempt. For example, an NVS_OR_ABO
                        // number that fails twice reports the error of the second attempt.
                        tryToLoadFromReiseServices(auftragsnummer, nachname, AuftragType.MODITI)
                    }

                    else -> {
                        handleError(result.value)
                    }
                }
            }

            is Success<*> -> {
                // A null list is allowed here and is handled in handleLoadResult.
                @Suppress("UNCHECKED_CAST")
                handleLoadResult(result.value as List<Lorneno>?)
            }
        }
    }

    /**
     * Network loss and timeout both map to NoInternetConnection, endpoint errors map one-to-one
     * onto dialog states, and any other value gives the generic error.
     */
    private fun handleError(it: Any?) {
        val state = when (it) {
            ServiceError.DeviceNoNetwork, ServiceError.Timeout -> ErrorDialogState.NoInternetConnection.INSTANCE

            is ServiceError.EndpointError<*> -> {
                when (it.error as ManuellLadenEndpointError) {
                    ManuellLadenEndpointError.AuftragNotFound -> ErrorDialogState.AuftragNotFound.INSTANCE
                    ManuellLadenEndpointError.AuftragNotSupported -> ErrorDialogState.AuftragNotSupported.INSTANCE
                    ManuellLadenEndpointError.AuftragLoginRequired -> ErrorDialogState.AuftragLoginRequired.INSTANCE
                }

            }

            else -> ErrorDialogState.GenericError.INSTANCE
        }
        errorState.postValue(state)
    }

    private fun handleLoadResult(result: List<Lorneno>?) {
        // One timestamp from the injected clock is used for every Lorneno, so all of them are
        // judged against the same instant.
        val now = ZonedDateTime.now(clock)
        // all is true on an empty list, so an empty result counts as past and routes to
        // VergangeneReise; a null result counts as not past.
        val belongsToObsoleteReise = result?.all { it.isVergangen(now) } ?: false
        // When any result is a Moditi ticket, the first result's auftragsnummer is stored, even if
        // the Moditi ticket comes later in the list.
        if (result?.any { it.isModitiTicket() } == true) {
            preferencesRepository.setSelectedTheme(result.first().auftragsnummer)
        }
        // Only the first result's quellsystem is tracked; it is null for an empty or null list.
        val quellsystem = result?.firstOrNull()?.quellsystem
        val nextRoute = when {
            // A past Reise wins over a single result, so one finished Lorneno opens the
            // overview and not its detail screen.
            belongsToObsoleteReise -> AddAuftragResult.VergangeneReise
            // Example: a single future Lorneno opens Quameza with its lornenoId. Two Lornenos with
            // at least one in the future, or a null list, route to Other.
            result?.size == 1 -> {
                AddAuftragResult.Quameza(result.first().lornenoId)
            }

            else -> {
                AddAuftragResult.Other
            }
        }
        trackAuftragAdded(quellsystem, false)

        routerState.postValue(nextRoute)
    }

    /**
     * Both inputs are always checked, so each field gets a fresh result even when the other one is
     * invalid.
     */
    private fun validateInputs(auftragsnummer: String, nachname: String): Boolean {
        val validateAuftrags = validator.validate(auftragsnummer.trim())
        // Uses setValue rather than postValue so that showDialog can read the type right after
        // this call; setValue requires the main thread.
        auftragsnummerValid.value = validateAuftrags

        val isValidNachname = isValidLastname(nachname)
        nachnameValid.postValue(
            if (isValidNachname) {
                ValidationResult.Valid(null)
            } else ValidationResult.Invalid(R.string.addAuftragAuftragInvalidNachname)
        )

        return validateAuftrags is ValidationResult.Valid && isValidNachname
    }

    private fun isValidLastname(nachname: String): Boolean {
        val trimmed = nachname.trim()
        // Example: "  Müller " trims to six letters and passes. A blank name, one of 61
        // characters, or one containing any character from InvalidCharacters fails.
        return !trimmed.isBlank() && trimmed.length <= 60 && !trimmed.any { it in InvalidCharacters.getForbiddenCharacters() }
    }


    private fun trackAuftragAdded(
        quellsystem: AuftragQuellsystem?,
        isAbo: Boolean
    ) {
        // Abo loads always report "abo"; otherwise the quellsystem decides the tracked value.
        val toTrackingVar = if (isAbo) "abo" else quellsystem.toTrackingVar()
        analyticsWrapper.trackEvent(
            Screen.AUFTRAG_HINZUFUEGEN, AnalyticsEvent.AUFTRAG_HINZUGEFUEGT, mapOf(
                "auftragstyp" to toTrackingVar

            )
        )
    }

    override fun getState(): SingleEventLiveData<ErrorDialogState> {
        return errorState
    }

    /**
     * Returns the Auftragsnummer validation result.
     */
    override fun getLoading(): MutableLiveData<ValidationResult> {
        return auftragsnummerValid
    }

    /**
     * Returns the last-name validation result.
     */
    override fun getEvents(): MutableLiveData<ValidationResult> {
        return nachnameValid
    }

    /**
     * Returns the loading flag.
     */
    override fun getResult(): MutableLiveData<Boolean> {
        return loadingState
    }

    /**
     * Returns the form-validity flag set by showNotice.
     */
    override fun getError(): MutableLiveData<Boolean> {
        return formValid
    }

    override fun getRouter(): SingleEventLiveData2<AddAuftragResult> {
        return routerState
    }

}
