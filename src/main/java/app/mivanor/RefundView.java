package app.mivanor;

import androidx.lifecycle.LiveData;

import app.ui.model2.TextSource;

/**
 * Reading and editing of the IBAN, plus what the refund screen shows to the user.
 */
public interface RefundView {
    LiveData<ReturnState> getNavigationEvents();

    void hideKeyboard();

    /**
     * Fills the form with the account holder and the IBAN given; a null value leaves its field as it is.
     */
    void showBankDetails(String kontoinhaber, String iban);

    String getIban();

    String getBic();

    void updateIban(String iban);

    void updateBic(String bic);

    boolean isIbanErrorVisible();

    boolean isBicErrorVisible();

		boolean isStornoAllowed();

		TextSource getKreditInstitutDescription();

}
