/*
 * Backs the country list screen. start reads the countries synchronously from the master data
 * cache, maps them to CountryUiModel items, publishes the list through uiState_ and records the
 * screen view. Nothing is loaded until start is called.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mapper.CountryUiMapper
import masterdata.MasterDataCache

class CountryListViewModel(
    private val masterDataRepositoryCache: MasterDataCache,
    private val uiMapper: CountryUiMapper,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), ScreenLifecycle {

    /**
     * Created lazily, on its first access.
     */
    override val uiState_ by lazy { MutableLiveData<List<CountryUiModel>>() }

    /**
     * Each call rereads the cache, republishes the list and tracks the screen again.
     */
    override fun start() {
        val countries = masterDataRepositoryCache.getCountries()
        uiState_.value = uiMapper.map(countries)
        analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_AUSWAHL_LAND)
    }
}
