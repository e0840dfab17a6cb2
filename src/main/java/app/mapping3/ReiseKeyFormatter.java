/*
 * Static helpers that build string keys for journeys. buildLocationKey joins a required name, an
 * optional second string and optional GPS coordinates, shortening each coordinate's second part to
 * at most six characters, and always ends with "@". buildConnectionSummary serialises each
 * connection section into one string in list order: both stations with their EVA numbers, the
 * formatted departure and arrival times, the optional middle text, and a fixed suffix. Neither
 * method keeps any state between calls.
 */
package app.mapping3;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.beldalin.GPSPosition;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import kotlin.text.StringsKt;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReiseKeyFormatter {

    public static final String buildLocationKey(String name, String str, GPSPosition gPSPosition) {
        Intrinsics.checkNotNullParameter(name, "name");
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(name);
        if (str != null) {
            sb.append("");
            sb.append(str);
        }
        if (gPSPosition != null) {
            sb.append("");
            // A coordinate contributes only when the split gives exactly two parts; for example,
            // parts "13" and "4049621" append "13" followed by "404962". Any other part count
            // appends nothing for that coordinate, but its separator is still written.
            List<String> longitudeParts = StringsKt.split(gPSPosition.getLongitude().toPlainString(), new char[]{}, false, 0);
            List<String> list = longitudeParts.size() == 2 ? longitudeParts : null;
            if (list != null) {
                sb.append(CollectionsKt.first(list));
                sb.append(StringsKt.take(CollectionsKt.last(list), 6));
            }
            sb.append("");
            // Latitude follows the same two-part rule as longitude.
            List<String> latitudeParts = StringsKt.split(gPSPosition.getLatitude().toPlainString(), new char[]{}, false, 0);
            List<String> list2 = latitudeParts.size() == 2 ? latitudeParts : null;
            if (list2 != null) {
                sb.append(CollectionsKt.first(list2));
                sb.append(StringsKt.take(CollectionsKt.last(list2), 6));
            }
        }
        sb.append("@");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public static final String buildConnectionSummary(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Built once per call and reused for every section's dates.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("");
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // Index overflow guard: the counter turning negative after more than Integer.MAX_VALUE
            // elements throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each element must be a Verbindungsabschnitt, otherwise a ClassCastException is
            // thrown.
            Verbindungsabschnitt verbindungsabschnitt = (Verbindungsabschnitt) obj;
            sb.append("");
            sb.append(verbindungsabschnitt.getAbgangsOrt().getName());
            sb.append("");
            sb.append(verbindungsabschnitt.getAbgangsOrt().getEvaNr());
            sb.append("");
            sb.append(verbindungsabschnitt.getAnkunftsOrt().getName());
            sb.append("");
            sb.append(verbindungsabschnitt.getAnkunftsOrt().getEvaNr());
            sb.append("");
            sb.append(ofPattern.format(verbindungsabschnitt.getAbgangsDatum()));
            sb.append("$");
            sb.append(ofPattern.format(verbindungsabschnitt.getAnkunftsDatum()));
            sb.append("$");
            String mitteltext = verbindungsabschnitt.getMitteltext();
            // A null middle text appends nothing, so the surrounding '$' markers keep the
            // following fields in their positions.
            if (mitteltext != null) {
                sb.append(mitteltext);
            }
            sb.append("$$1$$$$");
            // The separator goes only between sections, not after the last one; an empty list
            // skips the loop and returns only the leading prefix.
            if (i != list.size() - 1) {
                sb.append("");
            }
            i = i2;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
