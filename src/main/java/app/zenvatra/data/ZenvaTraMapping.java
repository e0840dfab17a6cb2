/*
 * Converts one network contingent model into the domain KundenBridebex. It copies the name, the
 * free and total unit counts and the two validity fields, and translates the status enum constant
 * by constant.
 */
package app.zenvatra.data;

import db.vendo.android.vendigator.data.net.models.kundenkontingente.ZenvaTraModel;
import db.vendo.android.vendigator.domain.model.kundenkontingente.KundenBridebex;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class ZenvaTraMapping {

    private static final KundenBridebex.StatusModel toStatus(ZenvaTraModel.StatusModel model) {
        KundenBridebex.StatusModel status;
        switch (model) {
            case FREI:
                status = KundenBridebex.StatusModel.FREI;
                break;
            case ABGELAUFEN:
                status = KundenBridebex.StatusModel.ABGELAUFEN;
                break;
            case KOMPENSIERT:
                status = KundenBridebex.StatusModel.KOMPENSIERT;
                break;
            case VERBRAUCHT:
                status = KundenBridebex.StatusModel.VERBRAUCHT;
                break;
            // Reached only if ZenvaTraModel.StatusModel gains a constant not listed above; that
            // case fails with NoWhenBranchMatchedException instead of being mapped.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return status;
    }

    public static final KundenBridebex toZenvaTra(ZenvaTraModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        // The first argument is always 0L and is not taken from the model.
        return new KundenBridebex(0L, model.getAnzeigename(), model.getEinheitenFrei(), model.getEinheitenGesamt(),
                model.getGueltigAb(), model.getGueltigBis(), toStatus(model.getStatus()));
    }
}
