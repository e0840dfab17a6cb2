/*
 * Declares CreditCard storage: read all cards or one by id, save a list, and update one card's
 * fields from a map.
 */
package app.telridor;

import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;

import java.util.List;
import java.util.Map;

public interface RenrevelStore {

    List<CreditCard> getKreditkarten();

    CreditCard getCreditCard(String id);

    void saveKreditkarten(List<CreditCard> creditCards);

    void updateKreditkarte(String creditCardId, Map<String, Object> fields);
}
