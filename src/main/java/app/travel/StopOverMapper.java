/*
 * Converts transfer stops (Zwischenhalt) into view models holding the display text and the minimum
 * transfer time split into whole hours and leftover minutes.
 */
package app.travel;

import stopover.StopoverViewModel;

import db.vendo.android.vendigator.domain.model.option.Zwischenhalt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class StopOverMapper {

    public List<StopoverViewModel> toStopOverItems(final List<Zwischenhalt> zwischenhalte) {
        final List<StopoverViewModel> stopoverViewModels = new ArrayList<>();
        // A null list is handled like an empty one, so the method returns a list in every case.
        if (zwischenhalte != null) {
            for (final Zwischenhalt zwischenhalt : zwischenhalte) {
                final int hoursDuration = (int) Duration.ofMinutes(zwischenhalt.getMinUmstiegsdauer()).toHours();
                // For 135 minutes the line above yields 2 hours and this remainder 15 minutes;
                // toHours truncates, so the two parts add back up to the original minute count.
                final int minutesDuration = (int) (Duration.ofMinutes(zwischenhalt.getMinUmstiegsdauer()).toMinutes() % Duration.ofHours(1).toMinutes());
                final StopoverViewModel stopoverViewModel = new StopoverViewModel(
                        zwischenhalt.getAnzeigeText(),
                        hoursDuration,
                        minutesDuration
                );
                stopoverViewModels.add(stopoverViewModel);
            }
        }
        return stopoverViewModels;
    }

}
