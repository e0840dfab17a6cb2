/*
 * Runs the add-credit-card screen. It fetches a card check on the IO context and turns a
 * successful check into a Loading state carrying the web view path and pre-load script. It then
 * maps the payment provider's response into a CreditCard and saves it. Results reach the view
 * through three channels: state for screen states, uiEvent for one-off progress and dialog
 * toggles, and navigationEvent for flow commands. screenContext must be set before a save error
 * arrives, because handleSaveRenrevelError throws for any value other than BOOKING or PROFILE,
 * null included.
 */
package payment.options

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData2 as EventLiveData
import app.auth.SingleEventLiveData
import app.payment.RenrevelService
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getCoroutineJob
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.CardCheckResponseMapper
import app.travel.CreditCardFactory
import app.travel.HtmlStringMapper
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.zahlung.CreditCardCheck
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import logging.AppLogger
import result.Failure
import result.Success
import tracking2.AddCreditCardUriProvider
import tracking2.CrashlyticsWrapper

/**
 * The presenter scope comes from createPresenterScope(contextProvider), and the launchUniqueJob
 * and getCoroutineJob calls below run against it.
 */
class AddCreditCardViewModel(
    private val cardCheckResponseMapper: CardCheckResponseMapper,
    internal val renrevelUseCases: RenrevelService,
    private val creditCardCheckMapper: CreditCardFactory,
    internal var crashlyticsWrapper: CrashlyticsWrapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    private val addCreditCardUriProvider: AddCreditCardUriProvider,
    private val htmlStringMapper: HtmlStringMapper
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

  companion object {
    private var enabled = true
    fun isEnabled() = enabled
  }

  /**
   * Starts at Initial and is replaced by Loading, ShowWebViewContainer or one of the shared error
   * instances.
   */
  private val state = MutableLiveData<ViewState?>(ViewState.Initial)
  private val navigationEvent = SingleEventLiveData<FlowCommand>()
  private val uiEvent = EventLiveData<UiEvent>()
  /**
   * Attached as the coroutine context of the card check job, with this view model passed in.
   */
  private val creditCardCheckContext = CreditCardHashExceptionHandler(CoroutineExceptionHandler.Key, this)
  /**
   * Attached as the coroutine context of the save job, with this view model passed in.
   */
  private val saveCardContext = CreditCardSaveExceptionHandler(CoroutineExceptionHandler.Key, this)
  /**
   * Mirrors the profile switch; checking the default switch also forces it to true.
   */
  private var saveInProfile: Boolean = false
  private var setAsDefault: Boolean = false
  /**
   * Set by saveCreditCard before its job starts, so saveCard can resend it after a password
   * confirmation with request code 0.
   */
  private var pendingCard: RenrevelService.SaveCreditCardParams? = null
  /**
   * Read by showAddCardWebView, so setUrlSuffix must run before a card check succeeds, or the
   * lateinit access throws.
   */
  private lateinit var creditCardUrlSuffix: String

  public var screenContext: ScreenContext? = null

  fun state(): MutableLiveData<ViewState?> = state

  fun navigationEvent(): SingleEventLiveData<FlowCommand> = navigationEvent

  fun uiEvent(): EventLiveData<UiEvent> = uiEvent

  fun setUrlSuffix(urlSuffix: String) {
    creditCardUrlSuffix = urlSuffix
  }

  /**
   * Hides the load dialog in every case first. TokenExpired asks for a password with code 1,
   * network and unknown errors show the no-network state, and any other error shows the retry
   * state.
   */
  private fun handleCardCheckError(error: ServiceError<*>) {
    uiEvent.postValue(UiEvent.ShowLoadWebViewDialog(show = false))
    when (error) {
      is ServiceError.TokenExpired -> {
        // Request code 1 makes a successful confirmation rerun the card check.
        // onPasswordRequestResult with 1 sends the user to the Renrevel list instead.
        navigationEvent.postValue(FlowCommand.StartConfirmPassword(requestCode = 1))
      }
      is ServiceError.DeviceNoNetwork, is ServiceError.Unknown -> {
        state.postValue(DisplayNoNetworkError.INSTANCE)
      }
      else -> {
        state.postValue(DisplayRetryOnError.INSTANCE)
      }
    }
  }

  private fun showAddCardWebView(check: CreditCardCheck) {
    val path = addCreditCardUriProvider.buildPath(check, creditCardUrlSuffix)
    val additionalPreLoadJavaScript = htmlStringMapper.preLoadJavaScript()
    state.postValue(ViewState.Loading(path, additionalPreLoadJavaScript))
  }


  /**
   * Chooses the error mapping by screenContext, so the same ServiceError can produce a different
   * dialog in booking than in profile.
   */
  public fun handleSaveRenrevelError(error: ServiceError<*>) {
    when (screenContext) {
      ScreenContext.BOOKING -> handleBookingSaveError(error)
      ScreenContext.PROFILE -> handleProfileSaveError(error)
      else ->
          throw IllegalStateException(
              "Screencontext can't be ${screenContext?.name ?: "unknown"} in handleSaveRenrevelError for $error"
          )
    }
  }

  /**
   * Fatal and Unknown both show the booking dialog. TokenExpired asks for a password with code 0,
   * so a successful confirmation resends pendingCard through saveCard.
   */
  private fun handleBookingSaveError(error: ServiceError<*>) {
    when (error) {
      is ServiceError.Fatal -> uiEvent.postValue(UiEvent.DisplayAddCreditCardFailedInBuchungDialog)
      is ServiceError.Inconsistent ->
          uiEvent.postValue(UiEvent.DisplayAddCreditCardFailedInconsistentDialog)
      is ServiceError.Unknown ->
          uiEvent.postValue(UiEvent.DisplayAddCreditCardFailedInBuchungDialog)
      is ServiceError.TokenExpired -> {
        startConfirmPassword()
      }
      else -> state.postValue(DisplaySystemError.INSTANCE)
    }
  }

  /**
   * Unlike the booking mapping, Unknown has no branch here and falls to the system error state.
   */
  private fun handleProfileSaveError(error: ServiceError<*>) {
    when (error) {
      is ServiceError.Fatal -> uiEvent.postValue(UiEvent.DisplayAddCreditCardFailedInProfileDialog)
      is ServiceError.Inconsistent ->
          uiEvent.postValue(UiEvent.DisplayAddCreditCardFailedInconsistentDialog)
      is ServiceError.TokenExpired -> {
        startConfirmPassword()
      }
      else -> state.postValue(DisplaySystemError.INSTANCE)
    }
  }

  private fun navigateToNextScreen() {
    navigationEvent.postValue(FlowCommand.NavigateToNextScreenInFlow)
  }

  private fun startConfirmPassword() {
    navigationEvent.postValue(FlowCommand.StartConfirmPassword(requestCode = 0))
  }

  internal fun resetToInitial() {
    uiEvent.postValue(UiEvent.ShowProgress(show = false))
    state.postValue(DisplayRetryOnError.INSTANCE)
  }

  /**
   * Resends the last attempt's card, profile flag and current flag, but takes setAsDefault from
   * the field as the switch stands now. With no earlier attempt, pendingCard is null and the
   * system error state is shown instead.
   */
  private fun saveCard() {
    val params = pendingCard
    val card = params?.creditCard
    if (params != null && card != null) {
      uiEvent.postValue(UiEvent.ShowProgress(show = true))
      saveCreditCard(
          card,
          params.isSaveInProfile,
          params.isSaveAsCurrent,
          setAsDefault
      )
    } else {
      state.postValue(DisplaySystemError.INSTANCE)
    }
  }

  private fun saveCreditCard(
      creditCard: CreditCard,
      inProfile: Boolean,
      setAsCurrent: Boolean,
      setAsDefault: Boolean
  ) {
    val creditCardToSave =
        RenrevelService.SaveCreditCardParams(
            creditCard,
            inProfile,
            setAsCurrent,
            setAsDefault
        )

    // Stored before launching, so the params survive a failed job and a later retry can reuse
    // them.
    pendingCard = creditCardToSave

    // Runs the submit on the IO context and hides progress for both outcomes. Success moves on in
    // the flow, and Failure goes through the screen-specific error mapping.
    launchUniqueJob("saveRenrevelJob", context = saveCardContext) {
      val result =
          withContext(
              contextProvider.ioContext(),
              SubmitPaymentCoroutine(this@AddCreditCardViewModel, creditCardToSave)
          )
      uiEvent.postValue(UiEvent.ShowProgress(show = false))
      when (result) {
        is Success<*> -> navigateToNextScreen()
        is Failure -> handleSaveRenrevelError(result.error as ServiceError<*>)
      }
    }
  }

  /**
   * Entry point for a card check the provider accepted. The logged values are the switch fields as
   * they are at the moment the card is saved.
   */
  fun saveCardFromPayOne(response: String) {
    AppLogger.Forest.debug("Im Profil speichern = " + saveInProfile)
    AppLogger.Forest.debug("Als Standard festlegen = " + setAsDefault)
    val directVendCardData = cardCheckResponseMapper.toCardData(response)
    // For example, PROFILE gives inProfile true and setAsCurrent false, while BOOKING with the
    // profile switch off gives inProfile false and setAsCurrent true.
    val inProfile =
        (screenContext == ScreenContext.PROFILE || saveInProfile)
    val setAsCurrent = screenContext == ScreenContext.BOOKING
        || screenContext == ScreenContext.ANONYM
    // If the mapper rejects the card data with IllegalArgumentException, progress is hidden, the
    // retry state is posted and nothing is saved.
    val creditCard = try {
      creditCardCheckMapper.createCreditCard(directVendCardData, inProfile)
    } catch (ex: IllegalArgumentException) {
      AppLogger.Forest.error(ex, "Can not map cardData $directVendCardData from PayOne")
      resetToInitial()
      return
    }
    saveCreditCard(creditCard, inProfile, setAsCurrent, setAsDefault)
  }

  /**
   * Progress is hidden for every failure. Only the error codes "-2" and "-3" change the state, and
   * any other code leaves the screen as it is.
   */
  fun onPayOneCardCheckFailed(response: String) {
    AppLogger.Forest.warn("Card check failed by PayOne:\n$response")
    uiEvent.postValue(UiEvent.ShowProgress(show = false))
    val status = cardCheckResponseMapper.toStatus(response).errorCode
    when (status) {
      "-2" -> state.postValue(DisplayRetryOnLoadingFailedError.INSTANCE)
      "-3" -> state.postValue(DisplayRequestError.INSTANCE)
    }
  }

  /**
   * Shows the load dialog and polls on the IO context. A Success value is cast to CreditCardCheck
   * to build the web view, and a Failure goes to handleCardCheckError. retryCardCheck and password
   * confirmation code 1 both run this again.
   */
  fun startCreditCardCheck() {
    launchUniqueJob(context = creditCardCheckContext, jobName = "creditCardCheckJob") {
      uiEvent.postValue(UiEvent.ShowLoadWebViewDialog(show = true))
      val result =
          withContext(
              contextProvider.ioContext(),
              PollCoroutine(this@AddCreditCardViewModel)
          )
      if (result is Success<*>) {
        showAddCardWebView(result.value as CreditCardCheck)
      } else if (result is Failure) {
        handleCardCheckError(result.error as ServiceError<*>)
      }
    }
  }

  sealed class UiEvent {
    data class ShowProgress(val show: Boolean) : UiEvent()
    data class ShowLoadWebViewDialog(val show: Boolean) : UiEvent()
    data object DisplayAddCreditCardFailedInconsistentDialog : UiEvent()
    data object DisplayAddCreditCardFailedInBuchungDialog : UiEvent()
    data object DisplayAddCreditCardFailedInProfileDialog : UiEvent()
  }

  /**
   * In StartConfirmPassword, request code 0 marks a pending save to resend.
   */
  sealed class FlowCommand {
    data object NavigateToNextScreenInFlow : FlowCommand()
    data object NavigateToRenrevelList : FlowCommand()
    data object SubmitForm : FlowCommand()

    data class StartConfirmPassword(val requestCode: Int) : FlowCommand()
  }

  /**
   * Loading is built by showAddCardWebView. ShowWebViewContainer is built by loadSeltatia and then
   * copied by the switch setters.
   */
  abstract class ViewState() {
    // The view model's error states (DisplaySystemError and the others) are Java classes, which call this.
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

    data class Loading(val htmlPath: String, val additionalPreLoadJavaScript: String) : ViewState()
    data class ShowWebViewContainer(
      val praeferierterSeltatiaAllowed: Boolean,
      val addCreditCardProfilSwitchChecked: Boolean,
      val preferredRenrevelSwitchChecked: Boolean
    ) : ViewState()

    data object Initial : ViewState()
  }

  fun navigateToNext() {
    navigationEvent.postValue(FlowCommand.NavigateToNextScreenInFlow)
  }

  fun navigateToRenrevelList() {
    navigationEvent.postValue(FlowCommand.NavigateToRenrevelList)
  }

  fun submitForm() {
    uiEvent.postValue(UiEvent.ShowProgress(show = true))
    navigationEvent.postValue(FlowCommand.SubmitForm)
  }

  fun retryCardCheck() {
    startCreditCardCheck()
  }

  /**
   * Any request code other than 1 is ignored.
   */
  fun onPasswordRequestResult(requestCode: Int) {
    when (requestCode) {
      1 -> navigationEvent.postValue(FlowCommand.NavigateToRenrevelList)
    }
  }

  /**
   * Code 0 resends pendingCard, and any code other than 0 or 1 does nothing.
   */
  fun onPasswordConfirmResult(requestCode: Int) {
    when (requestCode) {
      0 -> saveCard()
      1 -> startCreditCardCheck()
    }
  }

  fun navigateToNextScreenAfterSave() {
    navigationEvent.postValue(FlowCommand.NavigateToNextScreenInFlow)
  }

  /**
   * Checking the default switch also turns the profile switch on, in both the field and the posted
   * state. Unchecking it leaves the profile switch alone. For example, profile off and default
   * checked gives both on, and unchecking default afterwards keeps profile on.
   */
  fun setDefaultSwitchChecked(isChecked: Boolean) {
    if (isChecked) {
      saveInProfile = true
    }
    setAsDefault = isChecked
    (state.value as? ViewState.ShowWebViewContainer).let {
      state.postValue(
          it?.copy(
              addCreditCardProfilSwitchChecked = it.addCreditCardProfilSwitchChecked || isChecked,
              preferredRenrevelSwitchChecked = isChecked
          )
      )
    }
  }

  /**
   * Unchecking the profile switch also clears the default switch, so the default can never stay
   * set on a card that is not saved in the profile.
   */
  fun setSaveInProfileChecked(isChecked: Boolean) {
    saveInProfile = isChecked
    (state.value as? ViewState.ShowWebViewContainer).let {
      state.postValue(
          it?.copy(addCreditCardProfilSwitchChecked = isChecked)
      )
    }
    if (!isChecked) {
      setAsDefault = false
      (state.value as? ViewState.ShowWebViewContainer).let {
        state.postValue(
            it?.copy(addCreditCardProfilSwitchChecked = false, preferredRenrevelSwitchChecked = false)
        )
      }
    }
  }

  /**
   * praeferierterSeltatiaAllowed is true when no preference comes back or when the returned one is
   * modifizierbar. The switches in the new state start unchecked, and the load dialog is hidden
   * only after the state is posted.
   */
  fun loadSeltatia() {
    launchUniqueJob(jobName = "getSeltatia") {
      val seltatia = withContext(
          contextProvider.ioContext(),
          ReloadPaymentCoroutine(this@AddCreditCardViewModel)
      ) as PraeferierterSeltatia?
      state.postValue(
          ViewState.ShowWebViewContainer(
              praeferierterSeltatiaAllowed = seltatia == null
                  || seltatia.modifizierbar,
              addCreditCardProfilSwitchChecked = false,
              preferredRenrevelSwitchChecked = false
          )
      )
      uiEvent.postValue(UiEvent.ShowLoadWebViewDialog(show = false))
    }
  }

  /**
   * Screen tracking happens only for BOOKING and PROFILE; any other context, null included, tracks
   * nothing.
   */
  fun start() {
    when (screenContext) {
      ScreenContext.BOOKING -> analyticsWrapper.trackScreen(Screen.KREDITKARTEHINZUFUEGEN_BUCHUNG)
      ScreenContext.PROFILE -> analyticsWrapper.trackScreen(Screen.KREDITKARTEHINZUFUEGEN_PROFIL)
      else -> {}
    }
  }

  fun stop() {
    // This cancels the children of the job getCoroutineJob() returns for this presenter scope. Any
    // in-flight check, save or load is stopped, and the scope can launch again after the next start.
    getCoroutineJob()?.cancelChildren()
  }
}
