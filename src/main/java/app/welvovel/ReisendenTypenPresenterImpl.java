/*
 * Loads Reisenden types from master data, maps them for a profile id, and passes the result to the
 * view; start records a page view. The two calls share no mutable state.
 */
package app.welvovel;

import java.util.List;

import app.api.MasterDataReader;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import app.travel.TravelerTypeMapper;

public final class ReisendenTypenPresenterImpl
        implements ReisendenTypenPresenter {

    private final ReisendenTypenView view;
    private final AnalyticsWrapper analyticsWrapper;
    private final MasterDataReader masterDataRepository;
    private final TravelerTypeMapper viewMapper;

    public ReisendenTypenPresenterImpl(ReisendenTypenView view, AnalyticsWrapper analyticsWrapper, MasterDataReader masterDataRepository, TravelerTypeMapper viewMapper) {
        this.view = view;
        this.analyticsWrapper = analyticsWrapper;
        this.masterDataRepository = masterDataRepository;
        this.viewMapper = viewMapper;
    }

    @Override
    public void loadReisendenTypen(String profileId) {
        // Reads the full list from the repository on every call, so nothing is cached between
        // loads.
        List reisendenTypen = this.viewMapper.toTravelerTypes(this.masterDataRepository.getReisendenTypen(), profileId);
        this.view.showReisendenTypen(reisendenTypen);
    }

    @Override
    public void start() {
        // Mask 6 (binary 110) marks the second and third arguments as defaulted, so the nulls
        // passed for them give way to trackPage's defaults.
        AnalyticsWrapper.trackPage$default(this.analyticsWrapper, Screen.REISENDENTYPEN_ERKLAERUNG, null, null, 6, null);
    }
}
