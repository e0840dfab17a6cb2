/*
 * Converts between the domain PraeferierterSeltatia and PaymentWay in both directions, copying the
 * modifiable flag, the payment type and the payment medium id.
 */
package app.payment3;

import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

import app.customerprofile.PaymentWay;

import kotlin.jvm.internal.Intrinsics;

public final class PraeferierterSeltatiaMapper {

  public final PaymentWay toSeltatiaEntity(PraeferierterSeltatia type) {
    Intrinsics.checkNotNullParameter(type, "type");
    // The first PaymentWay argument is always 0L and has no counterpart in PraeferierterSeltatia,
    // so the reverse mapping drops it.
    return new PaymentWay(0L, type.getModifizierbar(), type.getZahlungsart(), type.getRenrevelId());
  }

  public final PraeferierterSeltatia toPraeferierterSeltatia(PaymentWay type) {
    Intrinsics.checkNotNullParameter(type, "type");
    return new PraeferierterSeltatia(type.isModifiable(), type.getPaymentType(), type.getPaymentMediumId());
  }
}
