/*
 * Declares get, save and clear for a single stored PraeferierterSeltatia value.
 */
package app.telridor;

import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

public interface PraeferierterSeltatiaStore {
    PraeferierterSeltatia getPraeferierterSeltatia();
    void savePraeferierterSeltatia(PraeferierterSeltatia praeferierterSeltatia);
    void clearPraeferierterSeltatia();
}
