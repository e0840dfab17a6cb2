/*
 * Holds the ReisewunschState screen state as a StateFlow, takes actions, and provides start,
 * refresh and dispose lifecycle calls.
 */
package app.api;

import app.journey2.ReisewunschAction;
import app.journey2.ReisewunschState;
import kotlinx.coroutines.flow.StateFlow;

public interface ViewStateHolder {
    boolean isLoading();

    void start();

    void handleAction(ReisewunschAction action);

    /** Kotlin callers' name for handleAction. */
    default void dispatch(ReisewunschAction action) {
        // Delegates directly, so overriding handleAction changes what dispatch does as well.
        handleAction(action);
    }

    StateFlow<ReisewunschState> getState();

    void refresh();

    void dispose();
}
