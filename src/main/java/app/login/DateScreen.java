/*
 * Contract for a birthday screen: a LocalDate is set and read back, and observers get the date
 * model, saved and birthday flags, a UserCommand timeline and one-shot FormErrors.
 */
package app.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.auth.SingleEventLiveData;
import app.auth.SingleEventLiveData2;
import java.time.LocalDate;

public interface DateScreen {
    // State Observable

    public LiveData<app.ui.model.BirthdayUiModel> getDateState();
    public MutableLiveData<Boolean> getSavedState();
    public LiveData<Boolean> getBirthdayState();

    public void start();

    public LocalDate getDate();
    public SingleEventLiveData2<UserCommand> getTimeline();
    SingleEventLiveData<FormError> getEvents();

    // Actions

    public void setDate(LocalDate date);
    public void setDialogEvent(BookingMode dialog);
    public void dismiss();
}
