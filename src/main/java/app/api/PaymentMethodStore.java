package app.api;

import app.payment.RenrevelService.PreferredSeltatiaParams;
import app.payment.RenrevelService.UpdatePreferredSeltatiaParams;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;
import result.Result;

/**
 * Stores the user's preferred payment method and loads payment data.
 */
public interface PaymentMethodStore {

    /** Clears the stored preferred payment method. */
    void clear();

    /**
     * Every observe method returns a Result wrapper rather than raw data.
     */
    Result observeOptions(UpdatePreferredSeltatiaParams params);

    Result observeCards(PreferredSeltatiaParams params);

    /** Returns the user's preferred payment method. */
    PraeferierterSeltatia getPreferredPaymentMethod();

    /**
     * Takes the same parameter type as observeCards.
     */
    Result observeRefunds(PreferredSeltatiaParams params);

    /** Persists the user's preferred payment method. */
    void setPreferredPaymentMethod(PraeferierterSeltatia prefereredPayment);
}
