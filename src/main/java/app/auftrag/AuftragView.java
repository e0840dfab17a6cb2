/*
 * Declares six observable values, including error dialog states, add results and two
 * validation-result streams, plus reset and two calls that show a title and message.
 */
package app.auftrag;

import androidx.lifecycle.LiveData;

import app.auth.SingleEventLiveData;
import app.auth.SingleEventLiveData2;
import auftrag.AddAuftragResult;

public interface AuftragView {
    LiveData<Boolean> getResult();
    SingleEventLiveData<ErrorDialogState> getState();
    SingleEventLiveData2<AddAuftragResult> getRouter();
    LiveData<ValidationResult> getEvents();
    LiveData<ValidationResult> getLoading();
    LiveData<Boolean> getError();

    void reset();
    void showNotice(String title, String message);
    void showDialog(String title, String message);
}
