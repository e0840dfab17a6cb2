/*
 * Loads the country list from the master-data reader, turns it into UI sections and publishes them
 * through a LiveData that is created lazily on first access. Before start runs, countries()
 * returns an empty LiveData with no value. start also logs the country-selection screen to
 * analytics, and stop hands the view model to the lifecycle helper.
 */
package addressselection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

import address.ui.LandSectionMapper;

import app.api.MasterDataReader;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectionViewModel extends ViewModel implements LifecycleViewModel {

    private final MasterDataReader masterDataRepository;
    private final LandSectionMapper uiMapper;
    private final AnalyticsWrapper analyticsWrapper;
    private final Lazy countriesState$delegate;

    @Override
    public MutableLiveData countries() {
        // The lazy delegate returns the same MutableLiveData on every call, so observers attached
        // before start receive the value it sets later.
        return (MutableLiveData)this.countriesState$delegate.getValue();
    }

    public CountrySelectionViewModel(MasterDataReader masterDataRepositoryCache, LandSectionMapper uiMapper, AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        Intrinsics.checkNotNullParameter(uiMapper, "uiMapper");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.masterDataRepository = masterDataRepositoryCache;
        this.uiMapper = uiMapper;
        this.analyticsWrapper = analyticsWrapper;
        this.countriesState$delegate = LazyKt.lazy(CountriesStateInitializer.INSTANCE);
    }

    @Override
    public void start() {
        List regionen = this.masterDataRepository.getLaender();
        // setValue is the main-thread LiveData setter, so start has to run on the main thread;
        // repeated calls replace the earlier sections with a fresh mapping.
        this.countries().setValue(this.uiMapper.mapToSections(regionen));
        // The two null arguments together with mask 6 leave the extra tracking arguments to the
        // callee's defaults; only the screen is passed.
        AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.NUTZERPROFIL_AUSWAHL_LAND, null, null, 6, null);
    }

    @Override
    public void stop() {
        LifecycleViewModel.LifecycleViewModelHelper.attachLifecycle((LifecycleViewModel)this);
    }
}
