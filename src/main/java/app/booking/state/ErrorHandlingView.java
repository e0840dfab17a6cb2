/*
 * Declares a screen contract: load content for a Direction, switch a busy state, retry or remove,
 * and expose error dialogs as single events next to message, content and snackbar state.
 */
package app.booking.state;

import androidx.lifecycle.LiveData;

import app.auth.SingleEventLiveData;

import app.booking.details.Direction;

import androidx.compose.runtime.State;

import upsell.UpsellDetailsUiModel;

public interface ErrorHandlingView {
    void loadContent(Direction direction);

    /**
     * Lets callers that pass no direction load Direction.HIN.
     */
    default void loadContent() {
        loadContent(Direction.HIN);
    }

    void showError();

    void setBusy(boolean isBusy);

    void remove();

    void retry();

    SingleEventLiveData<ErrorDialog> getEventChannel();

    State<UpsellDetailsUiModel> getSnackbarState();

    LiveData getMessage();

    LiveData getContentState();

}
