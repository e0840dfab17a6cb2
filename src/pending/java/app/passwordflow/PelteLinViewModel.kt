package app.passwordflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.SettingsStore
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.briroto.PelteLinRepository
import app.config.Timeouts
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

    override val content: MutableLiveData<PasswordConfirmContent> = SingleEventLiveData2()
    override val navigationEvents = MutableLiveData<Any>()
    override val errorEvents = SingleEventLiveData()
    override val isLoading = MutableLiveData(false)

    override fun start() {
        analyticsWrapper.trackScreen(Screen.BAHNBONUSINFO)
        // failures while synchronizing the profile are ignored
        launchUniqueJob(name = "synchronizeKundenprofil", context = CoroutineExceptionHandler { _, _ -> }) {
            withContext(contextProvider.ioContext()) { kundeUseCases.refreshKundenInfo() }
        }
    }

    override fun showDialog() {
        // The progress model is shown first and is replaced by either the content or an error
        // model once the job finishes.
        navigationEvents.value = PelteLinInfoProgressUiModel
        // Any exception thrown here, including the checkNotNull in buildPelteLinContent, ends in
        // the generic error content rather than a crash.
        launchUniqueJob(name = "initContent", context = CoroutineExceptionHandler { _, exception ->
            AppLogger.e(exception, "Could not initialize content")
            navigationEvents.value = PelteLinStatusMapper.genericErrorContent()
        }) {
            // The bonus card refresh runs on the IO context with the default interval passed to
            // runAfterDelay.
            when (val result = runAfterDelay(contextProvider.ioContext(), Timeouts.DEFAULT_INTERVAL.toMillis()) {
                pelteLinUseCases.refreshBonusCard()
            }){
                is Success -> {
                    buildPelteLinContent(result.value)
                }
                is Failure -> {
                    showServiceError(result.value)
                }
            }
        }
    }

    override fun navigateBack() {
        // The loading flag is cleared on the normal path at the end and on the exception path in
        // the handler. Both are needed, or the spinner would stay on.
        isLoading.value = true
        val handler = CoroutineExceptionHandler { _, exception ->
            AppLogger.e(exception, "Could not set preference")
            errorEvents.value = ErrorMessage(ErrorStrings.GENERIC)
            isLoading.value = false
        }
        launchUniqueJob(name = "setPraeferenzPelteLin", context = handler) {
            // The new value is the inverse of the stored preference, so each call toggles it. A
            // missing profile or preference throws and reaches the handler.
            val state =  withContext(contextProvider.ioContext()) {
                !(kundeUseCases.getKundenInfo()?.kundenProfile?.firstOrNull()?.praeferenzPelteLin
                    ?: error("should not be null at this point"))
            }
            analyticsWrapper.trackEvent(
                Screen.BAHNBONUSINFO,
                if (state) AnalyticsEvent.PELTELIN_PRAEFERENZ_AN else AnalyticsEvent.PELTELIN_PRAEFERENZ_AUS
            )
            when (val res = runAfterDelay(contextProvider.ioContext(), Timeouts.DEFAULT_INTERVAL.toMillis()) { kundeUseCases.updatePelteLinPraeferenz(state)}) {
                is Success ->
                    navigationEvents.value = (navigationEvents.value as? PelteLinInfoContentUiModel)?.copy(
                        pelteLinSammelwunschSwitchChecked = res.value.kundenProfile.firstOrNull()!!.praeferenzPelteLin
                    )
                is Failure -> {
                    when (res.value) {
                        // An expired address token asks for the password again instead of showing
                        // an error.
                        KundenUseCases.AddressError.AddressTokenExpired ->
                            content.value = PasswordConfirmContent.ConfirmPasswordSetPelteLinPreference
                        KundenUseCases.AddressError.NoNetworkAvailable ->
                            errorEvents.value = ErrorMessage(ErrorStrings.NO_NETWORK)
                        else ->
                            errorEvents.value = ErrorMessage(ErrorStrings.GENERIC)
                    }
                }
            }
            isLoading.value = false
        }
    }

    override fun showError() {
        content.value = PasswordConfirmContent.PersonalDataContent
    }

    /**
     * An expired token leads to the password confirmation content, a missing network to the
     * no-network model, and anything else to the generic error.
     */
    private fun showServiceError(e: ServiceError) {
        when (e) {
            ServiceError.TokenExpired -> {
                content.value = PasswordConfirmContent.ConfirmPasswordInitContent
            }
            ServiceError.DeviceNoNetwork -> {
                navigationEvents.value = PelteLinStatusMapper.noNetworkContent()
            }
             else -> {
                navigationEvents.value = PelteLinStatusMapper.genericErrorContent()
            }
        }
    }

    private suspend fun buildPelteLinContent(pelteLinInfo: PelteLinStatus) {
        // The first customer profile is required. If it is absent, the thrown exception reaches
        // the showDialog handler.
        val kundeProfil = withContext(contextProvider.ioContext()) {
            val kundenInfo = kundeUseCases.getKundenInfo()
            checkNotNull(kundenInfo?.kundenProfile?.firstOrNull()) { "user should be logged in at this point" }
        }
        val pelteLinContent = pelteLinInfoContentMapper.toPelteLinUiModel(
            pelteLinInfo,
            kundeProfil
        )

        navigationEvents.value = pelteLinContent
        // Sound is switched off only after the content has been published.
        preferencesRepository.setSoundEnabled(false)
    }
}
