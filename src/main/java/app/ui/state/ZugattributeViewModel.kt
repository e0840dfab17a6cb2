/*
 * Holds the text and attribute list for one segment of a cached connection as Compose state, ready
 * for the screen to display. The connection is looked up once at construction, by id and segment
 * index, from the search cache repository. If it is found, its text and attribute notes are mapped
 * into Content; otherwise the state stays Empty. A factory built from the assisted factory creates
 * the view model with the connection id and segment index. Analytics fire only when the user has
 * scrolled to the bottom.
 */
package app.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.SearchCacheRepository as VerbindungRepository
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.TextNormalizer
import app.support2.createPresenterScope
import app.timing.ContextProvider
import app.travel.AttributeIconMapper as AttributeListBuilder

class ZugattributeViewModel(
    private val verbindungsId: String,
    private val segmentIndex: Int,
    private val contextProvider: ContextProvider,
    private val mapper: AttributeListBuilder,
    verbindungRepository: VerbindungRepository,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    private val state = mutableStateOf<JourneyState>(JourneyState.Empty.INSTANCE)

    /**
     * The lookup runs once. When the connection or its segment list is absent, no update happens
     * and the screen keeps Empty.
     */
    init {
        verbindungRepository.findVerbindung(verbindungsId)
            ?.verbindungsAbschnitte
            ?.get(segmentIndex)
            ?.let { segment ->
                updateState(JourneyState.Content(
                    segment.langtext?.let(TextNormalizer::normalize)
                        ?: "",
                    mapper.toAttributeItems(segment.attributNotizen)
                ))
            }
    }

    /**
     * This hands out the mutable holder itself, so callers can also write to the state.
     */
    fun getState(): MutableState<JourneyState> {
        return state
    }

    fun updateState(state: JourneyState) {
        this.state.value = state
    }

    fun trackZugattribute(didScrollToBottom: Boolean) {
        if (didScrollToBottom) {
            analyticsWrapper.trackScreen(Screen.ZUGATTRIBUTE)
        }
    }

    interface AssistedFactory {
        fun create(
            connectionId: String,
            segmentIndex: Int,
        ): ZugattributeViewModel
    }

    companion object {
        fun createFactory(
            assistedFactory: AssistedFactory,
            connectionId: String,
            segmentIndex: Int,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is ignored. The unchecked cast holds only when the caller asks for
                 * ZugattributeViewModel.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return assistedFactory.create(connectionId, segmentIndex) as T
                }
            }
        }
    }
}
