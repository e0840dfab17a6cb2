/*
 * Turns stop data, times, delays and durations into display strings and color resource ids for
 * journey rows, using stateless methods on one shared instance. Times are rendered with the
 * 24-hour HH:mm pattern. Missing times or a zero or negative duration give empty strings, while
 * getPlatform returns null when no platform is known.
 */
package app.journey3;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.beldalin.AttributNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats raw travel data into display-ready strings for the journey list.
 */
public final class JourneyFormatter {
    public static final JourneyFormatter instance = new JourneyFormatter();
    /** The same single instance under its Kotlin-object name, as Java callers read it. */
    public static final JourneyFormatter INSTANCE = instance;
    /**
     * DateTimeFormatter is immutable and thread-safe, so this one instance serves every call.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    private JourneyFormatter() {
    }

    /**
     * A non-empty realtime platform wins, then a non-empty scheduled one; empty strings count as
     * missing. Example: ezGleis "" and gleis "7" give "7".
     */
    public final String getPlatform(final Halt halt) {
        return (halt != null && halt.getEzGleis() != null && halt.getEzGleis().length() != 0) ? halt.getEzGleis() : ((halt != null && halt.getGleis() != null && halt.getGleis().length() != 0) ? halt.getGleis() : null);
    }

    /**
     * Keeps the wall-clock time stored in the value, with no conversion to the device zone, before
     * formatting it as HH:mm.
     */
    public final String formatTime(final ZonedDateTime time) {
        if (time != null) {
            final String instance = JourneyFormatter.instance.formatTemporal(time.toLocalDateTime());
            if (instance != null) {
                return instance;
            }
        }
        return "";
    }

    public final String formatTemporal(final Temporal temporal) {
        final String format = (temporal != null) ? JourneyFormatter.timeFormatter.format(temporal) : null;
        return (format != null) ? format : "";
    }

    /**
     * MINUTES.between truncates, so 4 min 59 s counts as 4. With both times, under five minutes
     * (early arrivals included) gives the small-delay color and five or more gives red. Example:
     * 10:00 to 10:04 is a small delay, 10:00 to 10:05 is red. With only an actual time the result
     * is red; without one it is the default.
     */
    public final int delayColor(
            final Temporal planned,
            final Temporal actual,
            final int defaultColor
    ) {
        return (planned != null && actual != null)
                ? (ChronoUnit.MINUTES.between(planned, actual) < 5L ? R.color.beldalinSmallDelay : R.color.dbRed)
                : (actual == null ? defaultColor : R.color.dbRed);
    }

    /**
     * Seconds are dropped. Under one hour only the minutes template is filled; otherwise hours and
     * leftover minutes fill the duration label. Example: 95 minutes give 1 and 35, and 40 minutes
     * give 40.
     */
    public final String formatDuration(final Context context, final Duration duration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(duration, "duration");
        return
                (duration.isZero() | duration.isNegative())
                    ? ""
                    : ((Integer.parseInt(String.valueOf(duration.toHours())) == 0)
                        ? context.getString(R.string.minutesTemplate, String.valueOf(duration.minusHours(duration.toHours()).toMinutes()))
                        : context.getString(R.string.abschnittDurationLabel, String.valueOf(duration.toHours()), String.valueOf(duration.minusHours(duration.toHours()).toMinutes())));
    }

    /**
     * Prefixes the first attribute note's text, if any, to the transfer label. A zero section
     * duration leaves an empty duration inside the label.
     */
    public final String formatTransferTime(final Context context, final Verbindungsabschnitt abschnitt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(abschnitt, "abschnitt");
        final AttributNotiz notiz = (AttributNotiz) CollectionsKt.firstOrNull(abschnitt.getAttributNotizen());
        final String text = notiz != null ? notiz.getText() : null;
        final String transferText = context.getString(R.string.verbindungTransferTime, formatDuration(context, abschnitt.getAbschnittsDauer()));
        Intrinsics.checkNotNullExpressionValue(transferText, "getString(...)");
        return (text != null) ? text + " " + transferText : transferText;
    }
}
