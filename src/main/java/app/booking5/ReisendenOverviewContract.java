/*
 * Contract for a traveler overview that can be started, loaded, and observed through its
 * TravelerDetailsUiModel.
 */
package app.booking5;

import androidx.lifecycle.LiveData;

/** reisendenübersicht state */
public interface ReisendenOverviewContract {
    void start();
    void loadOverview();
    LiveData<app.ticketui.TravelerDetailsUiModel> getOverviewState();
}
