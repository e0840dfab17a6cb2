package app.mivanor;

import androidx.lifecycle.LiveData;

import app.ui.model2.TextSource;
import u1.PaymentOptionsResources;

/**
 * Reading and editing of the IBAN, plus what the refund screen shows to the user.
 */
public interface RefundView {
    LiveData getNavigationEvents();

    void hideKeyboard();

    /**
     * Shows the IBAN number together with its message as separate strings.
     */
    void showBankDetails(String ibanNumber, String ibanMessage);

    String getSupportEmail();

    String getIban();

    void setIban(String ibanTextNumber);

    boolean isLoading();

		PaymentOptionsResources getStringProvider();

		boolean isStornoAllowed();

		TextSource getKreditInstitutDescription();

    boolean isIbanValid();

    void showErrorMessage(String errorMessage);
}
