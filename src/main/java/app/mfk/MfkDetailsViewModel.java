/*
 * Implements MfkDetailsActions as a ViewModel that also acts as a PresenterScope, handing
 * coroutine context and job tracking to a scope built from the ContextProvider.
 * showMehrfahrtenkarte maps the card with MultiTripTicketMapper and pushes the result into
 * navigationEvents for observers. startFlow drives the RechnungPresenter, and trackCallContext
 * chooses which screen name analytics records.
 */
package app.mfk;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.support2.PresenterScope;
import app.support2.PresenterScopeKt;

import app.timing.ContextProvider;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

import app.travel.MultiTripTicketMapper;

import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte;

import java.util.HashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import rechnung.RechnungPresenter;

import rechnung.RechnungUiStrategy;

public final class MfkDetailsViewModel extends ViewModel implements PresenterScope, MfkDetailsActions {
    private final ContextProvider contextProvider;
    private final AnalyticsWrapper analyticsWrapper;
    private final MultiTripTicketMapper mapper;
    private RechnungPresenter rechnungsFlowManager;
    /**
     * Built once in the constructor; getJobs and getCoroutineContext both read from it, so they
     * share its jobs and context.
     */
    private final PresenterScope delegate;
    /**
     * Raw LiveData that receives each mapped card from showMehrfahrtenkarte; its value is the last
     * card shown.
     */
    private final MutableLiveData navigationEvents;

    @Override
    public HashMap getJobs() {
        return this.delegate.getJobs();
    }

    public MfkDetailsViewModel(ContextProvider contextProvider, AnalyticsWrapper analyticsWrapper, MultiTripTicketMapper mapper, RechnungPresenter rechnungsFlowManager) {
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(rechnungsFlowManager, "rechnungsFlowManager");

        this.contextProvider = contextProvider;
        this.analyticsWrapper = analyticsWrapper;
        this.mapper = mapper;
        this.rechnungsFlowManager = rechnungsFlowManager;
        this.delegate = PresenterScopeKt.createPresenterScope(contextProvider);

        this.navigationEvents = new MutableLiveData();
    }

    @Override
    public void trackCallContext(MfkCallContext callContext) {
        Intrinsics.checkNotNullParameter(callContext, "callContext");

        // FREI records MFK_DETAILS_GUTHABEN and VERBRAUCHT records
        // MFK_DETAILS_ABGELAUFENES_GUTHABEN, with the mask 6 leaving the two null arguments at
        // their defaults. Null never reaches the switch because of the check above.
        switch (callContext) {
            case FREI:
                AnalyticsWrapper.trackScreen$default(analyticsWrapper, Screen.MFK_DETAILS_GUTHABEN, null, null, 6, null);
                break;
            case VERBRAUCHT:
                AnalyticsWrapper.trackScreen$default(analyticsWrapper, Screen.MFK_DETAILS_ABGELAUFENES_GUTHABEN, null, null, 6, null);
                break;
        }
    }

    @Override
    public void showMehrfahrtenkarte(Mehrfahrtenkarte mehrfahrtenkarte) {
        Intrinsics.checkNotNullParameter(mehrfahrtenkarte, "mehrfahrtenkarte");
        // The card is mapped before posting, so observers receive the mapper output rather than
        // the Mehrfahrtenkarte itself. setValue is a LiveData call for the main thread.
        Object result = mapper.toTicketCard(mehrfahrtenkarte);
        getNavigationEvents().setValue(result);
    }


    @Override
    public CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public RechnungPresenter getRechnungsFlowManager() {
        return this.rechnungsFlowManager;
    }

    @Override
    public void startFlow(RechnungUiStrategy uiStrategy, String auftragsnummer) {
        Intrinsics.checkNotNullParameter(uiStrategy, "uiStrategy");
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        // The flow must be prepared before openRechnung.
        getRechnungsFlowManager().prepare(uiStrategy, auftragsnummer, null);
        getRechnungsFlowManager().openRechnung();
    }

    @Override
    public MutableLiveData getNavigationEvents() {
        return this.navigationEvents;
    }
}
