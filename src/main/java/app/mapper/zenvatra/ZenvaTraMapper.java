package app.mapper.zenvatra;

import db.vendo.android.vendigator.domain.model.kundenkontingente.KundenBridebex;

import app.support2.Converter;

import app.customerprofile.LocalZenvaTra;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between the domain KundenBridebex and its local stored form in both directions. The
 * generic overloads only cast and delegate, so a wrong argument type throws ClassCastException.
 */
public final class ZenvaTraMapper implements Converter {
    @Override
    public Object map(Object obj) {
        return map((KundenBridebex) obj);
    }

    @Override
    public Object unmap(Object obj) {
        return unmap((LocalZenvaTra) obj);
    }

    /**
     * Field order must match the constructor: id, name, free units, total units, valid from, valid
     * until, status. Swapping the two unit counts or the two dates would compile without error.
     */
    public KundenBridebex unmap(LocalZenvaTra localZenvaTra) {
        Intrinsics.checkNotNullParameter(localZenvaTra, "type");
        return new KundenBridebex(localZenvaTra.getId(), localZenvaTra.getDisplayName(), localZenvaTra.getFreeUnits(), localZenvaTra.getTotalUnits(), localZenvaTra.getValidFrom(), localZenvaTra.getValidUntil(), localZenvaTra.getStatus());
    }

    public LocalZenvaTra map(KundenBridebex kundenBridebex) {
        Intrinsics.checkNotNullParameter(kundenBridebex, "type");
        // Mirrors unmap field for field, so a round trip keeps every value.
        return new LocalZenvaTra(kundenBridebex.getId(), kundenBridebex.getAnzeigename(), kundenBridebex.getEinheitenFrei(), kundenBridebex.getEinheitenGesamt(), kundenBridebex.getGueltigAb(), kundenBridebex.getGueltigBis(), kundenBridebex.getStatus());
    }
}
