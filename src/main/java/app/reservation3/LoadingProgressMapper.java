/*
 * Builds the loading indicator for a seat request: it finds the largest seat count among the
 * offers, checks whether every offer is in the STELLPLATZ category, and returns a pair of the
 * seat-progress animation drawable and a text chosen and pluralized from those two results.
 */
package app.reservation3;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import de.hafas.android.db.huawei.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class LoadingProgressMapper {
    private final Context context;


    public LoadingProgressMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


    /**
     * Returns a pair of drawable resource id and text; an empty list gives a count of 1 and the
     * bike-place text, since no offer fails the STELLPLATZ check.
     */
    public final Pair loadingProgress(List<ReservierungsAngebot> reservierungen) {
        Intrinsics.checkNotNullParameter(reservierungen, "reservierungen");
        Iterator iterator = reservierungen.iterator();
        Object maxElement;
        if (!iterator.hasNext()) {
            maxElement = null;
        } else {
            maxElement = iterator.next();
            // A single offer is the maximum as is; otherwise the strict less-than keeps the first
            // of equal counts, e.g. counts 2, 4, 4 keep the first 4.
            if (iterator.hasNext()) {
                int maxValue = ((ReservierungsAngebot) maxElement).getSitzplatzAnzahl();

                do {
                    ReservierungsAngebot candidate = (ReservierungsAngebot) iterator.next();
                    int value = candidate.getSitzplatzAnzahl();
                    if (maxValue < value) {
                        maxElement = candidate;
                        maxValue = value;
                    }
                } while (iterator.hasNext());
            }
        }

        ReservierungsAngebot maxAngebot = (ReservierungsAngebot) maxElement;
        int maxAbteilsplatzElvenorNumberOfToBeLoadedSeats = maxAngebot != null ? maxAngebot.getSitzplatzAnzahl() : 1;
        Iterable reservierungenIterable = reservierungen;
        boolean onlyBikePlaces = true;
        // The loop stops at the first offer that is not STELLPLATZ, so a STELLPLATZ offer plus a
        // seat offer gives the seat text.
        if (!(reservierungenIterable instanceof Collection) || !((Collection) reservierungenIterable).isEmpty()) {
            for (Object element : reservierungenIterable) {
                ReservierungsAngebot it = (ReservierungsAngebot) element;
                if (it.getKategorie() != ReservierungsKategorie.STELLPLATZ) {
                    onlyBikePlaces = false;
                    break;
                }
            }
        }

        // The plural form follows the maximum seat count, e.g. counts 1 and 3 select the form for
        // 3.
        String loadingProgressText = this.context.getResources().getQuantityString(onlyBikePlaces ? R.plurals.loadingAddBikePlaces : R.plurals.loadingAddSeats, maxAbteilsplatzElvenorNumberOfToBeLoadedSeats);
        Intrinsics.checkNotNullExpressionValue(loadingProgressText, "getQuantityString(...)");
        return TuplesKt.to(R.drawable.avd_loading_seats_progress, loadingProgressText);
    }
}
