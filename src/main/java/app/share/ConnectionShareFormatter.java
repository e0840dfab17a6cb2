/*
 * Produces the text a user shares for a connection. buildShareMessage reads the connection's
 * significant start and end for the route line, title and date, and adds the vehicle description
 * from ConnectionInfoKt. Only when a UUID is given does it append a web link built by
 * buildShareUrl for the given locale.
 */
package app.share;

import android.content.Context;

import app.lorvinor.ShareContent;
import app.resources.styles.ResourceIdsStyles;
import app.support2.AppStrings;
import app.travel.format.ConnectionInfoKt;

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungKt;

import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

/**
 * Builds the ShareContent for a Verbindung: a title, a message made of the route line,
 * the departure date, the vehicle description and an optional share URL, and a subject.
 */
public class ConnectionShareFormatter {
    private final Context context;

    public ConnectionShareFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * uuid may be null, and then the message ends after the vehicle description with no trailing
     * blank lines. The message reads: route line, newline, date, blank line, vehicles, then
     * optionally a blank line and the URL text.
     */
    public final ShareContent buildShareMessage(Verbindung verbindung, Locale currentLocale, UUID uuid) {
        String urlPart;

        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(currentLocale, "currentLocale");

        String str = context.getString(ResourceIdsStyles.verbindungV2ShareRouteLine, VerbindungKt.getSignificantStart(verbindung).getAbgangsOrt().getName(), VerbindungKt.getSignificantEnd(verbindung).getAnkunftsOrt().getName());
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");

        String shareTitle = context.getString(AppStrings.verbindungV2ShareTitle, VerbindungKt.getSignificantStart(verbindung).getAbgangsOrt().getName(), VerbindungKt.getSignificantEnd(verbindung).getAnkunftsOrt().getName());
        Intrinsics.checkNotNullExpressionValue(shareTitle, "getString(...)");

        // The pattern gives a short weekday name followed by day.month.four-digit year. ofPattern
        // without a Locale uses the JVM default locale for the weekday, not currentLocale.
        String displayDate = VerbindungKt.getSignificantStart(verbindung).getAbgangsDatum().format(DateTimeFormatter.ofPattern("EE dd.MM.yyyy"));

        if (uuid != null) {
            Context context2 = context;
            int verbindungV2ShareUrl = ResourceIdsStyles.verbindungV2ShareUrl;
            String buildShareUrl = buildShareUrl(uuid, currentLocale);
            urlPart = context2.getString(verbindungV2ShareUrl, buildShareUrl);
        } else {
            urlPart = null;
        }

        String str2 = ConnectionInfoKt.describeVehicles$default(verbindung, context, null, 2, null);

        StringBuilder sb = new StringBuilder();
        sb.append(str);
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        sb.append('\n');
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        sb.append(displayDate);
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        sb.append('\n');
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        sb.append('\n');
        Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
        sb.append(str2);
        if (urlPart != null) {
            sb.append('\n');
            Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
            sb.append('\n');
            Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
            sb.append(urlPart);
        }

        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        String subject = context.getString(ResourceIdsStyles.searchTitle);
        Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
        return new ShareContent(shareTitle, message, subject);
    }

    /**
     * Only the language part of the locale picks the host. Any German locale, such as de-AT, gets
     * the German base, while e.g. fr gets the international base followed by fr/. The verbinden
     * path is appended, and HttpUrl.get throws IllegalArgumentException if the result is not a
     * valid http or https URL. The UUID is then added as an encoded vbid query parameter.
     */
    private final String buildShareUrl(UUID verbindungUUID, Locale locale) {
        String baseUrl;
        String language = locale.getLanguage();
        Locale GERMAN = Locale.GERMAN;
        if (Intrinsics.areEqual(language, GERMAN.getLanguage())) {
            baseUrl = context.getString(AppStrings.schemeUndHostWebshopDE);
        } else {
            baseUrl = context.getString(AppStrings.schemeUndHostWebshopInternational) + locale.getLanguage() + "/";
        }
        Intrinsics.checkNotNull(baseUrl);
        HttpUrl parsed = HttpUrl.get(baseUrl + context.getString(AppStrings.verbinden));
        return parsed.newBuilder().addQueryParameter("vbid", verbindungUUID.toString()).build().toString();
    }
}
