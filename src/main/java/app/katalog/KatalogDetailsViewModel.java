/*
 * Holds the detail view's state for one catalogue offer. showAngebot converts an offer and its
 * cluster through the injected KatalogMapper into a KatalogDetailsUiModel and hands it to
 * updateState, which writes it into the Compose state exposed by getState.
 */
package app.katalog;

import ui.compose.ComposeBridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import app.katalog3.KatalogDetailsUiModel;
import app.travel.KatalogMapper;

import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo;
import db.vendo.android.vendigator.presentation.katalog.KatalogContract;

public final class KatalogDetailsViewModel extends ViewModel {

    private final KatalogMapper uiMapper;
    private final MutableState uiState = ComposeBridge.mutableStateOf(null, null, 2, null);

    public KatalogDetailsViewModel(KatalogMapper uiMapper) {
        this.uiMapper = uiMapper;
    }

    public MutableState getState() {
        return this.uiState;
    }

    public void showAngebot(KatalogAngebotsInfo angebot, KatalogContract.Cluster cluster) {
        // Mapping happens before the write, so if toAngebotCard throws, the previous state stays
        // in place.
        updateState(this.uiMapper.toAngebotCard(angebot, cluster));
    }

    public final void updateState(KatalogDetailsUiModel state) {
        getState().setValue(state);
    }
}
