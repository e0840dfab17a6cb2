package app.journey;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.g0_2;

import app.auth.SingleEventLiveData;
import app.reisen.adapter.ReisenListItem;

import java.util.UUID;

public interface ReiseViewModel {

    /**
     * The return types are bare LiveData-style handles. What they carry is not fixed here.
     */
    b0_2 getEffects();

    SingleEventLiveData getReiseState();

    b0_2 getUiState();

    g0_2 getDialogState();

    /**
     * Selects a journey by its UUID.
     */
    void onReiseSelected(UUID reiseId);

    void handleAction(ReisenListItem.ClickAction action);

    void showMessage(String message);

    void refresh();
}
