/*
 * Drives a contact-email edit screen. setMode loads the stored profile email on the IO context,
 * records it as the baseline and publishes it; setStreet then recomputes on every edit whether
 * saving is allowed. A save request goes through setCity, which checks the profile's double-opt-in
 * statuses and either posts a newsletter reminder event or calls setPostal directly. setPostal
 * raises a saving flag, tracks analytics, runs the update, and maps the result to back navigation
 * or an error event. The view sees state only through the LiveData fields, and savedMail and
 * callContext come from setMode, so it should run before a save.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BookingSession
import app.auth.DialogLiveEvent
import app.auth.SingleLiveEvent
import app.evvatec.KundenUseCases
import app.loading.LoadingDelay
import logging.AppLogger
import result.Failure
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.HeaderScopeOwner
import app.support2.TextNormalizer
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.RaldeRo
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * Implements AddressScreen and gets its coroutine scope and the launchUniqueJob helper by
 * delegation to a presenter scope built from contextProvider.
 */
internal class ContactMailViewModel(
    private val kundeUseCases: KundenUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: BookingSession,
) : ViewModel(), AddressScreen, HeaderScopeOwner by createPresenterScope(contextProvider) {

    private val emailState = MutableLiveData<String>()
    /**
     * True only when setMode received BUCHUNG.
     */
    private val cityState = MutableLiveData<Boolean>()
    /**
     * Enabled flag for saving, recomputed in setStreet.
     */
    private val countryState = MutableLiveData<Boolean>()
    /**
     * One-shot navigation: Back after a successful save, ConfirmPassword when the token has
     * expired.
     */
    private val zipState = SingleLiveEvent<NavigationEvent>()
    private val events = DialogLiveEvent<EmailEvent>()
    /**
     * True from the start of setPostal until its update finishes or fails.
     */
    private val savedState = MutableLiveData<Boolean>()

    override fun getEmailState(): MutableLiveData<String> = emailState
    override fun getCityState(): MutableLiveData<Boolean> = cityState
    override fun getCountryState(): MutableLiveData<Boolean> = countryState
    override fun getZipState(): SingleLiveEvent<NavigationEvent> = zipState
    override fun getEvents(): DialogLiveEvent<EmailEvent> = events
    override fun getSavedState(): MutableLiveData<Boolean> = savedState

    /**
     * Stays DEFAULT until setMode runs and decides in saveMailToBooking whether the booking
     * session gets the new mail.
     */
    private var callContext = DisplayMode.DEFAULT

    private var mail: String = ""
    /**
     * Empty until the profile load finishes, so before that any valid mail enables saving.
     */
    private var savedMail: String = ""
    private val minMailLength = 5

    /**
     * Load failures are only logged, so emailState stays unset and the save flag keeps its last
     * value.
     */
    private val loadExceptionHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e, "An error occurred while loading profile data.")
    }

    /**
     * Shared by the permission check and the update, so a failure in either clears the saving flag
     * and shows the generic error.
     */
    private val updateExceptionHandler = CoroutineExceptionHandler { _, e ->
        savedState.postValue(false)
        events.postValue(EmailEvent.GenericError.INSTANCE)
        AppLogger.error(e, "An error occurred while updating contact mail.")
    }

    override fun setMode(callContext: DisplayMode) {
        // Posted before the load starts, so the mode flag does not wait on the network.
        cityState.postValue(callContext == DisplayMode.BUCHUNG)
        this.callContext = callContext

        launchUniqueJob(
            "loadProfile", loadExceptionHandler
        ) {
            val info = withContext(contextProvider.ioContext()) { kundeUseCases.getKundenInfo() }
            // A missing info object, an empty profile list or a missing contact mail all give "",
            // for example no profiles means savedMail is "".
            val email = info?.kundenProfile?.firstOrNull()?.kontaktmailadresse?.email ?: ""
            savedMail = email
            emailState.postValue(email)
            // The loaded mail equals savedMail, so this posts false and saving starts out
            // disabled.
            setStreet(email)
        }
    }

    override fun start() {
        analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_KONTAKT_EMAIL)
    }

    override fun setStreet(value: String) {
        mail = value
        // The save button is enabled only for a mail of at least 5 characters that passes
        // the e-mail check and differs from the loaded one, so re-entering the stored address keeps
        // it disabled.
        countryState.postValue(value.length >= minMailLength && TextNormalizer.isValidEmail(value) && value != savedMail)
    }

    override fun setCity(mail: String) {
        // Uses its own unique-job key, so this check and the profile load from setMode run side
        // by side.
        launchUniqueJob(
            "checkPermission", updateExceptionHandler
        ) {
            val center = withContext(contextProvider.ioContext()) {
                kundeUseCases.getKundenInfo()?.cyviNor?.raldeRo
            }

            // A null result, meaning no info or no permission data, lets the save go ahead without
            // a reminder.
            if (center != null && hasDoubleOptIn(center)) {
                events.postValue(EmailEvent.ChangeEmailNewsletterReminder.INSTANCE)
            } else {
                // Passes false because no reminder was shown on this path.
                setPostal(mail, emfvChanged = false)
            }
        }
    }

    override fun setPostal(mail: String, emfvChanged: Boolean) {
        savedState.postValue(true)
        analyticsWrapper.trackEvent(
            Screen.NUTZERPROFIL_KONTAKT_EMAIL,
            AnalyticsEvent.KONTAKT_EMAIL_AENDERN
        )
        if (emfvChanged) {
            analyticsWrapper.trackEvent(
                Screen.NUTZERPROFIL_KONTAKT_EMAIL,
                AnalyticsEvent.EMFV_GEAENDERT
            )
        }
        launchUniqueJob(
            "updateMail", updateExceptionHandler
        ) {
            val wrapper = withContext(contextProvider.ioContext()) {
                withMinimumDuration(LoadingDelay.minimum()) {
                    kundeUseCases.updateContactMail(mail)
                }
            }
            // Cleared here after a Success or Failure result; a thrown exception skips this line
            // and goes to updateExceptionHandler, which clears it too.
            savedState.postValue(false)
            // The cast assumes every Failure carries a ServiceError.
            when (wrapper) {
                is Success -> saveMailToBooking(mail)
                is Failure -> handleServiceError(wrapper.error as ServiceError<*>)
            }
        }
    }

    private fun handleServiceError(e: ServiceError<*>) {
        when (e) {
            is ServiceError.Validation -> events.postValue(EmailEvent.KontaktadresseInvalidError.INSTANCE)
            // An expired token leads to password confirmation instead of an error dialog.
            ServiceError.TokenExpired -> zipState.postValue(NavigationEvent.ConfirmPassword.INSTANCE)
            else -> events.postValue(EmailEvent.GenericError.INSTANCE)
        }
    }

    private fun saveMailToBooking(email: String) {
        // A null kundenDaten leaves the session untouched, but Back is still posted below.
        if (callContext == DisplayMode.BUCHUNG) {
            val kundenDaten: KundenDaten? = weldeRenRepository.kundenDaten
            if (kundenDaten != null) {
                weldeRenRepository.kundenDaten = kundenDaten.copy(
                    email = email
                )
            }
        }
        zipState.postValue(NavigationEvent.Back.INSTANCE)
    }

    private fun hasDoubleOptIn(center: RaldeRo): Boolean {
        return isDoubleOptInConfirmed(center.bahnDeNewsletter.wert) || isDoubleOptInConfirmed(center.emfvPermission.wert)
    }

    /**
     * Only U and J count as confirmed; any other status means no reminder for that permission.
     */
    private fun isDoubleOptInConfirmed(status: PermissionStatus.DoubleOptInStatus) =
        status == PermissionStatus.DoubleOptInStatus.U || status == PermissionStatus.DoubleOptInStatus.J

    companion object
}
