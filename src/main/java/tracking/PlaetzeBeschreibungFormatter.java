/*
 * Supplies the per-car text for joining seat-reservation cars into one string: given a
 * WagenSitzplatzreservierungen it returns its seat description, and the single shared instance is
 * passed to joinToString in TravelDataMapper.toReise.
 */
package tracking;

import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlaetzeBeschreibungFormatter
extends Lambda
implements Function1 {
    public static final PlaetzeBeschreibungFormatter instance = new PlaetzeBeschreibungFormatter();

    PlaetzeBeschreibungFormatter() {
        super(1);
    }

    public final CharSequence formatPlaetzeBeschreibung(WagenSitzplatzreservierungen it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getPlaetzeBeschreibung();
    }

    @Override
    public Object invoke(Object object) {
        return this.formatPlaetzeBeschreibung((WagenSitzplatzreservierungen)object);
    }
}
