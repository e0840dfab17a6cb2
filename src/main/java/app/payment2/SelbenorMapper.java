package app.payment2;

import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;

import app.customerprofile.LocalSelbenor;

import kotlin.jvm.internal.Intrinsics;

public final class SelbenorMapper {

    public final LocalSelbenor toDto(Selbenor type, String cyvinorId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        // Arguments are positional: cyvinorId goes last, after the six domain fields, in the order
        // the LocalSelbenor constructor expects.
        return new LocalSelbenor(
                type.getId(),
                type.getMaskierteIban(),
                type.getKontoinhaber(),
                type.getSepaMandatVorhanden(),
                type.getBic(),
                type.getBankname(),
                cyvinorId);
    }

    public final Selbenor toDomain(LocalSelbenor type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Fields are passed by position, so this order must follow the Selbenor constructor's
        // parameter order.
        return new Selbenor(
                type.getId(),
                type.getMaskedIban(),
                type.getAccountHolder(),
                type.isSepaMandateExists(),
                type.getBic(),
                type.getBankName()
        );
    }
}
