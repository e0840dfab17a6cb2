package app.login;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.g0_2;
import app.auth.SingleEventLiveData;
import app.auth.SingleEventLiveData2;
import java.time.LocalDate;

/**
 * Contract for the date screen: observable date and saved state, a one-shot event stream, and date
 * actions.
 */
public interface DateScreen {
    // State Observable

    public b0_2 getDateState();
    public g0_2 getSavedState();
    public b0_2 getBirthdayState();

    public void start();

    public LocalDate getDate();
    public SingleEventLiveData2 getTimeline();
    SingleEventLiveData getEvents();

    // Actions

    public void setDate(LocalDate date);
    public void setDialogEvent(BookingType dialog);
    public void dismiss();
}
