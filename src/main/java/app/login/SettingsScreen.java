/*
 * Contract for a settings screen: observers read a DeleteAccountUiModel, delete and loading flags,
 * ProfileNavigation targets and one-shot DialogEvents, while actions save, cancel or open
 * deletion.
 */
package app.login;

import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;

public interface SettingsScreen {
    //Observable

    LiveData<app.ui.model.DeleteAccountUiModel> getEmailState();
    LiveData<Boolean> getDeleteState();

    LiveData<Boolean> getLoadingState();

    LiveData<ProfileNavigation> getNameState();

    SingleEventLiveData<DialogEvent> getEvents();

    void onResume();



    public abstract void save();
    public abstract void cancel();
    public abstract void openDeletion();
}
