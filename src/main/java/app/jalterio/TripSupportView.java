/*
 * Declares the calls a trip support screen must handle, from showing cards, messages, images and
 * links to loading, offline and navigation states, plus a visibility query and a refresh entry
 * point. The nested defaults helper resolves an omitted forceRefresh flag from a bit mask. It then
 * calls the two-argument refresh method on the given view, so implementations only ever see
 * resolved values.
 */
package app.jalterio;

import android.graphics.Bitmap;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import ticket.TicketUnavailableBase;

import java.util.UUID;

import app.contextual.ContextualSupportViewModel;

import miveto.TravelPreference;

import traininfo.TrainInformationUiModel;

public interface TripSupportView {

    void showTransition(TicketUnavailableBase from, TicketUnavailableBase to);

    void setTimeout(long duration, int offlineText);

    void setExpanded(boolean expanded);

    void showEmptyCards();

    void hideCards();

    void showDetails();

    void navigateNext();

    void showSupport();

    void showContactEntry(String name, int icon);

    void showMeldungenFor(String verbindungsId, int abschnittsnummer, Klasse klasse);

    void showEmptyMessage();

    void showCard(ContextualSupportViewModel viewModel);

    void openAlternativenSuche(UUID rkUuid, TravelPreference alternativenContext, Klasse klasse);

    boolean isSupportVisible();

    void closeSupport();

    void showLoadingIndicator();

    void showImage(Bitmap bitmap);

    void hideLoadingIndicator();

    void showOfflineHint();

    void showMessage(TrainInformationUiModel information);

    void reloadSupport();

    void showNoConnection();

    void showLink(String url, String title);

    void openIcePortal();

    void showActionItem(String label, int icon, boolean isDebug, String action);

    void dismissSupport();

    void showRefresh();

    void hideHeader();

    abstract class TripSupportViewDefaults {

        // Bit 1 of the mask marks forceRefresh as omitted, which then defaults to false
        public static void startRefreshingContextualSupport(TripSupportView self, boolean deviceOnline, boolean forceRefresh, int mask, Object reason) {
            // Only a null reason is accepted; any other value throws before the mask is read.
            if (reason != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startRefreshingContextualSupport");
            }
            if ((mask & 2) != 0) {
                forceRefresh = false;
            }

            // Example: mask 2 with forceRefresh true calls the view with false, while mask 0
            // passes true through unchanged.
            self.startRefreshingContextualSupport(deviceOnline, forceRefresh);
        }
    }

    /**
     * Receives the values after any defaulting by the helper above.
     */
    void startRefreshingContextualSupport(boolean deviceOnline, boolean forceRefresh);
}
