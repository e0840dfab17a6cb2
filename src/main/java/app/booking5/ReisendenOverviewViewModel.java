/*
 * Builds the traveler overview from the current BookingSession. loadOverview gathers customer
 * data, the selected offers, the traveler list, the traveler data and the call context's
 * isAutonomeElvenor flag. It hands them to the mapper and puts the result into overviewLiveData.
 * start only records a screen view for analytics.
 */
package app.booking5;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.BookingSession;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import app.travel.WelvovelDetailsMapper;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import logging.AppLogger;

import java.util.List;

/**
 * ViewModel of the Reisenden overview.
 *
 * the detail building itself is done by WelvovelDetailsMapper
 */
public final class ReisendenOverviewViewModel extends ViewModel implements ReisendenOverviewContract {

    private final AnalyticsWrapper analyticsWrapper;
    private final BookingSession weldeRenRepository;

    private final WelvovelDetailsMapper mapper;
    /**
     * Receives the built travellers (Welvovel) details. It stays unset when customer data is
     * missing.
     */
    private final MutableLiveData overviewLiveData = new MutableLiveData();

    @Override
    public MutableLiveData getOverviewState() {
        return this.overviewLiveData;
    }

    public ReisendenOverviewViewModel(WelvovelDetailsMapper mapper, AnalyticsWrapper analyticsWrapper, BookingSession weldeRenRepository) {
        this.mapper = mapper;
        this.analyticsWrapper = analyticsWrapper;
        this.weldeRenRepository = weldeRenRepository;
    }

    @Override
    public void loadOverview() {
        KundenDaten kundenDaten = this.weldeRenRepository.getKundenDaten();
        // The offers are read before the null check, but they are used only once customer data is
        // present.
        List selectedAngebote = this.weldeRenRepository.getReiseAngebote();
        // Without customer data nothing is posted, so observers keep the previous value, or none
        // at all.
        if (kundenDaten == null) {
            AppLogger.Forest.d("KundenDaten not found in Repository");
            return;
        }
        List<Reisender> reisenderListe = this.weldeRenRepository.getReisendenProfil().getReisendenListe();
        // setValue is the main-thread LiveData update, so loadOverview has to run on the main
        // thread.
        getOverviewState().setValue(this.mapper.buildWelvovelDetails(kundenDaten, selectedAngebote, reisenderListe, this.weldeRenRepository.getReisenderDaten(), this.weldeRenRepository.getCallContext().isAutonomeElvenor()));
    }

    @Override
    public void start() {
        AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.REISENDEUEBERSICHT, null, null, 6, null);
    }
}
