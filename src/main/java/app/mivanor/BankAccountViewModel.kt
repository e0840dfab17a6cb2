/*
 * Holds the Compose state for a bank-details form with an IBAN field and a second field that is
 * checked as a name, and exposes it through RefundView. updateIban normalizes and uppercases the
 * input and validates it at once. It then restarts two jobs: a debounced one that shows or hides
 * the IBAN error, and a background one that looks up the bank for a valid IBAN and writes its
 * description. Lookup failures that escape go to BankAccountExceptionHandler. Submitting is
 * allowed only while both fields are VALID.
 */
package app.mivanor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SingleEventLiveData2
import app.payment.RenrevelService
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.isValidName
import app.support2.isValidIban
import app.support2.normalize
import app.timing.ContextProvider
import app.ui.model2.TextSource
import payment.options.ValidationState
import bankdetails.BankDetailsDescriber
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelGetBankdatenEndpointError
import db.vendo.android.vendigator.domain.model.zahlung.Bankdaten
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

class BankAccountViewModel(
  private val contextProvider: ContextProvider,
  private val renrevelUseCases: RenrevelService,
  private val kreditInstitutMapper: BankDetailsDescriber,
  private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), RefundView, PresenterScope {

    companion object Defaults {
        /**
         * The wait, 1000 ms by default, between the last IBAN change and updating the IBAN error's
         * visibility; it can only be set from inside this class.
         */
        var DEBOUNCE_DELAY_MS = 1000L
            private set
    }

  /**
   * Cancelled and replaced on each IBAN change, so only the newest input decides whether the error
   * shows.
   */
  private var ibanValidationJob: Job? = null
  /**
   * Replaced on each IBAN change in the same way, so a lookup for an older IBAN is cancelled
   * before it can start a new one.
   */
  private var bankdataLoadJob: Job? = null


  override val coroutineContext: CoroutineContext
    get() = presenterScope.coroutineContext

  private val presenterScope = createPresenterScope(contextProvider)
  /**
   * Built with this view model so it can set the failure description when the lookup job throws.
   */
  private val exceptionHandler = BankAccountExceptionHandler(this)
  private val events: MutableLiveData<ReturnState> = SingleEventLiveData2()

  override val jobs: HashMap<String, Job>
    get() = presenterScope.jobs

  val loadingState: MutableState<LoadingState> = mutableStateOf(LoadingState.None.INSTANCE) // Initial UI state

  private val iban: MutableState<String> = mutableStateOf("")
  private val ibanErrorVisible: MutableState<Boolean> = mutableStateOf(false)
  private val ibanValidity: MutableState<ValidationState> = mutableStateOf(ValidationState.INITIAL)

  private val bic: MutableState<String> = mutableStateOf("")
  private val bicErrorVisible: MutableState<Boolean> = mutableStateOf(false)
  private val bicValidity: MutableState<ValidationState> = mutableStateOf(ValidationState.INITIAL)

  private val description: MutableState<TextSource> =
    mutableStateOf(
      TextSource.StringResource(
        R.string.selbenorKreditinstitutDescriptionStart
      )
    )


  /**
   * Recomputed whenever either validity changes; an empty field is INITIAL, so it also blocks
   * submitting.
   */
  private val canSubmit: State<Boolean> = derivedStateOf {
    bicValidity.value == ValidationState.VALID && ibanValidity.value == ValidationState.VALID
  }

  private fun setIban(value: String) {
    iban.value = value
  }

  private fun setIbanValidity(value: ValidationState) {
    ibanValidity.value = value
  }

  private fun setIbanErrorVisible(visible: Boolean) {
    ibanErrorVisible.value = visible
  }

  private fun setBic(value: String) {
    bic.value = value
  }

  private fun setBicValidity(value: ValidationState) {
    bicValidity.value = value
  }

  private fun setBicErrorVisible(visible: Boolean) {
    bicErrorVisible.value = visible
  }

  internal fun setDescription(source: TextSource) {
    description.value = source
  }

  /**
   * Empty input gives INITIAL rather than INVALID, so clearing the field never triggers the error.
   */
  private fun validateIban(value: String): ValidationState {
    return when {
      value.isEmpty() -> ValidationState.INITIAL
      value.isValidIban() -> ValidationState.VALID
      else -> ValidationState.INVALID
    }
  }

  private fun validateBic(value: String): ValidationState {
    return when {
      value.isEmpty() -> ValidationState.INITIAL
      value.isValidName() -> ValidationState.VALID
      else -> ValidationState.INVALID
    }
  }
  fun trackStornoBankverbindung() {
    analyticsWrapper.trackScreen(Screen.TICKETS_STORNOBANKVERBINDUNG)
  }

  /**
   * Runs inside bankdataLoadJob on the background context; the loading text is shown before the
   * service call returns.
   */
  private fun loadBankdata(iban: String) {
    setDescription(
      source = TextSource.StringResource(R.string.selbenorKreditinstitutDescriptionLoading)
    )

    val result = renrevelUseCases.getRenrevelByIban(iban)

    // A result for an IBAN that has since been replaced is dropped.
    if (iban != this.iban.value) {
      return
    }

    if (result is Success) {
      setDescription(kreditInstitutMapper.describe(result.value as Bankdaten))
    } else if (result is Failure) {
      // Only an IbanInvalid endpoint error marks the IBAN invalid, and it shows the error at once
      // without waiting for the debounce; any other failure shows only the failed-description
      // text.
      if ((result.error as? ServiceError.EndpointError<*>)?.error == RenrevelGetBankdatenEndpointError.IbanInvalid) {
        setIbanValidity(ValidationState.INVALID)
        setIbanErrorVisible(true)
      } else {
        setDescription(
          source = TextSource.StringResource(R.string.selbenorKreditinstitutDescriptionFailed)
        )
      }
    }
  }

    override fun getIban(): String {
        return iban.value
    }

    override fun getBic(): String {
        return bic.value
    }

    override fun hideKeyboard() {
        // Sends the current IBAN and account holder (kept in the bic field) as a single navigation event.
        getNavigationEvents().setValue(ReturnState.ReturnData(getIban(), getBic()))    }

    override fun isBicErrorVisible(): Boolean {
      return bicErrorVisible.value
    }

    override fun isIbanErrorVisible(): Boolean {
      return ibanErrorVisible.value
    }

    /**
     * Fills the fields through the update methods, so validation and the bank lookup run as for
     * typed input, before marking loading complete.
     */
    override fun showBankDetails(bic: String?, iban: String?) {
      if (bic != null) {
        updateBic(bic)
      }
      if (iban != null) {
        updateIban(iban)
      }
      loadingState.value = LoadingState.LoadingComplete.INSTANCE
      trackStornoBankverbindung()
    }

    override fun getNavigationEvents(): MutableLiveData<ReturnState> {
        return events
    }

    override fun getKreditInstitutDescription(): TextSource {
        return description.value
    }

  override fun updateIban(value: String) {
    // Inputs that differ only in letter case map to the same value, so "de…" and "DE…" count as
    // the same IBAN.
    val uppercase = value.normalize().uppercase()

    // When the value is unchanged, no state is set and neither job is restarted.
    if (uppercase != iban.value) {
      setIban(value = uppercase)

      setIbanValidity(
        value = validateIban(value = uppercase)
      )

      ibanValidationJob?.cancel()

      // The IBAN error is only shown once the input has not changed for the debounce delay.
      ibanValidationJob = viewModelScope.launch {
        // If a newer change cancels this job during the wait, the error visibility is left as it
        // was.
        delay(timeMillis = DEBOUNCE_DELAY_MS)
        setIbanErrorVisible(
          visible = ibanValidity.value == ValidationState.INVALID
        )
      }

      bankdataLoadJob?.cancel()

      bankdataLoadJob = viewModelScope.launch(
        context = contextProvider.backgroundContext + exceptionHandler
      ) {
        // Validity is read when the job runs, so an empty or invalid IBAN triggers no lookup and
        // the description stays as it was.
        if (ibanValidity.value == ValidationState.VALID) {
          loadBankdata(iban = uppercase)
        }
      }
    }
  }

    override fun updateBic(value: String) {
        setBic(value)
        // The second field is validated and its error is shown right away with no debounce; an
        // empty value is INITIAL, so the error is hidden.
        setBicValidity(validateBic(bic.value))
        setBicErrorVisible(bicValidity.value == ValidationState.INVALID)   }

  override fun isStornoAllowed(): Boolean = canSubmit.value

  fun getIbanValidity(): ValidationState {
    return ibanValidity.value
  }

  fun getBicValidity(): ValidationState {
    return bicValidity.value
  }
}
