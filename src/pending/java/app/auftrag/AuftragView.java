package app.auftrag;

import androidx.lifecycle.LiveData;

import app.auth.SingleEventLiveData;
import app.auth.SingleEventLiveData2;

public interface AuftragView {
    LiveData<?> getResult();
    /**
     * Single-event stream, so a value is delivered once rather than replayed to new observers.
     */
    SingleEventLiveData getState();
    SingleEventLiveData2 getRouter();
    LiveData<?> getEvents();
    LiveData<?> getLoading();
    LiveData<?> getError2();

    void reset();
    void showNotice(String title, String message);
    void showDialog(String title, String message);
}
