package app.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.auth.SingleEventLiveData;
import app.auth.SingleEventLiveData2;
import java.time.LocalDate;

/**
 * Contract for the date screen: observable date and saved state, a one-shot event stream, and date
 * actions.
 */
public interface DateScreen {
    // State Observable

    public LiveData getDateState();
    public MutableLiveData getSavedState();
    public LiveData getBirthdayState();

    public void start();

    public LocalDate getDate();
    public SingleEventLiveData2 getTimeline();
    SingleEventLiveData getEvents();

    // Actions

    public void setDate(LocalDate date);
    public void setDialogEvent(BookingType dialog);
    public void dismiss();
}
