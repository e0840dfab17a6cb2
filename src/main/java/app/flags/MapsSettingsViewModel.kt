/*
 * Drives a settings screen that shows the display mode and a maps flag. initialize reads both
 * values on the IO context, turns them into a SettingsUiModel through the factory and publishes it
 * in showMapsState. updateShowMaps flips the stored flag, copies the new value into the current
 * model and reports the change to analytics. Navigation requests go out as events on a channel
 * that is exposed as a flow. Errors in the loading job go to a handler that only logs them.
 */
package app.flags

import androidx.lifecycle.ViewModel
import app.api.SettingsStore
import logging.AppLogger
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.theme.ThemeOptionsFactory
import app.timing.ContextProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import settings.SettingsUiModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MapsSettingsViewModel(
    private val uiMapper: ThemeOptionsFactory,
    private val contextProvider: ContextProvider,
    private val preferencesRepository: SettingsStore,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), PresenterScope {

    private val scope = createPresenterScope(contextProvider)
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()
    /**
     * This stays null until initialize finishes loading, and updateShowMaps leaves it null if it
     * runs before then.
     */
    val showMapsState = MutableStateFlow<SettingsUiModel?>(null)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    override val jobs: HashMap<String, Job>
        get() = scope.jobs

    companion object {
        sealed class Event {
            object ShowSettings : Event()
            object ShowDisplayMode : Event()
            object ShowMaps : Event()
        }
    }

    /**
     * Only the loadPreferences job in initialize gets this handler.
     */
    private val exceptionHandler = PreferencesErrorHandler()

    fun updateShowMaps() {
        launchJob("updateShowMapsJob") {
            // Toggles the stored flag and returns the new value
            val enabled = withContext(contextProvider.ioContext) {
                // Example: if the stored flag is true, status becomes false, and that value is
                // written back and returned as enabled.
                val status = preferencesRepository.isMapsOnboardingCompleted.not()
                preferencesRepository.setMapsOnboardingCompleted(status)
                status
            }
            // The safe call leaves a null state unchanged. Only the fourth positional argument
            // takes the new value, and the others are carried over from the current model.
            showMapsState.update { it?.copy(it.showDevOptions, it.displayMode, it.appHasMaps, enabled, it.termsGoogle) }

            // Each flip records the event that matches the new value, MAP_ACTIVATED for true and
            // MAP_DEACTIVATED for false.
            if (enabled) {
                analyticsWrapper.trackEvent(Screen.EINSTELLUNGEN, AnalyticsEvent.MAP_ACTIVATED)
            } else {
                analyticsWrapper.trackEvent(Screen.EINSTELLUNGEN, AnalyticsEvent.MAP_DEACTIVATED)
            }
        }
    }

    fun sendShowMaps() {
        eventChannel.trySend(Event.ShowMaps)
    }

    fun initialize() {
        launchJob("loadPreferences", exceptionHandler) {
            // Despite its name, this holds the stored display mode index, which becomes the second
            // argument to createOptions.
            val retryCount = withContext(contextProvider.ioContext) {
                preferencesRepository.displayMode
            }
            val isFeatureEnabled = withContext(contextProvider.ioContext) {
                preferencesRepository.isMapsOnboardingCompleted
            }
            // The first argument is always false when the model is built here.
            val uiModel = uiMapper.createOptions(
                false,
                retryCount,
                isFeatureEnabled
            )
            showMapsState.value = uiModel
        }
        // The screen is tracked right away, without waiting for the launched load to finish.
        analyticsWrapper.trackScreen(Screen.EINSTELLUNGEN)
    }

    fun sendShowSettings() {
        eventChannel.trySend(Event.ShowSettings)
    }

    fun sendShowDisplayMode() {
        eventChannel.trySend(Event.ShowDisplayMode)
    }

    /**
     * It is keyed as the CoroutineExceptionHandler context element and logs any exception it
     * receives with a fixed message.
     */
    class PreferencesErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Error while loading prefs")
        }
    }

}
