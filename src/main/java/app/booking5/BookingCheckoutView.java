/*
 * Declares what a booking checkout screen must offer the rest of the flow. It switches the
 * loading, save and insurance controls and checks the customer and parameters. It starts, reloads
 * and cancels a booking, opens URLs under a CallContext and exposes its state through LiveData
 * streams. Because it extends Subscriber, every implementation is a Subscriber as well. The nested
 * DefaultImpls helpers fill in left-out trailing arguments, chosen by a bit mask, and then call
 * the matching interface method on the given view.
 */
package app.booking5;

import androidx.lifecycle.LiveData;

import app.auth.SingleEventLiveData;
import booking.errors.Subscriber;
import db.vendo.android.vendigator.domain.model.buchung.CallContext;

/**
 * contract of the booking checkout view
 */
public interface BookingCheckoutView extends Subscriber {

    void setLoading(boolean isLoading);

    void setSaveEnabled(boolean enabled);

    void setInsuranceEnabled(boolean enabled);

    /**
     * checks the Kunde and the BuchungsParameter before booking
     */
    void checkKundeAndParametersForBuchung(boolean buchungsFreigabeRequired);

    void startBuchung(CancelBuchungBehaviour autonomeBuchung);

    void reloadBuchung();

    void cancelBuchung(CancelBuchungBehaviour behaviour, boolean showSnackbar, String errorMessage);

    void dismissProgress();

    void clearSelection();

    /**
     * shows the confirmation screen
     */
    void showSaveConfirmation();

    void openWebView(String webViewUrl, CallContext callContext);

    boolean isBuchungAllowed(String url, CallContext callContext);

    void navigateWithCallContext(String url, CallContext callContext);

    /**
     * navigates to the login decision screen
     */
    void navigateToAnmeldung();

    /**
     * hides the progress indicator
     */
    void hideProgress();

    boolean isKundeValid();

    void showErrorDialog(String errorDialogText);

    /**
     * These are raw LiveData types, so the value types are set by the implementations and not by
     * this contract.
     */
    LiveData getKundeState();
    LiveData getBuchungsState();
    LiveData getFehlerState();
    LiveData getFahrtState();
    LiveData getReisenderState();
    LiveData getNavigationState();
    SingleEventLiveData getSaleInfo();

    abstract class DefaultImpls {
        /**
         * Bit 4 of mask stands for the third argument: when it is set, errorMessage becomes null,
         * while behaviour and showSnackbar are passed on as given. Example: mask 4 with message
         * "x" calls cancelBuchung(behaviour, showSnackbar, null).
         */
        public static /* synthetic */ void cancelBuchung$default(BookingCheckoutView bookingCheckoutView, CancelBuchungBehaviour cancelBuchungBehaviour, boolean showSnackbar, String errorMessage, int mask, Object obj) {
            // A non-null last argument is refused with UnsupportedOperationException, so these
            // helpers only work as plain calls.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancelBuchung");
            }
            if ((mask & 4) != 0) {
                errorMessage = null;
            }
            bookingCheckoutView.cancelBuchung(cancelBuchungBehaviour, showSnackbar, errorMessage);
        }

        public static /* synthetic */ void checkKundeAndParametersForBuchung$default(BookingCheckoutView bookingCheckoutView, boolean buchungsFreigabeRequired, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkKundeAndParametersForBuchung");
            }
            // Bit 1 marks the only argument as left out, so buchungsFreigabeRequired defaults to
            // false.
            if ((mask & 1) != 0) {
                buchungsFreigabeRequired = false;
            }
            bookingCheckoutView.checkKundeAndParametersForBuchung(buchungsFreigabeRequired);
        }
    }

}
