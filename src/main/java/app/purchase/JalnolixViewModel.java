/*
 * Drives a Jalnolix start page. loadPage stores the code, sets a boolean flag from whether that
 * code is among the saved favorites, and publishes a start page state built by the UI mapper, or a
 * generic error when the mapper finds none. addFavorite and removeFavorite update the stored
 * favorites for the current code and keep the flag in step. navigateToJalnolix and
 * showConnectionError push search events to the navigation LiveData. The coroutine context and
 * jobs are delegated to a presenter scope created from the context provider.
 */
package app.purchase;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.MasterDataStore;
import app.api.SettingsStore;
import app.auth.SingleEventLiveData;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import app.support2.PresenterScope;
import app.support2.PresenterScopeKt;
import app.timing.ContextProvider;

import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.calrivik.presentation.VerbundseiteUiMapper;

import jalnolix.ui.StartUiModel;

/**
 * Holds the start page state, the loading flag, and one-off navigation events for a single Jalnolix
 * code.
 */
public final class JalnolixViewModel extends ViewModel implements PresenterScope {
    private final AnalyticsWrapper analytics;
    /**
     * Set by loadPage or setCode. Reading it through getCode before then throws.
     */
    public String code;
    private final ContextProvider contextProvider;
    private final MasterDataStore masterDataRepository;
    private final SettingsStore preferencesRepository;
    private final VerbundseiteUiMapper uiMapper;
    private final PresenterScope presenterScope;
    /**
     * Receives the SearchEvent singletons emitted by navigateToJalnolix and showConnectionError.
     */
    private final MutableLiveData navigationEvents = new app.auth.SingleEventLiveData2();
    /**
     * Starts as StartpageState.EmptyState until loadPage replaces it.
     */
    private final MutableState uiState = ui.compose.ComposeBridge.mutableStateOf(StartpageState.EmptyState.INSTANCE, null, 2, null);
    /**
     * Starts false. After that it mirrors whether the current code is in the saved Jalnolix
     * favorites.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public JalnolixViewModel(AnalyticsWrapper analyticsWrapper, MasterDataStore masterDataRepository, VerbundseiteUiMapper uiMapper, SettingsStore preferencesRepository, ContextProvider contextProvider) {
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkNotNullParameter(masterDataRepository, "masterDataRepository");
        Intrinsics.checkNotNullParameter(uiMapper, "uiMapper");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        this.analytics = analyticsWrapper;
        this.masterDataRepository = masterDataRepository;
        this.uiMapper = uiMapper;
        this.preferencesRepository = preferencesRepository;
        this.contextProvider = contextProvider;
        // The PresenterScope methods below forward to this instance.
        this.presenterScope = PresenterScopeKt.createPresenterScope(contextProvider);
    }

    public MutableLiveData getNavigationEvents() {
        return this.navigationEvents;
    }

    public MutableState<StartpageState> getUiState() {
        return this.uiState;
    }

    public MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final String getCode() {
        String code = this.code;
        if (code != null) {
            return code;
        }
        // Throws when no code has been set, so addFavorite and removeFavorite fail unless loadPage
        // or setCode ran first.
        Intrinsics.throwUninitializedPropertyAccessException("code");
        return null;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public void loadPage(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        setCode(code);
        // The flag takes the result of the favorites collection's contains check for this code.
        getLoading().setValue(this.preferencesRepository.getJalnolixFavorites().contains(code));
        MutableState uiState = getUiState();
        StartUiModel uiModel = this.uiMapper.findUiModelByCode(code);
        // When the mapper has no model for the code it returns null, and the page shows
        // GenericError instead of a start page.
        uiState.setValue(uiModel != null ? new StartpageState.Startseite(uiModel) : StartpageState.GenericError.INSTANCE);
    }

    public void navigateToJalnolix(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        List<Verbundseite> verbundseiten = this.masterDataRepository.getVerbundseiten();
        // A null list from the store ends the method without emitting an event.
        if (verbundseiten != null) {
            Verbundseite match = null;
            Iterator<Verbundseite> it = verbundseiten.iterator();
            // Linear search that stops at the first page whose code equals the argument, so later
            // duplicates are ignored.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Verbundseite next = it.next();
                if (Intrinsics.areEqual(next.getCode(), code)) {
                    match = next;
                    break;
                }
            }
            // With no match, no navigation event is emitted.
            if (match != null) {
                boolean hasShop = match.getHasShop();
                // Pages with a shop lead to ticket selection, and pages without one lead to
                // connection search.
                if (hasShop) {
                    getNavigationEvents().setValue(SearchEvent.SelectTicket.INSTANCE);
                } else if (!hasShop) {
                    getNavigationEvents().setValue(SearchEvent.SearchConnection.INSTANCE);
                }
            }
        }
    }

    public void addFavorite() {
        this.preferencesRepository.addJalnolixFavorite(getCode());
        // Set after storing the favorite so the flag matches the saved state.
        // MutableLiveData.setValue must run on the main thread, so this method, removeFavorite and
        // loadPage must be called there.
        getLoading().setValue(true);
    }

    public void removeFavorite() {
        this.preferencesRepository.removeJalnolixFavorite(getCode());
        getLoading().setValue(false);
    }

    public void showConnectionError() {
        // Emits the same SearchConnection event that navigateToJalnolix uses for pages without a
        // shop.
        getNavigationEvents().setValue(SearchEvent.SearchConnection.INSTANCE);
    }

    public void trackJalnolixPage(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Verbundseite verbundseiteByCode = this.masterDataRepository.findVerbundseiteByCode(code);
        // Nothing is tracked when the store has no page for the code.
        if (verbundseiteByCode != null) {
            // Sends the Jalnolix short name and the page code as screen attributes.
            AnalyticsWrapper.trackScreen$default(this.analytics, Screen.JALNOLIX_STARTSEITE, MapsKt.mapOf(TuplesKt.to("jalnolix", verbundseiteByCode.getJalnolixKuerzel()), TuplesKt.to("code", verbundseiteByCode.getCode())), null, 4, null);
        }
    }

    @Override
    public HashMap getJobs() {
        // Both PresenterScope members delegate to the scope built in the constructor.
        return this.presenterScope.getJobs();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.presenterScope.getCoroutineContext();
    }
}
