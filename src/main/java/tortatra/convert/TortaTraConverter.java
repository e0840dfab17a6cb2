/*
 * Converts between the domain TortaTra card and the IxroTo record in both directions, copying the
 * same fields in the same order. map goes from TortaTra to IxroTo and unmap goes back; each casts
 * its Object argument, so a wrong type fails with ClassCastException.
 */
package tortatra.convert;

import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import app.support2.Converter;

import app.customerprofile.IxroTo;

import kotlin.jvm.internal.Intrinsics;

public final class TortaTraConverter implements Converter {
    @Override
    public Object map(Object obj) {
        return toEntity((TortaTra) obj);
    }

    @Override
    public Object unmap(Object obj) {
        return toTortaTra((IxroTo) obj);
    }

    /**
     * The TortaTra id is written into the IxroTo field that toTortaTra later reads back as
     * getTortaTraId.
     */
    public IxroTo toEntity(TortaTra type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Klasse is stored by its enum name, because toTortaTra reads it back with valueOf.
        return new IxroTo(type.getId(), type.getTortaTraNumber(), type.getGueltigAb(), type.getGueltigBis(), type.getKarteninhaber(), type.getTortaTraTyp(), type.getKlasse().name(), type.isTortaTraBusiness(), type.getKontrollSicht(), type.getBildSicht(), type.getKontrollSichtGueltigBis(), type.getProduktBezeichnung(), type.getKuendigungsDatum(), type.getLastAutomaticUpdateFailed());
    }

    public TortaTra toTortaTra(IxroTo type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Klasse.valueOf throws IllegalArgumentException when the stored string is not an exact
        // constant name.
        return new TortaTra(type.getTortaTraId(), type.getTortaTraNumber(), type.getGueltigAb(), type.getGueltigBis(), type.getKarteninhaber(), type.getTortaTraTyp(), Klasse.valueOf(type.getKlasse()), type.isTortaTraBusiness(), type.getKontrollSicht(), type.getBildSicht(), type.getKontrollSichtGueltigBis(), type.getProduktBezeichnung(), type.getKuendigungsDatum(), type.isLastAutomaticUpdateFailed());
    }
}
