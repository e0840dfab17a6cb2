/*
 * Turns a list of ids into UI models through AntragUiMapper, publishes them as LiveData, and
 * reports the screen view to analytics.
 */
package db.vendo.android.vendigator.presentation.fgr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.AntragUiMapper
import ld.AnalyticsScreen
import ld.AnalyticsWrapper

class CyvevioViewModel(
    private val uiMapper: AntragUiMapper,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel() {

    val antraege = MutableLiveData<List<AntragUiModel>>()

    fun trackScreen() {
        analyticsWrapper.trackScreen(AnalyticsScreen.CYVEVIO_ANTRAEGE)
    }

    /**
     * Each call replaces the whole list with the mapper's result; nothing from earlier calls is
     * kept.
     */
    fun loadAntraege(antragIds: List<String>) {
        antraege.value = uiMapper.map(antragIds)
    }
}
