/*
 * Immutable value of twenty fields: start, destination and wellaLin locations, several date-times
 * with their ZeitpunktArt, two SearchOptions, a Klasse, reconHin and reconRueck, a ReisendenProfil
 * and an EinstiegsTyp. Factory2, reachable as factory or Factory, builds the starting value. After
 * that, new states come from copy or copy$default, which build a fresh object and leave the
 * receiver untouched. The constructor and copy reject null for the same ten parameters, so those
 * fields are never null, while the other ten may be. equals, hashCode and toString each walk all
 * twenty fields in declaration order.
 */
package app.journey2;

import app.api.JourneyType;
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;
import db.vendo.android.vendigator.domain.model.option.SearchOptions;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReisewunschState {
    /**
     * Single shared Factory2 instance; its public constructor ignores the DefaultConstructorMarker
     * argument, so passing null here is fine.
     */
    public static final Factory2 factory = new Factory2(null);
    /**
     * Second name for the same Factory2 object, not a separate instance, so both fields give
     * identical results.
     */
    public static final Factory2 Factory = factory;
    /**
     * Required field, checked non-null at construction; equals compares it by reference, not with
     * equals.
     */
    private final JourneyType typ;
    /**
     * The four start and destination strings may be null, and create leaves all four null until a
     * copy sets them.
     */
    private final String startLocationId;
    private final String startLocationName;
    private final String destLocationId;
    private final String destLocationName;
    /**
     * dateTime and dateTimeType are required; create sets them to its now argument and
     * ZeitpunktArt.ABFAHRT.
     */
    private final ZonedDateTime dateTime;
    private final ZeitpunktArt dateTimeType;
    /**
     * Both rueck fields are nullable and null after create; nothing in this class forces them to
     * be set together.
     */
    private final ZonedDateTime rueckDateTime;
    private final ZeitpunktArt rueckDateTimeType;
    private final SearchOptions searchOptions;
    /**
     * The wellaLin id and name may be null, while wellaLinDateTime, its type and wellaLinOptions
     * are required and start out equal to now, ABFAHRT and the default options.
     */
    private final String wellaLinLocationId;
    private final String wellaLinLocationName;
    private final ZonedDateTime wellaLinDateTime;
    private final ZeitpunktArt wellaLinDateTimeType;
    private final SearchOptions wellaLinOptions;
    /**
     * Required; create fills it from Klasse.Companion.getDefault().
     */
    private final Klasse klasse;
    /**
     * reconHin and reconRueck are nullable and are null in the state create returns.
     */
    private final String reconHin;
    private final String reconRueck;
    /**
     * reisendenProfil and einstiegsTyp are required and come straight from create's arguments.
     */
    private final ReisendenProfil reisendenProfil;
    private final EinstiegsTyp einstiegsTyp;

    /**
     * Holds create. Its only public way in is the marker constructor, which forwards to the
     * private no-argument one.
     */
    public static final class Factory2 {
        public Factory2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory2() {
        }

        // Initial state: single journey, departure at "now", default options and class
        public final ReisewunschState create(ZonedDateTime now, ReisendenProfil defaultReisendenProfil, EinstiegsTyp defaultEinstiegsTyp) {
            // All three arguments are checked before anything is built, so a null fails here
            // rather than inside the constructor.
            Intrinsics.checkNotNullParameter(now, "now");
            Intrinsics.checkNotNullParameter(defaultReisendenProfil, "defaultReisendenProfil");
            Intrinsics.checkNotNullParameter(defaultEinstiegsTyp, "defaultEinstiegsTyp");
            // Example: create(t, p, e) gives typ EINZELFAHRT, dateTime and wellaLinDateTime both
            // t, both types ABFAHRT, and the default SearchOptions for both option fields. It also
            // sets the default Klasse, p and e, and null in the remaining ten fields.
            return new ReisewunschState(JourneyType.EINZELFAHRT, null, null, null, null, now, ZeitpunktArt.ABFAHRT, null, null, SearchOptions.Companion.getDefault(), null, null, now, ZeitpunktArt.ABFAHRT, SearchOptions.Companion.getDefault(), Klasse.Companion.getDefault(), null, null, defaultReisendenProfil, defaultEinstiegsTyp);
        }
    }

    /**
     * Only these ten parameters are checked, and a null in any of them throws before a field is
     * assigned. The other ten are stored as given, null included.
     */
    public ReisewunschState(JourneyType typ, String startLocationId, String startLocationName, String destLocationId, String destLocationName, ZonedDateTime dateTime, ZeitpunktArt dateTimeType, ZonedDateTime rueckDateTime, ZeitpunktArt rueckDateTimeType, SearchOptions searchOptions, String wellaLinLocationId, String wellaLinLocationName, ZonedDateTime wellaLinDateTime, ZeitpunktArt wellaLinDateTimeType, SearchOptions wellaLinOptions, Klasse klasse, String reconHin, String reconRueck, ReisendenProfil reisendenProfil, EinstiegsTyp einstiegsTyp) {
        Intrinsics.checkNotNullParameter(typ, "typ");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(dateTimeType, "dateTimeType");
        Intrinsics.checkNotNullParameter(searchOptions, "searchOptions");
        Intrinsics.checkNotNullParameter(wellaLinDateTime, "wellaLinDateTime");
        Intrinsics.checkNotNullParameter(wellaLinDateTimeType, "wellaLinDateTimeType");
        Intrinsics.checkNotNullParameter(wellaLinOptions, "wellaLinOptions");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Intrinsics.checkNotNullParameter(reisendenProfil, "reisendenProfil");
        Intrinsics.checkNotNullParameter(einstiegsTyp, "einstiegsTyp");
        this.typ = typ;
        this.startLocationId = startLocationId;
        this.startLocationName = startLocationName;
        this.destLocationId = destLocationId;
        this.destLocationName = destLocationName;
        this.dateTime = dateTime;
        this.dateTimeType = dateTimeType;
        this.rueckDateTime = rueckDateTime;
        this.rueckDateTimeType = rueckDateTimeType;
        this.searchOptions = searchOptions;
        this.wellaLinLocationId = wellaLinLocationId;
        this.wellaLinLocationName = wellaLinLocationName;
        this.wellaLinDateTime = wellaLinDateTime;
        this.wellaLinDateTimeType = wellaLinDateTimeType;
        this.wellaLinOptions = wellaLinOptions;
        this.klasse = klasse;
        this.reconHin = reconHin;
        this.reconRueck = reconRueck;
        this.reisendenProfil = reisendenProfil;
        this.einstiegsTyp = einstiegsTyp;
    }

    /**
     * Returns the same field as getJourneyType, so either accessor can be used.
     */
    public final JourneyType getTyp() {
        return this.typ;
    }

    /**
     * Alias of getTyp, reading the same typ field.
     */
    public final JourneyType getJourneyType() {
        return this.typ;
    }

    public final String getStartLocationId() {
        return this.startLocationId;
    }

    public final String getStartLocationName() {
        return this.startLocationName;
    }

    public final String getDestLocationId() {
        return this.destLocationId;
    }

    public final String getDestLocationName() {
        return this.destLocationName;
    }

    public final ZonedDateTime getDateTime() {
        return this.dateTime;
    }

    public final ZeitpunktArt getDateTimeType() {
        return this.dateTimeType;
    }

    public final ZonedDateTime getRueckDateTime() {
        return this.rueckDateTime;
    }

    public final ZeitpunktArt getRueckDateTimeType() {
        return this.rueckDateTimeType;
    }

    public final SearchOptions getSearchOptions() {
        return this.searchOptions;
    }

    public final String getWellaLinLocationId() {
        return this.wellaLinLocationId;
    }

    public final String getWellaLinLocationName() {
        return this.wellaLinLocationName;
    }

    public final ZonedDateTime getWellaLinDateTime() {
        return this.wellaLinDateTime;
    }

    public final ZeitpunktArt getWellaLinDateTimeType() {
        return this.wellaLinDateTimeType;
    }

    public final SearchOptions getWellaLinOptions() {
        return this.wellaLinOptions;
    }

    /**
     * Alias of getWellaLinOptions; both return wellaLinOptions.
     */
    public final SearchOptions getWellaLinSearchOptions() {
        return this.wellaLinOptions;
    }

    public final Klasse getKlasse() {
        return this.klasse;
    }

    public final String getReconHin() {
        return this.reconHin;
    }

    public final String getReconRueck() {
        return this.reconRueck;
    }

    public final ReisendenProfil getReisendenProfil() {
        return this.reisendenProfil;
    }

    public final EinstiegsTyp getEinstiegsTyp() {
        return this.einstiegsTyp;
    }

    /**
     * Builds a new instance from the full argument list and leaves this one unchanged. The ten
     * null checks match the constructor's.
     */
    public final ReisewunschState copy(JourneyType typ, String startLocationId, String startLocationName, String destLocationId, String destLocationName, ZonedDateTime dateTime, ZeitpunktArt dateTimeType, ZonedDateTime rueckDateTime, ZeitpunktArt rueckDateTimeType, SearchOptions searchOptions, String wellaLinLocationId, String wellaLinLocationName, ZonedDateTime wellaLinDateTime, ZeitpunktArt wellaLinDateTimeType, SearchOptions wellaLinOptions, Klasse klasse, String reconHin, String reconRueck, ReisendenProfil reisendenProfil, EinstiegsTyp einstiegsTyp) {
        Intrinsics.checkNotNullParameter(typ, "typ");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(dateTimeType, "dateTimeType");
        Intrinsics.checkNotNullParameter(searchOptions, "searchOptions");
        Intrinsics.checkNotNullParameter(wellaLinDateTime, "wellaLinDateTime");
        Intrinsics.checkNotNullParameter(wellaLinDateTimeType, "wellaLinDateTimeType");
        Intrinsics.checkNotNullParameter(wellaLinOptions, "wellaLinOptions");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Intrinsics.checkNotNullParameter(reisendenProfil, "reisendenProfil");
        Intrinsics.checkNotNullParameter(einstiegsTyp, "einstiegsTyp");
        return new ReisewunschState(typ, startLocationId, startLocationName, destLocationId, destLocationName, dateTime, dateTimeType, rueckDateTime, rueckDateTimeType, searchOptions, wellaLinLocationId, wellaLinLocationName, wellaLinDateTime, wellaLinDateTimeType, wellaLinOptions, klasse, reconHin, reconRueck, reisendenProfil, einstiegsTyp);
    }

    /**
     * Each set bit of mask keeps the receiver's current value for one parameter, bit value 1 for
     * typ up to 524288 for einstiegsTyp in declaration order. A clear bit takes the passed
     * argument. Example: to change only klasse, pass every bit except 32768, that is 1048575 -
     * 32768 = 1015807. Nulls may then be passed for the kept required fields, since their receiver
     * values replace them before copy checks them.
     */
    public static ReisewunschState copy$default(ReisewunschState reisewunschState, JourneyType typ, String startLocationId, String startLocationName, String destLocationId, String destLocationName, ZonedDateTime dateTime, ZeitpunktArt dateTimeType, ZonedDateTime rueckDateTime, ZeitpunktArt rueckDateTimeType, SearchOptions searchOptions, String wellaLinLocationId, String wellaLinLocationName, ZonedDateTime wellaLinDateTime, ZeitpunktArt wellaLinDateTimeType, SearchOptions wellaLinOptions, Klasse klasse, String reconHin, String reconRueck, ReisendenProfil reisendenProfil, EinstiegsTyp einstiegsTyp, int mask, Object marker) {
        return reisewunschState.copy((mask & 1) != 0 ? reisewunschState.typ : typ, (mask & 2) != 0 ? reisewunschState.startLocationId : startLocationId, (mask & 4) != 0 ? reisewunschState.startLocationName : startLocationName, (mask & 8) != 0 ? reisewunschState.destLocationId : destLocationId, (mask & 16) != 0 ? reisewunschState.destLocationName : destLocationName, (mask & 32) != 0 ? reisewunschState.dateTime : dateTime, (mask & 64) != 0 ? reisewunschState.dateTimeType : dateTimeType, (mask & 128) != 0 ? reisewunschState.rueckDateTime : rueckDateTime, (mask & 256) != 0 ? reisewunschState.rueckDateTimeType : rueckDateTimeType, (mask & 512) != 0 ? reisewunschState.searchOptions : searchOptions, (mask & 1024) != 0 ? reisewunschState.wellaLinLocationId : wellaLinLocationId, (mask & 2048) != 0 ? reisewunschState.wellaLinLocationName : wellaLinLocationName, (mask & 4096) != 0 ? reisewunschState.wellaLinDateTime : wellaLinDateTime, (mask & 8192) != 0 ? reisewunschState.wellaLinDateTimeType : wellaLinDateTimeType, (mask & 16384) != 0 ? reisewunschState.wellaLinOptions : wellaLinOptions, (mask & 32768) != 0 ? reisewunschState.klasse : klasse, (mask & 65536) != 0 ? reisewunschState.reconHin : reconHin, (mask & 131072) != 0 ? reisewunschState.reconRueck : reconRueck, (mask & 262144) != 0 ? reisewunschState.reisendenProfil : reisendenProfil, (mask & 524288) != 0 ? reisewunschState.einstiegsTyp : einstiegsTyp);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short cut: an object always equals itself without comparing fields.
        if (this == other) {
            return true;
        }
        // Fails for null and for any other type.
        if (!(other instanceof ReisewunschState)) {
            return false;
        }
        ReisewunschState reisewunschState = (ReisewunschState) other;
        // typ, dateTimeType, rueckDateTimeType, wellaLinDateTimeType and klasse are compared by
        // reference. Every other field uses Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise calls equals. The first mismatch ends the chain.
        if (this.typ != reisewunschState.typ || !Intrinsics.areEqual(this.startLocationId, reisewunschState.startLocationId) || !Intrinsics.areEqual(this.startLocationName, reisewunschState.startLocationName) || !Intrinsics.areEqual(this.destLocationId, reisewunschState.destLocationId) || !Intrinsics.areEqual(this.destLocationName, reisewunschState.destLocationName) || !Intrinsics.areEqual(this.dateTime, reisewunschState.dateTime) || this.dateTimeType != reisewunschState.dateTimeType || !Intrinsics.areEqual(this.rueckDateTime, reisewunschState.rueckDateTime) || this.rueckDateTimeType != reisewunschState.rueckDateTimeType || !Intrinsics.areEqual(this.searchOptions, reisewunschState.searchOptions) || !Intrinsics.areEqual(this.wellaLinLocationId, reisewunschState.wellaLinLocationId) || !Intrinsics.areEqual(this.wellaLinLocationName, reisewunschState.wellaLinLocationName) || !Intrinsics.areEqual(this.wellaLinDateTime, reisewunschState.wellaLinDateTime) || this.wellaLinDateTimeType != reisewunschState.wellaLinDateTimeType || !Intrinsics.areEqual(this.wellaLinOptions, reisewunschState.wellaLinOptions) || this.klasse != reisewunschState.klasse || !Intrinsics.areEqual(this.reconHin, reisewunschState.reconHin) || !Intrinsics.areEqual(this.reconRueck, reisewunschState.reconRueck) || !Intrinsics.areEqual(this.reisendenProfil, reisewunschState.reisendenProfil) || !Intrinsics.areEqual(this.einstiegsTyp, reisewunschState.einstiegsTyp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 over all twenty fields in declaration order; int
        // arithmetic wraps on overflow, so large values are expected.
        int result = this.typ.hashCode() * 31;
        String startLocationId = this.startLocationId;
        // A null nullable field contributes 0 before the next multiply.
        result = (result + (startLocationId == null ? 0 : startLocationId.hashCode())) * 31;
        String startLocationName = this.startLocationName;
        result = (result + (startLocationName == null ? 0 : startLocationName.hashCode())) * 31;
        String destLocationId = this.destLocationId;
        result = (result + (destLocationId == null ? 0 : destLocationId.hashCode())) * 31;
        String destLocationName = this.destLocationName;
        // destLocationName, dateTime and dateTimeType are folded in one expression. The two
        // required fields need no null guard because the constructor rejects null for them.
        result = (((((result + (destLocationName == null ? 0 : destLocationName.hashCode())) * 31) + this.dateTime.hashCode()) * 31) + this.dateTimeType.hashCode()) * 31;
        ZonedDateTime rueckDateTime = this.rueckDateTime;
        result = (result + (rueckDateTime == null ? 0 : rueckDateTime.hashCode())) * 31;
        ZeitpunktArt rueckDateTimeType = this.rueckDateTimeType;
        // rueckDateTimeType is guarded for null, while searchOptions, being required, is hashed
        // directly.
        result = (((result + (rueckDateTimeType == null ? 0 : rueckDateTimeType.hashCode())) * 31) + this.searchOptions.hashCode()) * 31;
        String wellaLinLocationId = this.wellaLinLocationId;
        result = (result + (wellaLinLocationId == null ? 0 : wellaLinLocationId.hashCode())) * 31;
        String wellaLinLocationName = this.wellaLinLocationName;
        // The id and name are null-guarded; wellaLinDateTime, its type, wellaLinOptions and klasse
        // are all required and hashed directly.
        result = (((((((((result + (wellaLinLocationName == null ? 0 : wellaLinLocationName.hashCode())) * 31) + this.wellaLinDateTime.hashCode()) * 31) + this.wellaLinDateTimeType.hashCode()) * 31) + this.wellaLinOptions.hashCode()) * 31) + this.klasse.hashCode()) * 31;
        String reconHin = this.reconHin;
        result = (result + (reconHin == null ? 0 : reconHin.hashCode())) * 31;
        String reconRueck = this.reconRueck;
        // einstiegsTyp is added with no further multiply, so the typ hash ends up multiplied by 31
        // nineteen times while the last field is multiplied by none.
        return ((((result + (reconRueck != null ? reconRueck.hashCode() : 0)) * 31) + this.reisendenProfil.hashCode()) * 31) + this.einstiegsTyp.hashCode();
    }

    @Override
    public String toString() {
        // Fields are read into locals, then joined in declaration order as name=value pairs inside
        // ReisewunschState(...). A null field prints as the text null.
        JourneyType typ = this.typ;
        String startLocationId = this.startLocationId;
        String startLocationName = this.startLocationName;
        String destLocationId = this.destLocationId;
        String destLocationName = this.destLocationName;
        ZonedDateTime dateTime = this.dateTime;
        ZeitpunktArt dateTimeType = this.dateTimeType;
        ZonedDateTime rueckDateTime = this.rueckDateTime;
        ZeitpunktArt rueckDateTimeType = this.rueckDateTimeType;
        SearchOptions searchOptions = this.searchOptions;
        String wellaLinLocationId = this.wellaLinLocationId;
        String wellaLinLocationName = this.wellaLinLocationName;
        ZonedDateTime wellaLinDateTime = this.wellaLinDateTime;
        ZeitpunktArt wellaLinDateTimeType = this.wellaLinDateTimeType;
        SearchOptions wellaLinOptions = this.wellaLinOptions;
        Klasse klasse = this.klasse;
        String reconHin = this.reconHin;
        String reconRueck = this.reconRueck;
        ReisendenProfil reisendenProfil = this.reisendenProfil;
        EinstiegsTyp einstiegsTyp = this.einstiegsTyp;
        return "ReisewunschState(typ=" + typ + ", startLocationId=" + startLocationId + ", startLocationName=" + startLocationName + ", destLocationId=" + destLocationId + ", destLocationName=" + destLocationName + ", dateTime=" + dateTime + ", dateTimeType=" + dateTimeType + ", rueckDateTime=" + rueckDateTime + ", rueckDateTimeType=" + rueckDateTimeType + ", searchOptions=" + searchOptions + ", wellaLinLocationId=" + wellaLinLocationId + ", wellaLinLocationName=" + wellaLinLocationName + ", wellaLinDateTime=" + wellaLinDateTime + ", wellaLinDateTimeType=" + wellaLinDateTimeType + ", wellaLinOptions=" + wellaLinOptions + ", klasse=" + klasse + ", reconHin=" + reconHin + ", reconRueck=" + reconRueck + ", reisendenProfil=" + reisendenProfil + ", einstiegsTyp=" + einstiegsTyp + ")";
    }
}
