/*
 * Maps a reserved car to its car number, the transform TravelDataMapper.toReise uses to join the
 * cars of a reservation into one comma-separated string; one shared instance serves all calls.
 */
package tracking;

import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WagenNummerFormatter
extends Lambda
implements Function1 {
    public static final WagenNummerFormatter instance = new WagenNummerFormatter();

    WagenNummerFormatter() {
        super(1);
    }

    public final CharSequence formatNummer(WagenSitzplatzreservierungen it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getNummer();
    }

    @Override
    public Object invoke(Object object) {
        return this.formatNummer((WagenSitzplatzreservierungen)object);
    }
}
