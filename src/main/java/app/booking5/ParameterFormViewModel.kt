/*
 * Backs the booking screen where extra booking parameters and traveler names are entered.
 * refreshParameters must run first: it builds the lateinit uiModel from customer data and the
 * session's parameter positions, then posts an Initialize state. Calls that read uiModel before
 * that would throw. Each edit through openParameterDialog or updateParameterCard filters and
 * checks one input, stores a ValidationError keyed by position, and posts a state carrying the
 * recomputed validity of the whole form. syncParameterValues copies the inputs back into the
 * session's positions, both when the screen stops and before the purchase event is emitted.
 */
package app.booking5

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.api.BookingSession
import app.auth.SingleEventLiveData
import app.evvatec.KundenUseCases
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.TextNormalizer
import app.support2.createPresenterScope
import app.support2.launchJob
import app.ticketui.BookingParameterUiModel
import app.ticketui.CardTextEntryUiModel
import app.ticketui.Traveler
import app.ticketui.TravelerEntryUiModel
import app.ticketui.ValidationUiModel
import app.timing.ContextProvider
import app.travel.BookingFormMapper
import app.travel.format.ClassFormatter
import app.ui.common.CardNumberValidator
import app.customer.toKundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition
import de.hafas.android.db.huawei.R
import kotlin.text.Regex
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ParameterFormViewModel(
   private val kundeUseCases: KundenUseCases,
   private val buchungsParameterUiMapper: BookingFormMapper,
   private val contextProvider: ContextProvider,
   private val analyticsWrapper: AnalyticsWrapper,
   private val weldeRenRepository: BookingSession,
) : ViewModel(), BookingOverlayView, PresenterScope {
   /**
    * Both scope members are getters that delegate to coroutineScopeProvider on each access, so
    * declaring the provider further down does not matter once construction has finished.
    */
   override val coroutineContext: CoroutineContext
      get() = this.coroutineScopeProvider.coroutineContext

   override val jobs
      get() = this.coroutineScopeProvider.jobs

   private val coroutineScopeProvider = createPresenterScope(this.contextProvider)
   /**
    * Holds the latest name check per traveler position for primary entries, filled by
    * openParameterDialog. A new check at the same position replaces the old one.
    */
   private val primaryErrors: MutableMap<Int, ValidationError> = LinkedHashMap()
   /**
    * Holds the same kind of result for traveler checks made with isPrimary false.
    */
   private val secondaryErrors: MutableMap<Int, ValidationError> = LinkedHashMap()
   /**
    * Holds the latest check result per card entry position, filled by updateParameterCard.
    */
   private val itemStates: MutableMap<Int, ValidationError> = LinkedHashMap()
   private val uiLiveData = MutableLiveData<BookingUiState>()
   private val events = SingleEventLiveData<TicketKaufEvent>()

   /**
    * Emits one-off events, such as the move to ticket purchase sent by clearErrors.
    */
   val uiState: SingleEventLiveData<TicketKaufEvent>
      get() {
         return this.events
      }

   /**
    * Carries the BookingUiState stream: full Initialize states and the per-field change states.
    */
   val errorState: MutableLiveData<BookingUiState>
      get() {
         return this.uiLiveData
      }

   /**
    * Set only by refreshParameters, and left unset when no customer data can be found.
    */
   lateinit var uiModel: BookingParameterUiModel

   /**
    * Each card entry is judged by these rules. A required entry without validation only needs a
    * non-empty input. A required entry with validation must pass validateValue, even when its
    * input is empty. An optional entry is checked only when it has both validation and input. The
    * first failure returns false.
    */
   private fun areAllItemsValid(): Boolean {
      for (entry in this.uiModel.cardEntries) {
         val validation = entry.validation
         val valid: Boolean
         if (entry.required) {
            if (validation == null) {
               if (entry.input.length <= 0) {
                  return false
               }
               continue
            }
            valid = this.validateValue(entry.input, validation)
         } else {
            if (validation == null || entry.input.length <= 0) {
               continue
            }
            valid = this.validateValue(entry.input, validation)
         }

         if (!valid) {
            return false
         }
      }

      return true
   }

   private fun isFormValid(): Boolean {
      return this.isPrimaryValid() && this.areAllItemsValid()
   }

   private fun applyInputFilter(input: String, validation: ValidationUiModel?): String {
      var formatted = input
      if (validation?.contentType === ValidationUiModel.ContentType.LUHN) {
         formatted = TextNormalizer.normalize(input)
      }

      return formatted
   }

   /**
    * A missing outbound or return entry counts as valid through the null check in areItemsValid.
    */
   private fun isPrimaryValid(): Boolean {
      val entry = this.uiModel.travelerRoundTripEntry
      val primaryValid = this.areItemsValid(entry.outboundTravelers)
      val returnValid: Boolean
      if (entry.outboundSwitchChecked == true) {
         // the return trip reuses the outward travelers, checked with the return entry's required flag
         returnValid = this.areItemsValid(entry.outboundTravelers, entry.returnTravelers?.required ?: false)
      } else {
         returnValid = this.areItemsValid(entry.returnTravelers)
      }

      return primaryValid && returnValid
   }

   /**
    * Only otherTravelers are checked here, not mainTravelerName. Each traveler must pass
    * validateValue when it has validation, and TextNormalizer.isAcceptable otherwise. forceCheck
    * makes an optional entry behave like a required one, so empty inputs must pass the check as
    * well.
    */
   private fun areItemsValid(entry: TravelerEntryUiModel?, forceCheck: Boolean = false): Boolean {
      if (entry == null) {
         return true
      }

      if (!entry.required && !forceCheck) {
         // optional entries only check travelers that have an input
         return entry.otherTravelers.all { traveler ->
            traveler.input.length == 0 ||
               (traveler.validation?.let { this.validateValue(traveler.input, it) }
                  ?: TextNormalizer.isAcceptable(traveler.input))
         }
      }

      return entry.otherTravelers.all { traveler ->
         traveler.validation?.let { this.validateValue(traveler.input, it) }
            ?: TextNormalizer.isAcceptable(traveler.input)
      }
   }

   /**
    * Writes the current inputs into the matching session positions as inputValues lists. Traveler
    * lists put mainTravelerName first, then every other traveler's input, keeping empty ones: main
    * "A" with others "B" and "" gives ["A", "B", ""]. Entries with no matching position are
    * skipped.
    */
   private fun syncParameterValues() {
      val parameters = this.weldeRenRepository.reiseAngebote as List<BuchungsParameterPosition>
      for (entry in this.uiModel.cardEntries) {
         // positions are matched to their ui entries by the hash of the parameter
         val position = parameters.firstOrNull { it.parameter.hashCode() == entry.bookingParamHash } ?: continue
         position.inputValues = listOf(entry.input)
      }

      val hinfahrtEntry = this.uiModel.travelerRoundTripEntry.outboundTravelers
      if (hinfahrtEntry != null) {
         val position = parameters.firstOrNull { it.parameter.hashCode() == hinfahrtEntry.bookingParamHash }
         if (position != null) {
            position.inputValues = listOf(hinfahrtEntry.mainTravelerName) + hinfahrtEntry.otherTravelers.map { it.input }
         }
      }

      val rueckfahrtEntry = this.uiModel.travelerRoundTripEntry.returnTravelers
      if (rueckfahrtEntry != null) {
         // If no position matches the return entry, the method ends here; this is its last step,
         // so nothing else is skipped.
         val position = parameters.firstOrNull { it.parameter.hashCode() == rueckfahrtEntry.bookingParamHash } ?: return
         // With the switch checked, the return position gets the outbound names, or an empty list
         // when there is no outbound entry.
         val values = if (this.uiModel.travelerRoundTripEntry.outboundSwitchChecked == true) {
            this.uiModel.travelerRoundTripEntry.outboundTravelers?.let { entry ->
               listOf(entry.mainTravelerName) + entry.otherTravelers.map { it.input }
            } ?: emptyList()
         } else {
            listOf(rueckfahrtEntry.mainTravelerName) + rueckfahrtEntry.otherTravelers.map { it.input }
         }

         position.inputValues = values
      }
   }

   /**
    * The length bounds are inclusive: with minLength 2 and maxLength 5, "abc" passes and "abcdef"
    * fails. ZEICHENKETTE needs the whole input to match the pattern, and LUHN defers to the card
    * number validator. Any other content type passes on length alone. The result is true only when
    * both the length and content checks pass.
    */
   private fun validateValue(inputValue: String, constraints: ValidationUiModel): Boolean {
      val inLength = inputValue.length <= constraints.maxLength && inputValue.length >= constraints.minLength
      val contentValid = when (constraints.contentType) {
         ValidationUiModel.ContentType.ZEICHENKETTE -> Regex(constraints.pattern).matches(inputValue)
         ValidationUiModel.ContentType.LUHN -> CardNumberValidator.instance.isValidCardNumber(inputValue)
         else -> true
      }

      return inLength && contentValid
   }

   /**
    * Sets the switch that makes the return trip reuse the outbound travelers. Turning it off
    * empties every return traveler input, so the return list starts blank. A full Initialize state
    * is then posted so the view redraws all fields with the recomputed validity.
    */
   override fun setSaveButtonEnabled(isEnabled: Boolean) {
      val section = this.uiModel.travelerRoundTripEntry
      section.setOutboundSwitchChecked(isEnabled)
      if (!isEnabled) {
         section.returnTravelers?.otherTravelers?.forEach { it.input = "" }
      }

      this.errorState.setValue(
         BookingUiState.Initialize(
            this.uiModel,
            this.isFormValid(),
            this.primaryErrors,
            this.secondaryErrors,
            this.itemStates
         )
      )
   }

   /**
    * The inputs are written to the session before the event fires, so the positions already hold
    * the current values when observers react to it.
    */
   override fun clearErrors() {
      this.syncParameterValues()
      this.uiState.setValue(TicketKaufEvent.ToTicketPurchase.INSTANCE)
   }

   /**
    * Stores the filtered value in item.input and records its check result in the primary or
    * secondary map.
    */
   override fun openParameterDialog(position: Int, value: String, item: Traveler, isPrimary: Boolean, context: Context) {
      item.input = this.applyInputFilter(value, item.validation)
      val validation = item.validation
      // An empty input counts as valid for the field message, although areItemsValid may still
      // fail the form because of it.
      val isValid = (if (validation != null) this.validateValue(item.input, validation) else TextNormalizer.isAcceptable(item.input)) ||
         item.input.length == 0
      // The validation's own error text is used only when it is non-empty; otherwise the generic
      // name error string from the resources is used.
      val errorText = item.validation?.errorText?.takeIf { it.length > 0 }
         ?: context.getString(R.string.nameValidationError)

      val error = ValidationError(position, isValid, isPrimary, errorText)
      if (isPrimary) {
         this.primaryErrors.put(position, error)
      } else {
         this.secondaryErrors.put(position, error)
      }

      // Only the changed error is posted, together with the validity of the whole form.
      this.errorState.setValue(BookingUiState.BookingParameterChanged(error, this.isFormValid()))
   }

   /**
    * These session values are read before the job starts; only getRueckVerbindung is read inside
    * the job.
    */
   override fun refreshParameters() {
      val kundenDaten = this.weldeRenRepository.getKundenDaten()
      val parameters = this.weldeRenRepository.reiseAngebote as List<BuchungsParameterPosition>
      val warenkorb = this.weldeRenRepository.getWarenkorb()
      val identifikationsParameter = if (warenkorb != null) warenkorb.identifikationsParameter else null
      val reisenderDaten = this.weldeRenRepository.getReisenderDaten()
      launchJob("loadKundeAndParameter") {
         // fall back to the customer info when the booking flow has no customer data yet
         val daten = kundenDaten ?: withContext(contextProvider.getCoroutineContext()) {
            // getKundenInfo runs on the context provider's coroutine context, and a null result
            // leaves daten null.
            kundeUseCases.getKundenInfo()?.let { it.toKundenDaten() }
         }
         // Without customer data, nothing is built or posted, and uiModel stays uninitialized.
         if (daten != null) {
            // The third argument tells the mapper whether the session has a return connection.
            uiModel = buchungsParameterUiMapper.createForm(
               daten,
               parameters,
               weldeRenRepository.getRueckVerbindung() != null,
               identifikationsParameter,
               reisenderDaten
            )
            errorState.setValue(
               BookingUiState.Initialize(
                  uiModel,
                  isFormValid(),
                  primaryErrors,
                  secondaryErrors,
                  itemStates
               )
            )
         }
      }
   }

   /**
    * Tracks the catalog variant of the screen when the call context has a catalog cluster, and the
    * standard screen otherwise.
    */
   override fun start() {
      val screen: Screen
      if (this.weldeRenRepository.getCallContext().hasKatalogCluster()) {
         screen = Screen.KATALOG_ZUSAETZLICHEANGABEN
      } else {
         screen = Screen.ZUSAETZLICHEANGABEN
      }

      this.analyticsWrapper.trackScreen(screen)
   }

   override fun stop() {
      // Stopping writes the current inputs back into the booking positions so they persist when
      // the screen is left; before the data has loaded there is nothing to write.
      if (::uiModel.isInitialized) this.syncParameterValues()
   }

   /**
    * An empty input or a missing validation counts as valid. The error text is empty when the
    * input is valid, and also falls back to empty when the validation has no text.
    */
   override fun updateParameterCard(parameterPosition: Int, input: String, item: CardTextEntryUiModel) {
      item.input = this.applyInputFilter(input, item.validation)
      val validationETC = item.validation
      val importantValid: Boolean
      if (validationETC != null) {
         importantValid = if (item.input.length != 0)
            this.validateValue(item.input, validationETC)
         else
            true
      } else {
         importantValid = true
      }

      val errorText = if (importantValid) {
         ""
      } else {
         item.validation?.errorText ?: ""
      }

      val error = ValidationError(parameterPosition, importantValid, false, errorText)
      this.errorState.setValue(BookingUiState.TextErfassungChanged(error, this.isFormValid()))
      // itemStates keeps the latest result per position, and that result goes out with the next
      // Initialize state.
      this.itemStates.put(parameterPosition, error)
   }
}
