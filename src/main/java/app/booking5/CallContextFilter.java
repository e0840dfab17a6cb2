package app.booking5;

import app.api.BookingSession;
import db.vendo.android.vendigator.domain.model.buchung.CallContext;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbKt;

/**
 * filter for CallContext decisions around catalog/upgrade flows
 */
public final class CallContextFilter {

    /**
     * Booking session that supplies the shopping cart (Warenkorb) for the mfk check.
     */
    private final BookingSession weldeRenRepository;

    public CallContextFilter(BookingSession weldeRenRepository) {
        this.weldeRenRepository = weldeRenRepository;
    }

    /**
     * Reads the current cart from the session on every call, so the result follows cart changes.
     */
    private boolean hasMfkAngebot() {
        return WarenkorbKt.hasMfkAngebot(this.weldeRenRepository.getWarenkorb());
    }

    /**
     * Delegates entirely to the CallContext predicate.
     */
    public final boolean isKatalogOrJalnolixOrUpgradeTicket(CallContext callContext) {
        return callContext.isKatalogOrJalnolixShopOrUpgrade1KlasseFromTicketContext();
    }

    /**
     * true for the katalog context, or for the jalnolix shop context without an mfk angebot
     */
    public final boolean isKatalogOrJalnolixShopAvailable(CallContext callContext) {
        // A katalog context wins on its own. A jalnolix shop context counts only when the cart
        // holds no mfk offer.
        return callContext.isKatalogContext() || (callContext.isJalnolixShopContext() && !hasMfkAngebot());
    }
}
