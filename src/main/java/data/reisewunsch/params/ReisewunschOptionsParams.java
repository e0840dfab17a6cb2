/*
 * Immutable value holder for the options of one travel request. It carries start and destination
 * locations, an outbound time and an optional return time, class, traveller profile JSON, booking
 * flags, and a second group of location, time and JSON fields prefixed wellaLin. Only three string
 * fields are checked for null, and no value is range-checked. equals, hashCode and toString all
 * cover the same 21 fields in declaration order. Companion.createDefault supplies a fixed starting
 * instance.
 */
package data.reisewunsch.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parameter for Reisewunsch.
 */
public final class ReisewunschOptionsParams {

    /**
     * The shared companion gives access to createDefault without an existing instance.
     */
    public static final Companion companion = new Companion(null);

    @NotNull
    private final String typName;

    @Nullable
    private final String startLocationId;

    @Nullable
    private final String startLocationName;

    @Nullable
    private final String destLocationId;

    @Nullable
    private final String destLocationName;

    /**
     * dateTime is a primitive long, so it can never be absent; createDefault uses 0.
     */
    private final long dateTime;

    @NotNull
    private final String dateTimeType;

    /**
     * Unlike dateTime, rueckDateTime is a boxed Long, so null can mark a missing return time, and
     * equals compares it null-aware.
     */
    @Nullable
    private final Long rueckDateTime;

    @Nullable
    private final String rueckDateTimeType;

    @Nullable
    private final String klasse;

    @Nullable
    private final String reisendenProfilJson;

    private final boolean direktverbindung;

    private final boolean fahrradmitnahme;

    private final int prisavel;

    @Nullable
    private final String garnetiaJson;

    private final boolean schnellsteVerbindungen;

    @Nullable
    private final String wellaLinLocationId;

    @Nullable
    private final String wellaLinLocationName;

    /**
     * wellaLinDateTime is a primitive, like dateTime, so 0 rather than null is its empty value.
     */
    private final long wellaLinDateTime;

    @NotNull
    private final String wellaLinDateTimeType;

    @Nullable
    private final String wellaLinGarnetiaJson;

    /**
     * Only typName, dateTimeType and wellaLinDateTimeType are required to be non-null. Every
     * other reference may be null, and the primitives have no range check here.
     */
    public ReisewunschOptionsParams(@NotNull String typName, @Nullable String startLocationId, @Nullable String startLocationName, @Nullable String destLocationId, @Nullable String destLocationName, long dateTime, @NotNull String dateTimeType, @Nullable Long rueckDateTime, @Nullable String rueckDateTimeType, @Nullable String klasse, @Nullable String reisendenProfilJson, boolean direktverbindung, boolean fahrradmitnahme, int prisavel, @Nullable String garnetiaJson, boolean schnellsteVerbindungen, @Nullable String wellaLinLocationId, @Nullable String wellaLinLocationName, long wellaLinDateTime, @NotNull String wellaLinDateTimeType, @Nullable String wellaLinGarnetiaJson) {
        // Each check throws with the parameter's name, before any field is assigned.
        Intrinsics.checkNotNullParameter(typName, "typName");
        Intrinsics.checkNotNullParameter(dateTimeType, "dateTimeType");
        Intrinsics.checkNotNullParameter(wellaLinDateTimeType, "wellaLinDateTimeType");
        this.typName = typName;
        this.startLocationId = startLocationId;
        this.startLocationName = startLocationName;
        this.destLocationId = destLocationId;
        this.destLocationName = destLocationName;
        this.dateTime = dateTime;
        this.dateTimeType = dateTimeType;
        this.rueckDateTime = rueckDateTime;
        this.rueckDateTimeType = rueckDateTimeType;
        this.klasse = klasse;
        this.reisendenProfilJson = reisendenProfilJson;
        this.direktverbindung = direktverbindung;
        this.fahrradmitnahme = fahrradmitnahme;
        this.prisavel = prisavel;
        this.garnetiaJson = garnetiaJson;
        this.schnellsteVerbindungen = schnellsteVerbindungen;
        this.wellaLinLocationId = wellaLinLocationId;
        this.wellaLinLocationName = wellaLinLocationName;
        this.wellaLinDateTime = wellaLinDateTime;
        this.wellaLinDateTimeType = wellaLinDateTimeType;
        this.wellaLinGarnetiaJson = wellaLinGarnetiaJson;
    }

    @NotNull
    public final String getTypName() {
        return this.typName;
    }

    @Nullable
    public final String getKlasse() {
        return this.klasse;
    }

    @Nullable
    public final String getReisendenProfilJson() {
        return this.reisendenProfilJson;
    }

    public final boolean isDirektverbindung() {
        return this.direktverbindung;
    }

    public final boolean isFahrradmitnahme() {
        return this.fahrradmitnahme;
    }

    public final int getPrisavel() {
        return this.prisavel;
    }

    @Nullable
    public final String getGarnetiaJson() {
        return this.garnetiaJson;
    }

    public final boolean isSchnellsteVerbindungen() {
        return this.schnellsteVerbindungen;
    }

    @Override
    public String toString() {
        // Every field is printed, including the JSON strings in full, so the output can be long.
        return "ReisewunschOptionsParams(typName=" + this.typName + ", startLocationId=" + this.startLocationId + ", startLocationName=" + this.startLocationName + ", destLocationId=" + this.destLocationId + ", destLocationName=" + this.destLocationName + ", dateTime=" + this.dateTime + ", dateTimeType=" + this.dateTimeType + ", rueckDateTime=" + this.rueckDateTime + ", rueckDateTimeType=" + this.rueckDateTimeType + ", klasse=" + this.klasse + ", reisendenProfilJson=" + this.reisendenProfilJson + ", direktverbindung=" + this.direktverbindung + ", fahrradmitnahme=" + this.fahrradmitnahme + ", prisavel=" + this.prisavel + ", garnetiaJson=" + this.garnetiaJson + ", schnellsteVerbindungen=" + this.schnellsteVerbindungen + ", wellaLinLocationId=" + this.wellaLinLocationId + ", wellaLinLocationName=" + this.wellaLinLocationName + ", wellaLinDateTime=" + this.wellaLinDateTime + ", wellaLinDateTimeType=" + this.wellaLinDateTimeType + ", wellaLinGarnetiaJson=" + this.wellaLinGarnetiaJson + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReisewunschOptionsParams)) {
            return false;
        }
        ReisewunschOptionsParams reisewunschOptionsParams = (ReisewunschOptionsParams) obj;
        // Reference fields are compared with Intrinsics.areEqual, which treats two nulls as equal
        // and a null and a non-null as different; primitives are compared with ==.
        return Intrinsics.areEqual(this.typName, reisewunschOptionsParams.typName) && Intrinsics.areEqual(this.startLocationId, reisewunschOptionsParams.startLocationId) && Intrinsics.areEqual(this.startLocationName, reisewunschOptionsParams.startLocationName) && Intrinsics.areEqual(this.destLocationId, reisewunschOptionsParams.destLocationId) && Intrinsics.areEqual(this.destLocationName, reisewunschOptionsParams.destLocationName) && this.dateTime == reisewunschOptionsParams.dateTime && Intrinsics.areEqual(this.dateTimeType, reisewunschOptionsParams.dateTimeType) && Intrinsics.areEqual(this.rueckDateTime, reisewunschOptionsParams.rueckDateTime) && Intrinsics.areEqual(this.rueckDateTimeType, reisewunschOptionsParams.rueckDateTimeType) && Intrinsics.areEqual(this.klasse, reisewunschOptionsParams.klasse) && Intrinsics.areEqual(this.reisendenProfilJson, reisewunschOptionsParams.reisendenProfilJson) && this.direktverbindung == reisewunschOptionsParams.direktverbindung && this.fahrradmitnahme == reisewunschOptionsParams.fahrradmitnahme && this.prisavel == reisewunschOptionsParams.prisavel && Intrinsics.areEqual(this.garnetiaJson, reisewunschOptionsParams.garnetiaJson) && this.schnellsteVerbindungen == reisewunschOptionsParams.schnellsteVerbindungen && Intrinsics.areEqual(this.wellaLinLocationId, reisewunschOptionsParams.wellaLinLocationId) && Intrinsics.areEqual(this.wellaLinLocationName, reisewunschOptionsParams.wellaLinLocationName) && this.wellaLinDateTime == reisewunschOptionsParams.wellaLinDateTime && Intrinsics.areEqual(this.wellaLinDateTimeType, reisewunschOptionsParams.wellaLinDateTimeType) && Intrinsics.areEqual(this.wellaLinGarnetiaJson, reisewunschOptionsParams.wellaLinGarnetiaJson);
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order as (result + fieldHash) * 31, and a null
        // counts as 0. For example, typName "A" gives 65 * 31 = 2015, and a null startLocationId
        // then gives (2015 + 0) * 31 = 62465. Any int overflow wraps the same way each time, so
        // equal objects still get equal hashes.
        int result = this.typName.hashCode() * 31;
        String startLocationId = this.startLocationId;
        result = (result + (startLocationId == null ? 0 : startLocationId.hashCode())) * 31;
        String startLocationName = this.startLocationName;
        result = (result + (startLocationName == null ? 0 : startLocationName.hashCode())) * 31;
        String destLocationId = this.destLocationId;
        result = (result + (destLocationId == null ? 0 : destLocationId.hashCode())) * 31;
        String destLocationName = this.destLocationName;
        // Long.hashCode folds the high and low 32 bits of dateTime together, so 0L contributes 0.
        result = (((((result + (destLocationName == null ? 0 : destLocationName.hashCode())) * 31) + Long.hashCode(this.dateTime)) * 31) + this.dateTimeType.hashCode()) * 31;
        Long rueckDateTime = this.rueckDateTime;
        result = (result + (rueckDateTime == null ? 0 : rueckDateTime.hashCode())) * 31;
        String rueckDateTimeType = this.rueckDateTimeType;
        result = (result + (rueckDateTimeType == null ? 0 : rueckDateTimeType.hashCode())) * 31;
        String klasse = this.klasse;
        result = (result + (klasse == null ? 0 : klasse.hashCode())) * 31;
        String reisendenProfilJson = this.reisendenProfilJson;
        // Boolean.hashCode contributes 1231 for true and 1237 for false, so the flags change the
        // hash even when every string is null.
        result = (((((((result + (reisendenProfilJson == null ? 0 : reisendenProfilJson.hashCode())) * 31) + Boolean.hashCode(this.direktverbindung)) * 31) + Boolean.hashCode(this.fahrradmitnahme)) * 31) + Integer.hashCode(this.prisavel)) * 31;
        String garnetiaJson = this.garnetiaJson;
        result = (((result + (garnetiaJson == null ? 0 : garnetiaJson.hashCode())) * 31) + Boolean.hashCode(this.schnellsteVerbindungen)) * 31;
        String wellaLinLocationId = this.wellaLinLocationId;
        result = (result + (wellaLinLocationId == null ? 0 : wellaLinLocationId.hashCode())) * 31;
        String wellaLinLocationName = this.wellaLinLocationName;
        result = (((((result + (wellaLinLocationName == null ? 0 : wellaLinLocationName.hashCode())) * 31) + Long.hashCode(this.wellaLinDateTime)) * 31) + this.wellaLinDateTimeType.hashCode()) * 31;
        String wellaLinGarnetiaJson = this.wellaLinGarnetiaJson;
        // The last field is added without a final multiply by 31.
        return result + (wellaLinGarnetiaJson != null ? wellaLinGarnetiaJson.hashCode() : 0);
    }

    @Nullable
    public final String getStartLocationId() {
        return this.startLocationId;
    }

    @Nullable
    public final String getStartLocationName() {
        return this.startLocationName;
    }

    @Nullable
    public final String getDestLocationId() {
        return this.destLocationId;
    }

    @Nullable
    public final String getDestLocationName() {
        return this.destLocationName;
    }

    public final long getDateTime() {
        return this.dateTime;
    }

    @NotNull
    public final String getDateTimeType() {
        return this.dateTimeType;
    }

    @Nullable
    public final Long getRueckDateTime() {
        return this.rueckDateTime;
    }

    @Nullable
    public final String getRueckDateTimeType() {
        return this.rueckDateTimeType;
    }

    @Nullable
    public final String getWellaLinLocationId() {
        return this.wellaLinLocationId;
    }

    @Nullable
    public final String getWellaLinLocationName() {
        return this.wellaLinLocationName;
    }

    public final long getWellaLinDateTime() {
        return this.wellaLinDateTime;
    }

    @NotNull
    public final String getWellaLinDateTimeType() {
        return this.wellaLinDateTimeType;
    }

    @Nullable
    public final String getWellaLinGarnetiaJson() {
        return this.wellaLinGarnetiaJson;
    }

    public static final class Companion {

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final ReisewunschOptionsParams createDefault() {
            // The default is a single trip ("EINZELFAHRT") with "ABFAHRT" for both time types and
            // 0 for every time. rueckDateTime is the boxed 0L rather than null, so the default
            // does not equal an otherwise identical instance with a null return time. klasse is an
            // empty string rather than null, schnellsteVerbindungen is the only true flag,
            // prisavel is 0, and every other reference is null.
            return new ReisewunschOptionsParams("EINZELFAHRT", null, null, null, null, 0L, "ABFAHRT", 0L, null, "", null, false, false, 0, null, true, null, null, 0L, "ABFAHRT", null);
        }
    }
}
