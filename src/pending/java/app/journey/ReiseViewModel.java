/*
 * Declares what a Reise screen's view model exposes: effects, Reise, UI and dialog state as
 * LiveData, plus handlers for selection, list actions, messages and refresh.
 */
package app.journey;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.SingleEventLiveData;
import app.reisen.adapter.ReisenListItem;

import java.util.UUID;

public interface ReiseViewModel {

    LiveData getEffects();

    SingleEventLiveData getReiseState();

    LiveData getUiState();

    MutableLiveData getDialogState();

    void onReiseSelected(UUID reiseId);

    void handleAction(ReisenListItem.ClickAction action);

    void showMessage(String message);

    void refresh();
}
