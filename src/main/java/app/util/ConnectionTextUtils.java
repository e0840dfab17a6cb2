/*
 * Builds the change label for a connection section from its distance and section duration, falling
 * back to the plain change string.
 */
package app.util;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.Intrinsics;

import app.journey3.JourneyFormatter;

public abstract class ConnectionTextUtils {
    public static final String formatChangeText(Verbindungsabschnitt verbindungsabschnitt, Context context) {
        String string;
        Intrinsics.checkNotNullParameter(verbindungsabschnitt, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // A null distance leaves string null, which the fallback at the end handles.
        Number distanz = verbindungsabschnitt.getDistanz();
        if (distanz != null) {
            int intValue = distanz.intValue();
            // A negative distance gives the plain change text with no duration.
            if (intValue >= 0) {
                String formatDuration = JourneyFormatter.INSTANCE.formatDuration(context, verbindungsabschnitt.getAbschnittsDauer());
                // For example, 0 uses changeWithoutDistance with only the duration, while 120 uses
                // changeWithDistance with 120 and the formatted duration.
                if (intValue == 0) {
                    string = context.getString(R.string.changeWithoutDistance, new Object[]{formatDuration});
                } else {
                    int i = R.string.changeWithDistance;
                    Integer valueOf = Integer.valueOf(intValue);
                    string = context.getString(i, new Object[]{valueOf, formatDuration});
                }
            } else {
                string = context.getString(R.string.change);
            }
        } else {
            string = null;
        }
        // string is null only when distance was null, because each non-null branch assigns a
        // getString result.
        if (string != null) {
            return string;
        }
        String string2 = context.getString(R.string.change);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }
}
