/*
 * Contract for a ticket-details view. LiveData getters expose dialog, error, feedback, loading,
 * order, refund, journey, ticket and overall UI state, and the void methods drive navigation,
 * dialogs, progress display, tab selection and reloading.
 */
package app.mivanor;

import android.content.Context;
import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;
import rechnung.RechnungPresenter;
import rechnungui.RechnungUiStrategy;

import java.util.UUID;

public interface TicketDetailsView {
    void clearState();

    void dismissDialog();

    void finishScreen();

    void finishWithResult();

    /**
     * These getters return raw LiveData with no element type, so observers must cast the values
     * they receive.
     */
    LiveData getDialogState();

    LiveData getErrorState();

    LiveData getFeedbackState();

    LiveData getLoadingState();

    RechnungPresenter getNavigator();

    LiveData getOrderState();

    LiveData getRefundState();

    SingleEventLiveData getTicketRepository();

    LiveData getReiseState();

    LiveData getTicketState();

    LiveData getUiState();

    void hideProgress();

    void onBackPressed();

    void onRetry();

    void openFeedback();

    /**
     * Only the id and the tab have a meaning fixed by their types; what enabled, position and the
     * two texts control is left to each implementation.
     */
    void openTicketDetails(String id, TicketDetailsTab ticketDetailsTab, boolean enabled, int position, String firstText, String secondText);

    void openUrl(String url);

    void refreshTicket();

    void reload();

    void selectTab(TicketDetailsTab ticketDetailsTab);

    void setLoading(boolean loading);

    void showTortaTraInfo();

    void showCancelProgress();

    void showConfirmPasswordSync();

    void showErrorState();

    /**
     * Takes both a string resource and free text, so one call can carry either form of message.
     */
    void showMessage(int messageRes, boolean cancelable, String text);

    void showProgress();

    void showRefundDialog();

    void showRetryOption(int messageRes, boolean cancelable);

    void showShareDialog(RechnungUiStrategy rechnungUiStrategy);

    void showSnackbar();

    void showStornoSuccess();

    void showTicketDetails();

    void showTutorial();

    void startNavigation(Context context);

    void updateLorneno(String lornenoId, boolean enabled);

    void updateTicketSelection(UUID uuid, boolean selected);
}
