/*
 * Kotlin one-argument lambda that renders one wagon reservation as wagon label, number, seat
 * description label and places description separated by single spaces; invoke casts and delegates
 * to describe. getSeatReservationText joins these phrases after its category prefix. It uses the
 * seat content-description resource rather than the seat label used by WagenSeatDescriber.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import de.hafas.android.db.huawei.R;

final class WagenSitzplatzDescriber extends Lambda implements Function1 {
    final Context context;

    WagenSitzplatzDescriber(Context context) {
        super(1);
        this.context = context;
    }

    public final CharSequence describe(WagenSitzplatzreservierungen wagenSitzplatzreservierungen) {
        Intrinsics.checkNotNullParameter(wagenSitzplatzreservierungen, "it");
        var WAGEN = context.getString(R.string.contextualReservationWagen);
        var nummer = wagenSitzplatzreservierungen.getNummer();
        var SITZ = context.getString(R.string.sitzplatzContentDescription);
        var plaetzeBeschreibung = wagenSitzplatzreservierungen.getPlaetzeBeschreibung();
        return WAGEN + " " + nummer + " " + SITZ + " " + plaetzeBeschreibung;
    }

    @Override
    public Object invoke(Object o) {
        return describe((WagenSitzplatzreservierungen) o);
    }
}
