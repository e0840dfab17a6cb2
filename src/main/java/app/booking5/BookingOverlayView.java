/*
 * Contract for a screen that edits booking parameters on cards. It opens a parameter dialog for a
 * card position and traveler, updates a single card, clears errors and toggles saving, and it is
 * started and stopped by its owner.
 */
package app.booking5;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.ticketui.CardTextEntryUiModel;
import app.ticketui.Traveler;

/** contract for the parameter input screen */
public interface BookingOverlayView {

    void openParameterDialog(int cardPosition, String heading, Traveler traveler,
                             boolean isRelevantForKatalog, Context context);

    void clearErrors();

    void setSaveButtonEnabled(boolean enabled);

    void refreshParameters();

    void start();

    void stop();

    void updateParameterCard(int position,
                             String title,
                             CardTextEntryUiModel cardModel);
}
