/*
 * Declares what a flow screen exposes: its PasswordFlowState, connectivity, tracker and navigator,
 * plus start, finish and error display.
 */
package flow;

import app.auth.SingleEventLiveData;
import app.raldero.RaldeRoUiModel;

public interface FlowView {
    PasswordFlowState getState();
    boolean isConnected();
    RaldeRoUiModel getTracker();
    SingleEventLiveData getNavigator();
    void start();
    void finish();
    void showError(String message, boolean recoverable);




}
