package app.login;

import androidx.lifecycle.b0_2;
import app.auth.SingleEventLiveData;

/**
 * Settings contract: email, delete, loading and name state plus one-shot events; onResume reloads.
 */
public interface SettingsScreen {
    //Observable

    b0_2 getEmailState();
    b0_2 getDeleteState();

    b0_2 getLoadingState();

    b0_2 getNameState();

    SingleEventLiveData getEvents();

    void onResume();



    public abstract void save();
    public abstract void cancel();
    public abstract void openDeletion();
}
