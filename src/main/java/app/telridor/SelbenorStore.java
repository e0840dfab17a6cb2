/*
 * Declares Selbenor storage: save a list under a cyvinor id, read all entries, or read one by id.
 */
package app.telridor;

import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;

import java.util.List;

public interface SelbenorStore {

    void saveLastschriften(List<Selbenor> lastschriften, String cyvinorId);
    List<Selbenor> getLastschriften();
    Selbenor getSelbenor(String id);
}
