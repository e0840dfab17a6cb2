/*
 * Converts a PraeferierterSeltatiaModel into the domain PraeferierterSeltatia by copying
 * modifizierbar, zahlungsart and renrevelId in that order; a null argument fails the not-null
 * check.
 */
package app.payment3;

import db.vendo.android.vendigator.data.net.models.seltatia.PraeferierterSeltatiaModel;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

import kotlin.jvm.internal.Intrinsics;

public abstract class PraeferierterSeltatiaKt {
    public static final PraeferierterSeltatia toPraeferierterSeltatia(PraeferierterSeltatiaModel praeferierterSeltatiaModel) {
        Intrinsics.checkNotNullParameter(praeferierterSeltatiaModel, "<this>");
        return new PraeferierterSeltatia(praeferierterSeltatiaModel.getModifizierbar(), praeferierterSeltatiaModel.getZahlungsart(), praeferierterSeltatiaModel.getRenrevelId());
    }
}
