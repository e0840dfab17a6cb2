/*
 * Kotlin one-argument lambda that renders a seat-list entry as wagon label, wagon, seat label and
 * seats separated by single spaces; invoke casts its argument and delegates to describe.
 * buildReservationText passes it to joinToString, so each wagon becomes one such phrase, and a
 * non-matching element type fails with ClassCastException.
 */
package app.travel;

import android.content.Context;

import app.contextual.ContextualFahrzeugAbschnittSitzplatzViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import de.hafas.android.db.huawei.R;

final class WagenSeatDescriber extends Lambda implements Function1 {
    final Context context;

    WagenSeatDescriber(Context context) {
        super(1);
        this.context = context;
    }

    public final CharSequence describe(ContextualFahrzeugAbschnittSitzplatzViewModel contextualFahrzeugAbschnittSitzplatzViewModel) {
        Intrinsics.checkNotNullParameter(contextualFahrzeugAbschnittSitzplatzViewModel, "it");
        var WAGEN = context.getString(R.string.contextualReservationWagen);
        var wagen = contextualFahrzeugAbschnittSitzplatzViewModel.getWagen();
        var SITZ = context.getString(R.string.contextualReservationSeat);
        var sitzPlaetze = contextualFahrzeugAbschnittSitzplatzViewModel.getSitzPlaetze();
        return WAGEN + " " + wagen + " " + SITZ + " " + sitzPlaetze;
    }

    @Override
    public Object invoke(Object o) {
        return describe((ContextualFahrzeugAbschnittSitzplatzViewModel) o);
    }
}
