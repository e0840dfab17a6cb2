/*
 * Turns a Verbindung into a list of ArmbandAbschnitt models, one for each section that is not an
 * Umstieg, keeping the original order. toSectionModels first filters the sections, then maps each
 * one through toSectionModel. It hands every section the connection's total travel time so that
 * each model can record its fraction of the trip.
 */
package app.travel;

import app.beldalin.ui.ArmbandAbschnitt;
import app.colors.ProductColors;
import app.support2.TextNormalizer;

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;

import de.hafas.android.db.huawei.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSectionMapper {
    /**
     * Section type string that marks a walking section; it is compared with getTyp to choose the
     * walk icon.
     */
    private final String walkType = "FUSSWEG";

    private final ArmbandAbschnitt toSectionModel(Verbindungsabschnitt verbindungsabschnitt, Duration duration) {
        double durationShare;
        // Walking sections get the walk icon and transfer sections get the transfer icon; all
        // other sections get none. A null icon is what allows a duration share below.
        Integer iconRes = Intrinsics.areEqual(this.walkType, verbindungsabschnitt.getTyp()) ? Integer.valueOf(R.drawable.ic_walk) : VerbindungsabschnittKt.isTransfer(verbindungsabschnitt) ? Integer.valueOf(R.drawable.ic_transfer) : null;
        String kurztext = verbindungsabschnitt.getKurztext();
        // Missing texts become empty strings, so the model never receives null text; the middle
        // text is also normalized before display.
        if (kurztext == null) {
            kurztext = "";
        }
        String mitteltext = verbindungsabschnitt.getMitteltext();
        String normalizedMitteltext = mitteltext != null ? TextNormalizer.normalize(mitteltext) : null;
        String mitteltextDisplay = normalizedMitteltext == null ? "" : normalizedMitteltext;
        // Share of the total travel time, rounded to two decimals; icon sections get none
        if (iconRes == null && !duration.isZero()) {
            // Example: a 1800 s section on a 7200 s trip gives 0.25, and 1000 s of 3000 s gives
            // 0.333…, which HALF_UP rounds to 0.33. Building the BigDecimal from the double's
            // string form rounds its printed value, not its binary expansion. The isZero guard
            // keeps a non-finite quotient away from the BigDecimal string constructor, which would
            // reject it.
            durationShare = new BigDecimal(String.valueOf((double) verbindungsabschnitt.getAbschnittsDauer().getSeconds() / duration.getSeconds())).setScale(2, RoundingMode.HALF_UP).floatValue();
        } else {
            durationShare = 0.0d;
        }
        ProductColors productColors = ProductColors.INSTANCE;
        // Both the background and the foreground color are derived from the section's product
        // category through ProductColors.
        int primaryColor = productColors.getProductColor(verbindungsabschnitt.getProduktGattung());
        int secondaryColor = productColors.getProductForegroundColor(verbindungsabschnitt.getProduktGattung());
        return new ArmbandAbschnitt(iconRes, false, kurztext, mitteltextDisplay, (float) durationShare, primaryColor, secondaryColor, VerbindungsabschnittKt.isSprinter(verbindungsabschnitt), VerbindungsabschnittKt.isReservierungsPflichtig(verbindungsabschnitt));
    }

    public List toSectionModels(Verbindung type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Iterable verbindungsAbschnitte = type.getVerbindungsAbschnitte();
        ArrayList arrayList = new ArrayList();
        Iterator it = verbindungsAbschnitte.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Umstieg sections are removed before mapping, so the result can be shorter than the
            // connection's section list.
            if (!VerbindungsabschnittKt.isUmstieg((Verbindungsabschnitt) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(toSectionModel((Verbindungsabschnitt) it2.next(), type.getReiseDauer()));
        }
        return arrayList2;
    }
}
