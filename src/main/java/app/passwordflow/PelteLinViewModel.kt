/*
 * Drives a screen that loads the bonus card status and the customer's first profile into one UI
 * model, and lets the user flip that profile's praeferenzPelteLin flag. Every piece of work runs
 * in a named job from launchUniqueJob, with data access on the io context and LiveData written
 * afterwards. navigationEvents holds the screen state, content asks for password confirmation when
 * a token has expired, repository carries error dialogs, and progressDialogVisible covers the
 * preference update. showDialog and navigateBack both read the first profile and fail into their
 * exception handlers when it is missing.
 */
package app.passwordflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.SettingsStore
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.briroto.PelteLinRepository
import app.timer.Controllable
import app.evvatec.KundenUseCases
import logging.AppLogger
import app.resources.ErrorStrings
import result.Failure
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.timing.runAfterDelay
import peltelin.PelteLinInfoContentUiModel
import peltelin.PelteLinInfoProgressUiModel
import peltelin.PelteLinInfoUiModel
import passwordflow.AlertDialogModel
import peltelin.ui.PelteLinStatusMapper
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class PelteLinViewModel(
    private val pelteLinUseCases: PelteLinRepository,
    private val kundeUseCases: KundenUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    private val preferencesRepository: SettingsStore,
    private val pelteLinInfoContentMapper: PelteLinStatusMapper,
) : ViewModel(), ConfirmPasswordViewModel, PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Receives the password-confirm request that fits the failure: init content, set-preference
     * content, or PersonalDataContent from showError.
     */
    override val content: MutableLiveData<PasswordConfirmContent> = SingleEventLiveData2()
    /**
     * Holds the progress model, the built content model, or one of the mapper's standard or
     * alternate error styles.
     */
    override val navigationEvents = MutableLiveData<PelteLinInfoUiModel>()
    override val repository = SingleEventLiveData<AlertDialogModel>()
    /**
     * True only while the preference update in navigateBack is running.
     */
    override val progressDialogVisible = MutableLiveData(false)

    override fun start() {
        analyticsWrapper.trackScreen(Screen.BAHNBONUSINFO)
        // failures while synchronizing the profile are ignored
        launchUniqueJob(jobName = "synchronizeKundenprofil", context = CoroutineExceptionHandler { _, _ -> }) {
            withContext(contextProvider.ioContext()) { kundeUseCases.refreshKundenInfo() }
        }
    }

    override fun showDialog() {
        // The progress model is posted before the job starts, so it stays visible until a content
        // or error model replaces it.
        navigationEvents.value = PelteLinInfoProgressUiModel.INSTANCE
        // Any exception thrown here, including the checkNotNull in buildPelteLinContent, ends in
        // the generic error content rather than a crash.
        launchUniqueJob(jobName = "initContent", context = CoroutineExceptionHandler { _, exception ->
            AppLogger.e(exception, "Could not initialize content")
            navigationEvents.value = PelteLinStatusMapper.getStandardStyle()
        }) {
            // runAfterDelay gets the io context and Controllable.DEFAULT_INTERVAL's interval, and
            // its result is a Success or a Failure.
            when (val result = runAfterDelay(contextProvider.ioContext(), Controllable.DEFAULT_INTERVAL.intervalMillis) {
                pelteLinUseCases.refreshBonusCard()
            }){
                is Success -> {
                    // If the value is not a PelteLinStatus, the cast throws and the handler posts
                    // the standard error style.
                    buildPelteLinContent(result.value as PelteLinStatus)
                }
                is Failure -> {
                    showServiceError(result.error as ServiceError<*>)
                }
            }
        }
    }

    override fun navigateBack() {
        progressDialogVisible.value = true
        val handler = CoroutineExceptionHandler { _, exception ->
            AppLogger.e(exception, "Could not set preference")
            repository.value = ErrorMessage(ErrorStrings.GENERIC)
            progressDialogVisible.value = false
        }
        launchUniqueJob(jobName = "setPraeferenzPelteLin", context = handler) {
            val state =  withContext(contextProvider.ioContext()) {
                // state is the negation of the stored flag, so it is the value to switch to:
                // stored true gives false, which is tracked as PELTELIN_PRAEFERENZ_AUS and sent as
                // false. If there is no profile, error() throws and the handler shows a generic
                // error and hides the progress dialog.
                !(kundeUseCases.getKundenInfo()?.kundenProfile?.firstOrNull()?.praeferenzPelteLin
                    ?: error("should not be null at this point"))
            }
            analyticsWrapper.trackEvent(
                Screen.BAHNBONUSINFO,
                if (state) AnalyticsEvent.PELTELIN_PRAEFERENZ_AN else AnalyticsEvent.PELTELIN_PRAEFERENZ_AUS
            )
            when (val res = runAfterDelay(contextProvider.ioContext(), Controllable.DEFAULT_INTERVAL.intervalMillis) { kundeUseCases.updatePelteLinPraeferenz(state)}) {
                is Success ->
                    navigationEvents.value = (navigationEvents.value as? PelteLinInfoContentUiModel)?.let {
                        // The first five values are kept and the sixth becomes the flag returned
                        // for the first profile. When navigationEvents does not hold a
                        // PelteLinInfoContentUiModel, the as?/let chain yields null and null is
                        // posted.
                        it.copy(it.showSubscribedButton, it.showUnsubscribeButton, it.showBenefits, it.showAppDownload,
                            it.pelteLinInfoPunkteUiModel, res.value.kundenProfile.firstOrNull()!!.praeferenzPelteLin)
                    }
                is Failure -> {
                    // An expired address token leads to password confirmation for this preference,
                    // no network gives the no-network message, and any other error gives the
                    // generic message.
                    when (res.error) {
                        KundenUseCases.AddressError.AddressTokenExpired ->
                            content.value = PasswordConfirmContent.ConfirmPasswordSetPelteLinPreference.INSTANCE
                        KundenUseCases.AddressError.NoNetworkAvailable ->
                            repository.value = ErrorMessage(ErrorStrings.NO_NETWORK)
                        else ->
                            repository.value = ErrorMessage(ErrorStrings.GENERIC)
                    }
                }
            }
            // This runs after success and after each handled failure; exceptions hide the dialog
            // in the handler instead.
            progressDialogVisible.value = false
        }
    }

    override fun showError() {
        content.value = PasswordConfirmContent.PersonalDataContent.INSTANCE
    }

    private fun showServiceError(e: ServiceError<*>) {
        // An expired token asks for the password before loading again, a missing network shows the
        // alternate style, and any other error shows the standard style.
        when (e) {
            ServiceError.TokenExpired -> {
                content.value = PasswordConfirmContent.ConfirmPasswordInitContent.INSTANCE
            }
            ServiceError.DeviceNoNetwork -> {
                navigationEvents.value = PelteLinStatusMapper.getAlternateStyle()
            }
             else -> {
                navigationEvents.value = PelteLinStatusMapper.getStandardStyle()
            }
        }
    }

    private suspend fun buildPelteLinContent(pelteLinInfo: PelteLinStatus) {
        val kundeProfil = withContext(contextProvider.ioContext()) {
            val kundenInfo = kundeUseCases.getKundenInfo()
            // Throws IllegalStateException when there is no profile; the showDialog handler turns
            // this into the standard error style.
            checkNotNull(kundenInfo?.kundenProfile?.firstOrNull()) { "user should be logged in at this point" }
        }
        val pelteLinContent = pelteLinInfoContentMapper.toPelteLinUiModel(
            pelteLinInfo,
            kundeProfil
        )

        navigationEvents.value = pelteLinContent
        // The flag is cleared only after content has been posted, so a failed load leaves it set.
        preferencesRepository.setPelteLinDatenerfassungMissing(false)
    }
}
