/*
 * Backs the contact-email edit screen. loadProfile reads the customer info on the IO context,
 * records the loaded address as initialMail and shows it, then runs onMailChanged so the submit
 * state matches. confirmMailChange reads the permissions first: if one opt-in is active it only
 * emits OptInActive, otherwise it calls updateMail. updateMail sends the update with retries, then
 * either saves and navigates or maps the service error. loadProfile should run first, because it
 * sets the callContext and initialMail that saving and validation read later.
 */
package db.vendo.android.vendigator.presentation.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.RaldeRo
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus

import app.timing.ContextProvider
import cd.DelayUtils

import fc.CoroutineScopeOwner
import fc.EmailValidation
import fc.createScope
import fc.launch

import gl.KundeUseCases

import timber.log.Timber

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import nh.DialogEvents
import nh.NavigationEventLiveData

import sc.RemoteConfig

import ul.WeldeRenRepository

import vr.CallContext
import vr.EditContactMailActions

import result.Failure as ErrorResult
import result.Success as ResultSuccess

/**
 * The launch calls below run in the scope that createScope(contextProvider) supplies through
 * delegation.
 */
class EditContactMailViewModel(
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: WeldeRenRepository
) : ViewModel(), EditContactMailActions, CoroutineScopeOwner by createScope(contextProvider) {

    override val emailState = MutableLiveData<String>()
    /**
     * Recomputed on every onMailChanged call, including the one at the end of loadProfile.
     */
    override val submitEnabled = MutableLiveData<Boolean>()
    /**
     * Only updateMail sets this true. It goes back to false on a returned result, or in
     * updateExceptionHandler when the call throws.
     */
    override val loadingState = MutableLiveData<Boolean>()
    override val navigationEvent: NavigationEventLiveData<ContactMailNavigation> = NavigationEventLiveData()
    override val messageEvent: DialogEvents<ContactMailMessage> = DialogEvents()
    /**
     * True only when loadProfile was called with CallContext.BUCHUNG.
     */
    override val buchungFlag = MutableLiveData<Boolean>()

    /**
     * Stays DEFAULT until loadProfile runs, so a save before then never touches booking data.
     */
    private var callContext: CallContext = CallContext.DEFAULT

    private val minLength = 5

    private var currentMail = ""
    /**
     * If the user types the loaded address again, onMailChanged keeps submit disabled.
     */
    private var initialMail = ""

    /**
     * Only logs. After a failed load, emailState and submitEnabled keep whatever values they had.
     */
    private val loadExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception, "An error occurred while loading profile data.")
        }
    }

    /**
     * confirmMailChange uses this handler too, so a failing kundenInfo read there also shows
     * GenericError.
     */
    private val updateExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            loadingState.value = false
            messageEvent.value = ContactMailMessage.GenericError
            Timber.d(exception, "An error occurred while updating contact mail.")
        }
    }

    /**
     * Validation errors get their own message and TokenExpired navigates. Every other error shows
     * GenericError.
     */
    private fun handleServiceError(serviceError: ServiceError) {
        when (serviceError) {
            is ServiceError.Validation -> {
                messageEvent.value = ContactMailMessage.Validation
            }
            ServiceError.TokenExpired -> navigationEvent.value = ContactMailNavigation.TokenExpired
            else -> messageEvent.value = ContactMailMessage.GenericError
        }
    }

    /**
     * Booking data is copied with the new email only in BUCHUNG context and only if kundenDaten()
     * returns data. Navigation to Saved happens in all cases.
     */
    private fun saveMailToBooking(mail: String) {
        if (callContext == CallContext.BUCHUNG) {
            weldeRenRepository.kundenDaten()?.let {
                weldeRenRepository.updateKundenDaten(it.copy(email = mail))
            }
        }
        navigationEvent.value = ContactMailNavigation.Saved
    }

    // True if the newsletter or EMFV permission is in one of the opt-in states U or J
    private fun hasActiveOptIn(raldeRo: RaldeRo): Boolean {
        fun isOptInActive(status: PermissionStatus.DoubleOptInStatus): Boolean {
            return status == PermissionStatus.DoubleOptInStatus.U || status == PermissionStatus.DoubleOptInStatus.J
        }
        // Either permission is enough. For example, a newsletter status of J with any EMFV status
        // still returns true.
        return isOptInActive(raldeRo.bahnDeNewsletter.wert) || isOptInActive(raldeRo.emfvPermission.wert)
    }

    override fun confirmMailChange(mail: String) {
        launch("loadProfile", updateExceptionHandler) {
            val raldeRo =
                withContext(contextProvider.ioContext()) { kundeUseCases.kundenInfo()?.cyviNor?.raldeRo }
            // A null permission record, from missing info or any null link in the chain, goes
            // straight to the update with emfvChanged false.
            if (raldeRo != null && hasActiveOptIn(raldeRo)) {
                messageEvent.value = ContactMailMessage.OptInActive
            } else {
                updateMail(mail, emfvChanged = false)
            }
        }
    }

    /**
     * Loading and tracking happen synchronously, before the coroutine starts. emfvChanged only
     * adds a second tracking event.
     */
    override fun updateMail(mail: String, emfvChanged: Boolean) {
        loadingState.value = true
        analyticsWrapper.trackEvent(AnalyticsScreen.NUTZERPROFIL_KONTAKT_EMAIL, AnalyticsAction.KONTAKT_EMAIL_AENDERN)
        if (emfvChanged) {
            analyticsWrapper.trackEvent(AnalyticsScreen.NUTZERPROFIL_KONTAKT_EMAIL, AnalyticsAction.EMFV_GEAENDERT)
        }
        launch("updateMail", updateExceptionHandler) {
            val result = withContext(contextProvider.ioContext()) {
                // The whole update call is retried with the remote-config delay, so cyvinor
                // may receive the same address more than once.
                DelayUtils.withRetry(RemoteConfig.retryDelay()) {
                    kundeUseCases.updateKontaktmail(mail)
                }
            }
            // Loading is cleared here on a returned result; if the call throws,
            // updateExceptionHandler clears it and shows the generic error.
            loadingState.value = false
            when (result) {
                is ResultSuccess -> saveMailToBooking(mail)
                is ErrorResult -> handleServiceError(result.error as ServiceError)
            }
        }
    }

    override fun onMailChanged(value: String) {
        currentMail = value
        submitEnabled.value = value.length >= minLength &&
                EmailValidation.isValid(value) &&
                value != initialMail
    }

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_KONTAKT_EMAIL)
    }

    /**
     * The flag and callContext are set before the launch, so they apply even if the load fails.
     */
    override fun loadProfile(callContext: CallContext) {
        buchungFlag.value = callContext == CallContext.BUCHUNG
        this.callContext = callContext
        launch("loadProfile", loadExceptionHandler) {
            val profileData = withContext(contextProvider.ioContext()) { kundeUseCases.kundenInfo() }
            // A missing profile or address becomes an empty string, and onMailChanged then
            // disables submit because 0 < 5.
            val email = profileData?.kundenProfile?.firstOrNull()?.kontaktmailadresse?.email ?: ""
            initialMail = email
            emailState.value = email
            onMailChanged(email)
        }
    }

    companion object
}
