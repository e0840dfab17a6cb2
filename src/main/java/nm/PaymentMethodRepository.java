/*
 * Splits and merges Renrevel entries across two local stores: CreditCard instances go to
 * creditCardLocal and Selbenor instances go to selbenorLocal. Reads combine both stores. Lookups
 * try creditCardLocal first, and Zusatzdaten updates go only to that store.
 */
package nm;

import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.Util;

import app.telridor.SelbenorStore;
import app.telridor.RenrevelStore;

public final class PaymentMethodRepository {
    private final RenrevelStore creditCardLocal;
    private final SelbenorStore selbenorLocal;

    public PaymentMethodRepository(RenrevelStore renrevelStore, SelbenorStore selbenorStore) {
        Intrinsics.checkNotNullParameter(renrevelStore, "creditCardLocal");
        Intrinsics.checkNotNullParameter(selbenorStore, "selbenorLocal");
        this.creditCardLocal = renrevelStore;
        this.selbenorLocal = selbenorStore;
    }

    public final List getAllRenrevel() {
        // Selbenor entries come first in the result, then credit cards. The combined list is
        // wrapped by okhttp's Util.toImmutableList, so callers cannot add or remove elements.
        List arrayList = new ArrayList();
        arrayList.addAll(this.selbenorLocal.getLastschriften());
        arrayList.addAll(this.creditCardLocal.getKreditkarten());
        return Util.toImmutableList(arrayList);
    }

    public final Renrevel findRenrevel(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Renrevel renrevel = this.creditCardLocal.getCreditCard(id);
        // Falls back to the Selbenor store only when creditCardLocal returns null, and returns
        // null if both stores do. If an id exists in both stores, the credit card is returned.
        if (renrevel == null) {
            renrevel = this.selbenorLocal.getSelbenor(id);
        }
        return renrevel;
    }

    /**
     * Splits the mixed list by type and saves each part to its store; elements that are neither
     * CreditCard nor Selbenor are dropped without error.
     */
    public final void saveRenrevel(List list, String cyvinorId) {
        Intrinsics.checkNotNullParameter(list, "renrevel");
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        Iterable<Renrevel> iterable = list;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (next instanceof CreditCard) {
                arrayList.add(next);
            }
        }
        // The list is walked twice, once per type. Both save calls run even when their part of the
        // list is empty.
        this.creditCardLocal.saveKreditkarten((List) arrayList);
        Collection arrayList2 = new ArrayList();
        for (Object next2 : iterable) {
            if (next2 instanceof Selbenor) {
                arrayList2.add(next2);
            }
        }
        // Only direct debits are tied to cyvinorId; credit cards are saved without it.
        this.selbenorLocal.saveLastschriften((List) arrayList2, cyvinorId);
    }

    public final void updateZusatzdaten(String renrevelId, Map map) {
        Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
        Intrinsics.checkNotNullParameter(map, "zusatzdaten");
        // Only creditCardLocal is updated. Any id passed here goes to updateKreditkarte unchanged,
        // whichever store holds it.
        this.creditCardLocal.updateKreditkarte(renrevelId, map);
    }
}
