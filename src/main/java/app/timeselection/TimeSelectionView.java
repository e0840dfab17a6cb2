/*
 * Receives what TimeSelectionPresenterImpl computes: a picker view model, hour and minute, time
 * and type, the edited selection, or the whole ResultData.
 */
package app.timeselection;

import androidx.annotation.NonNull;

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import app.datetime.DateTimePickerViewModel;

import java.time.ZonedDateTime;

public interface TimeSelectionView {

    void showRequest(@NonNull DateTimePickerViewModel model);

    void showTime(int hour, int minute);

    void showTimeAndType(ZonedDateTime zeitpunkt, ZeitpunktArt zeitpunktArt);

    void showSelection(@NonNull TimeSelection selection);

    void showResult(@NonNull ResultData resultData);
}
