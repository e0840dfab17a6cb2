/*
 * Loads the sub-clusters of one offer cluster of a stored connection into Compose state for
 * display, and reports the screen view to analytics. Each loadSubCluster call replaces the whole
 * state list.
 */
package db.vendo.android.vendigator.presentation.dallato

import androidx.lifecycle.ViewModel

import mapper.DallaToUiMapper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import analytics.AnalyticsWrapper
import analytics.AnalyticsScreen

import repository.VerbindungRepository

class DallaToPreisstufenViewModel(
    private val uiMapper: DallaToUiMapper,
    private val verbindungRepository: VerbindungRepository,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel() {

    private val _state = mutableStateOf(
        listOf<Any>()
    )
    val state: MutableState<List<Any>> = _state

    fun trackScreenView() {
        analyticsWrapper.trackScreenView(AnalyticsScreen.DALLATO_PREISSTUFEN)
    }

    fun loadSubCluster(verbindungsId: String, angebotsClusterIndex: Int, angebotsSubClusterIndex: Int) {
        // If the connection is not found or its cluster list is null, the state becomes an empty
        // list instead of keeping the previous value.
        _state.value = verbindungRepository.findVerbindung(verbindungsId)?.angebotsCluster?.get(angebotsClusterIndex)?.let {
            uiMapper.mapSubCluster(
                it.angebotsSubCluster,
                angebotsSubClusterIndex
            )
        } ?: listOf()
    }

}
