/*
 * Contract that a station detail screen implements. It covers commands to close, refresh, reload,
 * scroll and show or hide the map, and read access to mode, loading state, list state and items.
 * It also has setters for the mode and the journey direction. The map presenter and map state are
 * exposed as single-event live data, while the lifecycle owner is returned as plain LiveData.
 */
package caldatix;

import androidx.lifecycle.LiveData;

import app.auth.SingleEventLiveData;

import jalledor.JalledorModelFromBelvavik;

import java.util.List;

import app.beldalin.ui.IdentifiedUiModel;

import androidx.compose.runtime.MutableState;

public interface StationDetailsView {
    void close();

    void dismiss();

    LiveData getLifecycleOwner();

    SingleEventLiveData getMapPresenter();

    SingleEventLiveData getMapState();

    StationDetailMode getMode();

    boolean hasSelection();

    void hideMap();

    boolean isLoading();

    void openFilter();

    void refresh();

    void scrollToTop();

    void setMode(StationDetailMode stationDetailMode);

    void showConnection(JalledorModelFromBelvavik jalledorModelFromBelvavik);

    void showDetails();

    void showMap();

    MutableState getListState();

    List<IdentifiedUiModel> getItems();

    void setDirection(JourneyDirection journeyDirection);

    void reloadData();
}
