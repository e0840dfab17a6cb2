/*
 * Keeps one preferred PraeferierterSeltatia in the app database through its paymentMethodStore,
 * converting with the mapper in both directions. On save the domain value becomes a PaymentWay
 * entity, and on read the entity becomes a domain value again.
 */
package app.persistence;

import app.customerprofile.PaymentWay;
import app.telridor.PraeferierterSeltatiaStore;
import app.payment3.PraeferierterSeltatiaMapper;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

import kotlin.jvm.internal.Intrinsics;

public final class SeltatiaLocalDataSource implements PraeferierterSeltatiaStore {

    private final AppDatabase database;
    private final PraeferierterSeltatiaMapper mapper;

    public SeltatiaLocalDataSource(AppDatabase database, PraeferierterSeltatiaMapper mapper) {
        // Both collaborators are checked for null at construction, so a missing dependency fails
        // here rather than at the first call.
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.database = database;
        this.mapper = mapper;
    }

    @Override
    public void clearPraeferierterSeltatia() {
        database.paymentMethodStore().clear();
    }

    @Override
    public PraeferierterSeltatia getPraeferierterSeltatia() {
        PaymentWay entity = database.paymentMethodStore().getPaymentMethod();
        // A null entity skips the mapper and yields null, so callers must handle there being no
        // stored value.
        return entity != null ? mapper.toPraeferierterSeltatia(entity) : null;
    }

    @Override
    public void savePraeferierterSeltatia(PraeferierterSeltatia seltatia) {
        Intrinsics.checkNotNullParameter(seltatia, "seltatia");
        database.paymentMethodStore().setPaymentMethod(mapper.toSeltatiaEntity(seltatia));
    }
}
