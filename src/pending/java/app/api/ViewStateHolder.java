package app.api;

import app.journey2.ReisewunschAction;
import kotlinx.coroutines.flow.StateFlow;

/**
 * State holder for a travel-request screen; BookingStateKt casts its state value to
 * ReisewunschState.
 */
public interface ViewStateHolder {
    boolean isLoading();

    void start();

    void handleAction(ReisewunschAction action);

    StateFlow getState();

    void refresh();

    void dispose();
}
