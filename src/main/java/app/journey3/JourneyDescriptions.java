/*
 * Builds content-description text for a journey's stops, times and platforms from localized string
 * resources. The compound methods join a place name, a time phrase, a platform phrase and the
 * notes, each separated by a single space. A time phrase uses the on-time wording when the planned
 * and expected strings are equal. Otherwise it uses the planned wording followed by the expected
 * wording, and each single phrase collapses to an empty string when its time is empty. Platform
 * text comes from JourneyFormatter.getPlatform, and haltDescription first formats a stop's times
 * with JourneyFormatter.formatTime. No state is held beyond the one shared instance.
 */
package app.journey3;

import android.content.Context;

import app.travel.TravelDisplayHelpers;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.HimNotiz;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyDescriptions {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final JourneyDescriptions instance = new JourneyDescriptions();
    /** The same single instance under its Kotlin-object name, as Java callers read it. */
    public static final JourneyDescriptions INSTANCE = instance;

    private JourneyDescriptions() {
    }

    /**
     * Inserts the time into the planned-departure wording, or returns an empty string for an empty
     * time so the compound methods can concatenate without checks.
     */
    public final String plannedDepartureDescription(final Context context, final String abfahrt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(abfahrt, "abfahrt");
        return abfahrt.length() > 0
                ? context.getString(R.string.beldalinContentDescriptionPlannedDeparture, abfahrt)
                : "";
    }

    /**
     * Same empty-string rule as the planned variant, using the on-time wording.
     */
    public final String onTimeDepartureDescription(final Context context, final String abfahrt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(abfahrt, "abfahrt");
        return abfahrt.length() > 0
                ? context.getString(R.string.beldalinContentDescriptionOnTimeDeparture, abfahrt)
                : "";
    }

    /**
     * Concatenates with single spaces and no trimming, unlike haltDescription, so an empty part
     * still leaves its separator. For example, an empty platform phrase produces two spaces before
     * the notes.
     */
    public final String arrivalDescription(
            final Context context,
            final String ankunft,
            final String expectedAnkunft,
            final String ankunftsOrt,
            final Halt halt,
            final List notizen
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ankunft, "ankunft");
        Intrinsics.checkNotNullParameter(ankunftsOrt, "ankunftsOrt");
        Intrinsics.checkNotNullParameter(notizen, "notizen");
        return ankunftsOrt + " " + arrivalTimeDescription(context, ankunft, expectedAnkunft) + " " + platformDescription(context, halt) + " " + joinNotes(notizen);
    }

    /**
     * Same layout as arrivalDescription with a leading prefix; a null prefix becomes an empty
     * string, so the result then starts with a space.
     */
    public final String departureDescription(
            final Context context,
            final String prefix,
            final String abfahrt,
            final String expectedAbfahrt,
            final String abgangsOrt,
            final Halt halt,
            final List notizen
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(abfahrt, "abfahrt");
        Intrinsics.checkNotNullParameter(abgangsOrt, "abgangsOrt");
        Intrinsics.checkNotNullParameter(notizen, "notizen");
        return (prefix == null ? "" : prefix) + " " + abgangsOrt + " " + departureTimeDescription(context, abfahrt, expectedAbfahrt) + " " + platformDescription(context, halt) + " " + joinNotes(notizen);
    }

    /**
     * Arrival counterpart of plannedDepartureDescription with the same empty-string rule.
     */
    public final String plannedArrivalDescription(final Context context, final String ankunft) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ankunft, "ankunft");
        return ankunft.length() > 0
                ? context.getString(R.string.beldalinContentDescriptionPlannedArrival, ankunft)
                : "";
    }

    public final String onTimeArrivalDescription(final Context context, final String ankunft) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ankunft, "ankunft");
        return ankunft.length() > 0
                ? context.getString(R.string.beldalinContentDescriptionOnTimeArrival, ankunft)
                : "";
    }

    /**
     * Compares the two strings with equals, so a null expected time counts as different. Example:
     * "10:00" and "10:00" give only the on-time phrase, while "10:00" and "10:05" give the planned
     * phrase, a space and the expected phrase. With "10:00" and null the result is the planned
     * phrase plus a trailing space.
     */
    public final String departureTimeDescription(final Context context, final String abfahrt, final String expectedAbfahrt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(abfahrt, "abfahrt");
        return Intrinsics.areEqual(abfahrt, expectedAbfahrt)
                ? onTimeDepartureDescription(context, abfahrt)
                : plannedDepartureDescription(context, abfahrt) + " " + expectedDepartureDescription(context, expectedAbfahrt);
    }

    /**
     * Arrival counterpart of departureTimeDescription with the same equality rule.
     */
    public final String arrivalTimeDescription(final Context context, final String ankunft, final String expectedAnkunft) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ankunft, "ankunft");
        return Intrinsics.areEqual(ankunft, expectedAnkunft)
                ? onTimeArrivalDescription(context, ankunft)
                : plannedArrivalDescription(context, ankunft) + " " + expectedArrivalDescription(context, expectedAnkunft);
    }

    /**
     * Unlike the planned and on-time variants, this accepts null and treats it like an empty
     * string.
     */
    public final String expectedDepartureDescription(final Context context, final String expectedAbfahrt) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (expectedAbfahrt != null && expectedAbfahrt.length() != 0)
                ? context.getString(R.string.beldalinContentDescriptionExpectedDeparture, expectedAbfahrt)
                : "";
    }

    public final String expectedArrivalDescription(final Context context, final String expectedAnkunft) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (expectedAnkunft != null && expectedAnkunft.length() != 0)
                ? context.getString(R.string.beldalinContentDescriptionExpectedArrival, expectedAnkunft)
                : "";
    }

    /**
     * Uses the changed-platform wording whenever hasEzGleis reports a realtime platform, otherwise
     * the normal wording when getPlatform found one, otherwise an empty string. getPlatform itself
     * prefers the realtime platform over the scheduled one.
     */
    public final String platformDescription(final Context context, final Halt halt) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String platform = JourneyFormatter.instance.getPlatform(halt);
        if (TravelDisplayHelpers.hasEzGleis(halt)) {
            final String string = context.getString(R.string.platformChangedContentDescription, platform);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (platform != null) {
            final String string2 = context.getString(R.string.platformContentDescription, platform);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else {
            return "";
        }
    }

    /**
     * Describes one stop: the effective arrival and departure are formatted as HH:mm, and realtime
     * notes precede HIM notes in the joined text. The result is trimmed only at both ends, so
     * empty middle parts still leave double spaces.
     */
    public final String haltDescription(final Context context, final Halt halt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(halt, "halt");
        final JourneyFormatter formatter = JourneyFormatter.instance;
        final String arrivalTime = formatter.formatTime(TravelDisplayHelpers.getEffectiveArrival(halt));
        final String departureTime = formatter.formatTime(TravelDisplayHelpers.getEffectiveDeparture(halt));
        // A realtime date selects the expected wording even when it matches the plan, so the
        // on-time wording never appears in stop descriptions.
        final String arrivalText = halt.getEzAnkunftsDatum() != null
                ? expectedArrivalDescription(context, arrivalTime)
                : plannedArrivalDescription(context, arrivalTime);
        final String departureText = halt.getEzAbgangsDatum() != null
                ? expectedDepartureDescription(context, departureTime)
                : plannedDepartureDescription(context, departureTime);
        final String platformText = platformDescription(context, halt);
        final String name = halt.getOrt().getName();
        final Iterable<EchtzeitNotiz> echtzeitNotizen = halt.getEchtzeitNotizen();
        // Presizes to the note count when the notes form a collection, otherwise to 10.
        Collection echtzeitTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (final EchtzeitNotiz notiz : echtzeitNotizen) {
            echtzeitTexts.add(notiz.getText());
        }
        final Iterable<HimNotiz> himNotizen = halt.getHimNotizen();
        Collection himTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotiz notiz : himNotizen) {
            himTexts.add(notiz.getText());
        }
        return StringsKt.trim(name + " " + arrivalText + " " + departureText + " " + platformText + " " + joinNotes(CollectionsKt.plus(echtzeitTexts, himTexts))).toString();
    }

    /**
     * An empty list yields an empty string; each element passes through NoteTextFormatter.
     */
    public final String joinNotes(final List notizen) {
        Intrinsics.checkNotNullParameter(notizen, "notizen");
        // Notes are joined by a single space; prefix, postfix, limit and truncation are the
        // defaults of joinToString.
        return CollectionsKt.joinToString((Iterable) notizen, " ", "", "", -1, "...", NoteTextFormatter.INSTANCE);
    }
    /**
     * Identity transform handed to joinToString so each note is appended as it is, through one
     * shared instance.
     */
    static final class NoteTextFormatter extends Lambda implements Function1 {
        public static final NoteTextFormatter INSTANCE = new NoteTextFormatter();

        NoteTextFormatter() {
            super(1);
        }

        public final CharSequence asCharSequence(final String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it;
        }

        @Override
        public Object invoke(final Object p1) {
            // Casts the raw element to String, so a note of any other type fails here with
            // ClassCastException.
            return asCharSequence((String) p1);
        }
    }
}
