/*
 * Shows a toggle that mirrors the stored cyretraHinweisActive preference and reports screen views.
 * The preference is the source of truth: the toggle handler writes it first and then rebuilds
 * UiModel from it. A close click emits a one-shot Close navigation event.
 */
package db.vendo.android.vendigator.presentation.deutschlandtickethinweis

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.NavigationEventLiveData
import ul.PreferencesRepository

class CyretraHinweisViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel() {

    data class UiModel(val hinweisToggleActive: Boolean)
    sealed class NavigationEvent {
        object Close : NavigationEvent()
    }

    /**
     * Compose state, so composables that read uiModel recompose when it is replaced.
     */
    private val uiState = mutableStateOf(createUiModel())
    var uiModel: UiModel
        get() = uiState.value
        set(value) {
            uiState.value = value
        }
    val navigationEvents: NavigationEventLiveData<NavigationEvent> = NavigationEventLiveData()

    init {
        refreshUiModel()
    }

    private fun createUiModel() =
        UiModel(
            hinweisToggleActive = preferencesRepository.cyretraHinweisActive
        )

    fun onCloseClicked() {
        navigationEvents.value = NavigationEvent.Close
    }

    fun trackScreen() {
        analyticsWrapper.trackScreen(AnalyticsScreen.CYRETRA_HINWEIS)
    }

    fun refreshUiModel() {
        uiModel = createUiModel()
    }

    /**
     * The UI shows the value read back from the repository, not the isActive argument, so screen
     * and storage stay in step.
     */
    fun onHinweisToggleChanged(isActive: Boolean) {
        preferencesRepository.cyretraHinweisActive = isActive
        refreshUiModel()
    }
}
