/*
 * Turns a Verbindung into a CalendarIntentModel whose text is a multi-line share message.
 * buildShareText takes the title, date, calendar times and location from the significant start and
 * end sections, and it counts vehicle sections to phrase the transfers. It adds a class line and a
 * web link only when the optional inputs allow them, and buildWebUrl builds that link. All strings
 * are read from the Context given at construction.
 */
package app.trip;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.calendar2.CalendarIntentModel;

import app.support2.AppStrings;
import app.support2.DurationFormatter;

import app.travel.format.ClassFormatter;
import app.travel.format.ConnectionInfoKt;
import app.travel.format.DateFormatter;

import share.ShareStrings;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungKt;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.HttpUrl;

/**
 * Baut den inhalt fuer das Teilen einer Verbindung.
 */
public class TripShareTextBuilder {

    private final Context context;

    public TripShareTextBuilder(Context context) {
        this.context = context;
    }

    /**
     * The uuid and lorneno may be null, which drops the web link or the class line.
     * Verbindung and currentLocale are used without a null check.
     */
    public final CalendarIntentModel buildShareText(Verbindung verbindung, java.util.UUID uuid, Locale currentLocale, Lorneno lorneno) {
        // The significant start and end sections, not simply the first and last, supply the title,
        // date, calendar times and location below.
        Verbindungsabschnitt significantStart =
                VerbindungKt.getSignificantStart(verbindung);
        Verbindungsabschnitt significantEnd =
                VerbindungKt.getSignificantEnd(verbindung);

        String title = context.getString(
                ShareStrings.share_connection_title,
                significantStart.getAbgangsOrt().getName(),
                significantEnd.getAnkunftsOrt().getName());

        // Only vehicle sections count toward changes, so other section types are skipped.
        List<Verbindungsabschnitt> vehicleSections = new ArrayList<>();
        for (Verbindungsabschnitt section : verbindung.getVerbindungsAbschnitte()) {
            if (VerbindungsabschnittKt.isFahrzeug(section)) {
                vehicleSections.add(section);
            }
        }

        String transferCount = null;
        // The number of changes is the number of vehicle sections minus one: three vehicle
        // sections give two changes, and with one or none the transfer line is left out.
        if (vehicleSections.size() > 1) {
            transferCount = context.getString(
                    ShareStrings.connection_changes, vehicleSections.size() - 1);
        }

        String duration = context.getString(
                ShareStrings.connection_duration,
                DurationFormatter.formatDuration(verbindung.getReiseDauer(), context));

        // The date is the local date of the departure in that departure's own zone.
        String dateString = DateFormatter.formatDate(
                significantStart.getAbgangsDatum().toLocalDate(), context);

        String classString = null;
        // A class line needs both a Lorneno and a non-null Klasse; otherwise classString stays
        // null and adds nothing.
        if (lorneno != null) {
            if (lorneno.getKlasse() != null) {
                classString = ClassFormatter.formatKlasse(lorneno.getKlasse(), context);
            }
        }

        String webUrl = null;
        if (uuid != null) {
            webUrl = context.getString(
                    ShareStrings.connection_detail_web_url,
                    buildWebUrl(uuid, currentLocale));
        }

        // The message runs: title, date, an optional class line, a blank line, the vehicles, a
        // blank line, an optional transfer line, the duration, then a blank line and the URL when
        // there is one. When reservations are absent, an empty list is used instead.
        String shareMessageContent = new StringBuilder()
                .append(title).append('\n')
                .append(dateString).append('\n')
                .append(classString != null ? classString + '\n' : "").append('\n')
                .append(ConnectionInfoKt.describeVehicles(
                        verbindung,
                        context,
                        lorneno != null && lorneno.getReservierungen() != null
                                ? lorneno.getReservierungen()
                                : CollectionsKt.emptyList()))
                .append('\n').append('\n')
                .append(transferCount != null ? transferCount + '\n' : "")
                .append(duration)
                .append(webUrl != null ? '\n' + "\n" + webUrl : "")
                .toString();

        // The calendar start and end are the epoch seconds of the significant departure and
        // arrival, and the event location is the departure station name.
        return new CalendarIntentModel(
                title,
                significantStart.getAbgangsDatum().toEpochSecond(),
                significantEnd.getAnkunftsDatum().toEpochSecond(),
                significantStart.getAbgangsOrt().getName(),
                shareMessageContent
        );
    }

    /**
     * A German-language locale gets the German base URL; any other locale gets the localized base
     * plus its language code and a slash, so "fr" yields base + "fr/". Then the detail path is
     * appended and the UUID is added as the vbid query parameter. HttpUrl.get throws
     * IllegalArgumentException if the result is not a valid http or https URL.
     */
    private String buildWebUrl(java.util.UUID uuid, Locale currentLocale) {
        String baseUrl;
        if (currentLocale.getLanguage().equals(Locale.GERMAN.getLanguage())) {
            baseUrl = context.getString(AppStrings.base_url_german);
        } else {
            baseUrl = context.getString(AppStrings.base_url_localized) +
                    currentLocale.getLanguage() + "/";
        }

        return HttpUrl.Companion.get(baseUrl + context.getString(AppStrings.connection_detail_path))
                .newBuilder()
                .addQueryParameter("vbid", uuid.toString())
                .build()
                .toString();
    }
}
