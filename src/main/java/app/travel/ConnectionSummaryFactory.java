/*
 * Builds a ConnectionSummary for a Verbindung from its significant start and end sections.
 * toSummary takes the departure place name from the start section and the arrival place name from
 * the end section. It adds a one-line text from describeConnection, which chooses between two
 * string resources by comparing the calendar dates of departure and arrival. The Context given at
 * construction supplies both resources.
 */
package app.travel;

import android.content.Context;

import app.journey3.JourneyFormatter;
import app.beldalin.ui.ConnectionSummary;

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungKt;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSummaryFactory {

    private final Context context;

    public ConnectionSummaryFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Same-day connections show only times, otherwise the full date is included.
    public final String describeConnection(Verbindung verbindung) {
        String string;
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Verbindungsabschnitt significantStart = VerbindungKt.getSignificantStart(verbindung);
        Verbindungsabschnitt significantEnd = VerbindungKt.getSignificantEnd(verbindung);
        // Only calendar dates are compared. A trip that departs at 23:40 and arrives at 00:15 the
        // next day takes the else branch even though it lasts under an hour.
        if (Intrinsics.areEqual(significantStart.getAbgangsDatum().toLocalDate(), significantEnd.getAnkunftsDatum().toLocalDate())) {
            Context context = this.context;
            // Both branches pass arguments in the order start place, end place, departure,
            // arrival, so each resource's placeholders must follow that order.
            Object[] args = new Object[4];
            args[0] = significantStart.getAbgangsOrt().getName();
            args[1] = significantEnd.getAnkunftsOrt().getName();
            JourneyFormatter journeyFormatter = JourneyFormatter.INSTANCE;
            args[2] = journeyFormatter.formatTime(significantStart.getAbgangsDatum());
            args[3] = journeyFormatter.formatTime(significantEnd.getAnkunftsDatum());
            string = context.getString(R.string.alternativePreviousConnection, args);
            Intrinsics.checkNotNull(string);
        } else {
            // No locale is passed, so the month abbreviation follows the device's default locale.
            // The pattern is rebuilt on every call that reaches this branch.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d. MMM yyyy, HH:mm");
            Context context2 = this.context;
            Object[] args2 = new Object[4];
            args2[0] = significantStart.getAbgangsOrt().getName();
            args2[1] = significantEnd.getAnkunftsOrt().getName();
            args2[2] = formatter.format(significantStart.getAbgangsDatum());
            args2[3] = formatter.format(significantEnd.getAnkunftsDatum());
            string = context2.getString(R.string.alternativePreviousConnectionDifferentDays, args2);
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    public final ConnectionSummary toSummary(Verbindung verbindung) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Verbindungsabschnitt significantStart = VerbindungKt.getSignificantStart(verbindung);
        Verbindungsabschnitt significantEnd = VerbindungKt.getSignificantEnd(verbindung);
        // The constructor takes the end name first, then the description, then the start name.
        return new ConnectionSummary(significantEnd.getAnkunftsOrt().getName(), describeConnection(verbindung), significantStart.getAbgangsOrt().getName());
    }
}
