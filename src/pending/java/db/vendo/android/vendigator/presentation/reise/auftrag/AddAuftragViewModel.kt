/*
 * Checks an order number and last name typed by the user, then looks the order up and posts either
 * a navigation target or an error dialog event. Each call to validateInputs rewrites auftragState
 * and lastnameError. submitAuftrag then reads back the type the validator stored in auftragState,
 * so validation has to run before it branches on that type. VENDO and BESTAND go straight to the
 * Lorneno lookup, while NVS_OR_ABO and ABO_ONLY first fetch an Abo ticket. NVS_OR_ABO falls back
 * to the Lorneno lookup when that fetch fails with a ManuellLadenAboError, and both lookups fetch
 * on the IO dispatcher.
 */
package db.vendo.android.vendigator.presentation.reise.auftrag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import cd.withDelay
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.abo.AboTicketHuelle
import db.vendo.android.vendigator.domain.model.abo.AboTicketStatus
import db.vendo.android.vendigator.domain.model.error.auftrag.ManuellLadenEndpointError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.isVergangen
import es.AddAuftragActions
import es.AuftragType
import es.ForbiddenCharacters
import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import fc.launch
import timber.log.Timber
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.withContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import pl.ReiseUseCases
import sc.RemoteConfig
import result.Failure as ErrorResult
import result.Result
import result.Success as ResultSuccess
import yl.AboRepository
import yl.ManuellLadenAboError
import yl.format

internal class AddAuftragViewModel(
    private val contextProvider: ContextProvider,
    private val reiseUseCases: ReiseUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val clock: Clock,
    private val aboRepository: AboRepository,
    private val validator: Validator
) : ViewModel(), AddAuftragActions, CoroutineScopeOwner by ScopeLauncher.create(contextProvider) {

    /**
     * Each lookup sets this to true as it starts; the Lorneno path sets it back to false before
     * posting its outcome.
     */
    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false, and only validateAuftrag writes it; submitAuftrag re-checks the inputs itself
     * instead of reading this value.
     */
    override val valid: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts as Valid with a null type, so submitting before the validator has stored a type ends
     * in the else branch below and posts GenericError.
     */
    override val auftragState: MutableLiveData<AuftragState> = MutableLiveData(AuftragState.Valid(null))
    /**
     * An AuftragState is reused for the last name. It is Valid(null) when the name passes and
     * otherwise Invalid with the forbidden-character message, even when the cause is a blank name
     * or one longer than 60 characters.
     */
    override val lastnameError: MutableLiveData<AuftragState> = MutableLiveData(AuftragState.Valid(null))
    override val errorEvent = DialogEvents<AddAuftragError>()
    override val navigation = NavigationEventLiveData<JalledorUiState>()

    override fun submitAuftrag(auftragsnummer: String, lastname: String) {
        // Validating again here also refreshes auftragState, and the type read a few lines down
        // comes from that fresh state.
        val isValid = validateInputs(auftragsnummer, lastname)
        if (isValid) {
            // The validator saw only the trimmed text; format is applied afterwards, and only the
            // formatted number is sent to the lookups.
            val formattedAuftragsnummer = auftragsnummer.trim().format()
            val lastnameTrimmed = lastname.trim()
            // isValid being true means the state is Valid, but its type can still be null.
            val auftragType = (auftragState.value as? AuftragState.Valid)?.type
            when (auftragType) {
                AuftragType.VENDO, AuftragType.BESTAND -> {
                    loadLorneno(
                        auftragsnummer = formattedAuftragsnummer,
                        lastname = lastnameTrimmed,
                        auftragType = auftragType
                    )
                }
                AuftragType.NVS_OR_ABO, AuftragType.ABO_ONLY -> loadAbo(
                    auftragsnummer = formattedAuftragsnummer,
                    lastname = lastnameTrimmed,
                    auftragType = auftragType
                )
                else -> {
                    Timber.d("addAuftrag called with null auftragType - shouldn't happen please check")
                    errorEvent.post(AddAuftragError.GenericError)
                }
            }
        } else {
            // Nothing is posted on this path, so the user sees only the field states that
            // validateInputs just wrote.
            Timber.d("inputs are invalid - shouldn't happen please check")
        }
    }

    override fun trackAuftragAdded() {
        analyticsWrapper.trackScreen(AnalyticsScreen.AUFTRAG_HINZUFUEGEN)
    }

    /**
     * Besides setting valid, this updates auftragState and lastnameError as a side effect of
     * validateInputs.
     */
    override fun validateAuftrag(auftragsnummer: String, lastname: String) {
        valid.value = validateInputs(auftragsnummer, lastname)
    }

    private fun onServiceError(error: ServiceError) {
        when (error) {
            is ServiceError.EndpointError -> (error.error as ManuellLadenEndpointError).let {
                errorEvent.post(
                    when (it) {
                        ManuellLadenEndpointError.AuftragNotFound -> AddAuftragError.AuftragNotFound
                        ManuellLadenEndpointError.AuftragNotSupported -> AddAuftragError.AuftragNotSupported
                        ManuellLadenEndpointError.AuftragLoginRequired -> AddAuftragError.LoginRequired
                    }
                )
            }
            // A timeout and a missing network both map to NetworkError; every other ServiceError
            // becomes GenericError.
            ServiceError.Timeout, ServiceError.DeviceNoNetwork -> errorEvent.post(AddAuftragError.NetworkError)
            else -> errorEvent.post(AddAuftragError.GenericError)
        }
    }

    private fun loadAbo(auftragsnummer: String, lastname: String, auftragType: AuftragType) {
        launch(tag = "loadAbo") {
            // Set on the launching context before the fetch switches to the IO dispatcher.
            loading.value = true
            val resultAboTicket: Result<AboTicketHuelle, ServiceError> =
                withContext(contextProvider.ioDispatcher) {
                    withDelay(minimumDelay = RemoteConfig.ADD_AUFTRAG.minimumDelay) {
                        aboRepository.fetchAboTicket(auftragsnummer, lastname)
                    }
                }
            when (resultAboTicket) {
                is ResultSuccess -> {
                    val aboTicketHuelle = resultAboTicket.data
                    val networkError =
                        aboTicketHuelle.ticketStatus == AboTicketStatus.OPEN_REQUIRED
                    navigation.post(
                        destination = if (networkError) {
                            JalledorUiState.NetworkError(referenzId = aboTicketHuelle.referenzId)
                        } else {
                            JalledorUiState.Loading
                        }
                    )
                }
                is ErrorResult -> {
                    // Only a ManuellLadenAboError counts as "not an Abo"; any other failure,
                    // including non-endpoint errors, ends as GenericError without trying the
                    // Lorneno lookup.
                    when ((resultAboTicket.error as? ServiceError.EndpointError)?.error) {
                        is ManuellLadenAboError -> {
                            // NVS_OR_ABO falls through to the Lorneno lookup, which sets
                            // loading again and clears it, so loading is not reset here for that
                            // path.
                            when (auftragType) {
                                AuftragType.ABO_ONLY -> {
                                    // ABO_ONLY has no fallback lookup, so loading is cleared here
                                    // before the not-found error is posted.
                                    loading.value = false
                                    errorEvent.post(AddAuftragError.AuftragNotFound)
                                }
                                else -> loadLorneno(
                                    auftragsnummer = auftragsnummer,
                                    lastname = lastname,
                                    auftragType = auftragType
                                )
                            }
                        }
                        else -> {
                            loading.value = false
                            errorEvent.post(AddAuftragError.GenericError)
                        }
                    }
                }
            }
        }
    }

    /**
     * The service is picked by type. VENDO uses fetchKundenwuensche, and every other type uses
     * fetchKundenwuenscheBestand, including BESTAND and NVS_OR_ABO after its Abo fallback.
     */
    private fun loadLorneno(auftragsnummer: String, lastname: String, auftragType: AuftragType) {
        launch(tag = "loadLorneno") {
            loading.value = true
            val resultLorneno: Result<List<Lorneno>?, ServiceError> =
                withContext(contextProvider.ioDispatcher) {
                    withDelay(minimumDelay = RemoteConfig.ADD_AUFTRAG.minimumDelay) {
                        when (auftragType) {
                            AuftragType.VENDO -> reiseUseCases.fetchKundenwuensche(
                                auftragsnummer = auftragsnummer,
                                lastname = lastname
                            )
                            else -> reiseUseCases.fetchKundenwuenscheBestand(auftragsnummer, lastname)
                        }
                    }
                }
            // Cleared before branching, so both the success and the error path finish with loading
            // false.
            loading.value = false
            when (resultLorneno) {
                is ResultSuccess -> {
                    // The time comes from the injected clock, and every Lorneno is compared
                    // against this one instant.
                    val now = ZonedDateTime.now(clock)
                    // an empty list or one whose Kundenwuensche all lie in the past
                    val lastVisibleUiState: JalledorUiState =
                        if (resultLorneno.data?.all { it.isVergangen(now) } == true) {
                            JalledorUiState.Empty
                        } else {
                            // Exactly one upcoming or current Lorneno carries its id; two or
                            // more, for example 3 entries with one in the past, go to Loading.
                            when (resultLorneno.data?.size) {
                                // The list is known to be non-null here because its size matched
                                // 1. For example, a single future Lorneno with id 42 posts
                                // GenericError(lornenoId = 42).
                                1 -> JalledorUiState.GenericError(
                                    lornenoId = resultLorneno.data!!.first().lornenoId
                                )
                                else -> JalledorUiState.Loading
                            }
                        }
                    // Exactly one navigation event is posted per successful lookup; failures go
                    // through onServiceError instead.
                    navigation.post(lastVisibleUiState)
                }
                is ErrorResult -> onServiceError(resultLorneno.error)
            }
        }
    }

    /**
     * Both checks always run and both LiveData fields are written before the result is combined,
     * so a bad number still gets a last-name verdict.
     */
    private fun validateInputs(auftragsnummer: String, lastname: String): Boolean {
        val auftragnummerTrimmed = auftragsnummer.trim()
        val auftragState = validator.validate(auftragnummerTrimmed)
        this.auftragState.value = auftragState
        val lastnameTrimmed = lastname.trim()
        val lastnameVadidation = validateLastName(lastnameTrimmed)
        lastnameError.value = when (lastnameVadidation) {
            true -> AuftragState.Valid(null)
            false -> AuftragState.Invalid(messageRes = R.string.addAuftragPage_error_forbidden_character)
        }

        // For example, a valid number with the name "   " trims to blank, fails validateLastName
        // and returns false.
        return auftragState is AuftragState.Valid && lastnameVadidation
    }

    /**
     * A name is rejected when it is blank, when it is longer than 60 characters (60 passes, 61
     * fails), or when any character is in ForbiddenCharacters; otherwise it is accepted.
     */
    private fun validateLastName(lastName: String): Boolean =
        when {
            lastName.isBlank() -> false
            lastName.length > 60 -> false
            // The length limit is checked first, so the character scan only runs on names of at
            // most 60 characters.
            lastName.all { it !in ForbiddenCharacters.characters() } -> true
            else -> false
        }
}
