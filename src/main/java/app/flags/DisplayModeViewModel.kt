/*
 * Keeps the selected display mode as Compose state and sends one-shot actions through a channel
 * that the UI reads as a flow. Coroutine context and jobs come from a presenter scope built from
 * the context provider. Call initialize to replace the SYSTEM default with the stored mode.
 * selectMode writes the choice back and tells the UI to apply it and go back.
 */
package app.flags

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.SettingsStore
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.ThemeMode
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DisplayModeViewModel(
    private val contextProvider: ContextProvider,
    private val preferencesRepository: SettingsStore,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), PresenterScope {

    private val scope = createPresenterScope(contextProvider)
    private val eventChannel = Channel<Action>()
    val events = eventChannel.receiveAsFlow()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    override val jobs: HashMap<String, Job>
        get() = scope.jobs

    companion object {
        sealed class Action {
            data object NavigateBack : Action()
            data class UpdateMode(val mode: ThemeMode) : Action()
        }
    }

    val mode: MutableState<ThemeMode> = mutableStateOf(ThemeMode.SYSTEM)

    fun initialize() {
        launchJob("loadDisplayMode") {
            // The stored integer is read on the IO context and mapped back by position in
            // ThemeMode.entries, so an out-of-range value throws here.
            mode.value = withContext(contextProvider.ioContext) {
                preferencesRepository.displayMode
            }.let { ThemeMode.entries[it] }
        }
        analyticsWrapper.trackScreen(Screen.DESIGN_AUSWAHL)
    }

    fun selectMode(type: ThemeMode) {
        // The mode is saved as its ordinal, which initialize maps back by index, so reordering
        // ThemeMode changes what saved values mean.
        preferencesRepository.setDisplayMode(type.ordinal)
        // UpdateMode is sent before NavigateBack, so a collector applies the new mode before
        // leaving the screen.
        eventChannel.trySend(Action.UpdateMode(type))
        eventChannel.trySend(Action.NavigateBack)
    }
}
