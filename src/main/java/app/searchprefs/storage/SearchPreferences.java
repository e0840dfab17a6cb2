/*
 * Keeps one ReisewunschOptionsParams in a private SharedPreferences file, one key per field.
 * saveParams writes all fields through a single editor and applies them together. loadParams reads
 * each key back and, field by field, replaces a missing key with the matching value from a freshly
 * created default object. The two long keys rueck_time and wellalin_date_time also treat a stored
 * 0 as missing, so a 0 saved there loads as the default. After clear drops every key, loadParams
 * builds its result from defaults alone.
 */
package app.searchprefs.storage;

import android.content.Context;
import android.content.SharedPreferences;

import data.reisewunsch.params.ReisewunschOptionsParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPreferences {

    public static final Companion companion = new Companion(null);

    /**
     * Every instance opens the same file name, so all of them read and write the same stored
     * options.
     */
    private final SharedPreferences prefs;

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    public SearchPreferences(Context context) {
        // The file name must stay the same or saved options are lost.
        this.prefs = context.getSharedPreferences("db.vendo.android.vendigator.reisewunsch", Context.MODE_PRIVATE);
    }

    /**
     * Removes all keys in one edit; apply makes the change visible to reads at once and writes it
     * to disk in the background.
     */
    public final void clear() {
        prefs.edit().clear().apply();
    }

    /**
     * String keys are read with a null default so that absence can be detected and replaced by the
     * default field. Booleans, the int and time pass the default straight to the getter instead.
     * Never returns null.
     */
    public final ReisewunschOptionsParams loadParams() {

        // Used only to fill keys that are missing, or, for the two sentinel longs, stored as 0.
        ReisewunschOptionsParams defaults = ReisewunschOptionsParams.companion.createDefault();

        String typValue = prefs.getString("reisewunsch_typ", null);
        String typ = typValue == null ? defaults.getTypName() : typValue;

        // Throws if neither a stored value nor a default exists. Only typ, dateTimeType and
        // wellaLinDateTimeType get this check; the other strings may stay null.
        Intrinsics.checkNotNull(typ);

        typValue = prefs.getString("startLocationId", null);
        String startLocationId = typValue == null ? defaults.getStartLocationId() : typValue;

        typValue = prefs.getString("startLocationName", null);
        String startLocationName = typValue == null ? defaults.getStartLocationName() : typValue;

        typValue = prefs.getString("destLocationId", null);
        String destLocationId = typValue == null ? defaults.getDestLocationId() : typValue;

        typValue = prefs.getString("destLocationName", null);
        String destLocationName = typValue == null ? defaults.getDestLocationName() : typValue;

        // No sentinel here: a stored 0 comes back as 0, and the default is used only when the key
        // is absent.
        long time = prefs.getLong("time", defaults.getDateTime());

        typValue = prefs.getString("dateTimeType", null);
        String dateTimeType = typValue == null ? defaults.getDateTimeType() : typValue;

        Intrinsics.checkNotNull(dateTimeType);

        // A stored 0 stands for "no value saved"
        Long rueckTimeValue = prefs.getLong("rueck_time", 0L);
        // Example: with nothing saved, getLong returns 0, which becomes null, so rueckTime takes
        // defaults.getRueckDateTime(). That value may itself be null, since rueckTime is a Long.
        if (rueckTimeValue.longValue() == 0L) {
            rueckTimeValue = null;
        }

        Long rueckTime = rueckTimeValue == null ? defaults.getRueckDateTime() : rueckTimeValue;

        typValue = prefs.getString("rueck_dateTimeType", null);
        String rueckDateTimeType = typValue == null ? defaults.getRueckDateTimeType() : typValue;

        typValue = prefs.getString("klasse", null);
        String klasse = typValue == null ? defaults.getKlasse() : typValue;

        typValue = prefs.getString("reiseprofil", null);
        String reisendenProfilJson = typValue == null ? defaults.getReisendenProfilJson() : typValue;

        // A stored false or 0 wins over the default for these keys; only absence triggers the
        // fallback.
        boolean direktverbindung = prefs.getBoolean("direktverbindung", defaults.isDirektverbindung());

        boolean fahrradmitnahme = prefs.getBoolean("fahrradmitnahme", defaults.isFahrradmitnahme());

        int prisavel = prefs.getInt("prisavel", defaults.getPrisavel());

        typValue = prefs.getString("garnetia", null);
        String garnetiaJson = typValue == null ? defaults.getGarnetiaJson() : typValue;

        boolean schnellsteVerbindungen = prefs.getBoolean("schnellste_verbindung", defaults.isSchnellsteVerbindungen());

        typValue = prefs.getString("wellalin_location_id", null);
        String wellaLinLocationId = typValue == null ? defaults.getWellaLinLocationId() : typValue;

        typValue = prefs.getString("wellalin_location_name", null);
        String wellaLinLocationName = typValue == null ? defaults.getWellaLinLocationName() : typValue;

        Long wellalinDateTimeValue = prefs.getLong("wellalin_date_time", 0L);
        // Same 0-as-missing rule as rueck_time, but the result is unboxed to a primitive long for
        // the constructor.
        if (wellalinDateTimeValue.longValue() == 0L) {
            wellalinDateTimeValue = null;
        }

        long wellalinDateTime = wellalinDateTimeValue != null ? wellalinDateTimeValue.longValue() : defaults.getWellaLinDateTime();

        typValue = prefs.getString("wellalin_date_time_art", null);
        String wellaLinDateTimeType = typValue == null ? defaults.getWellaLinDateTimeType() : typValue;

        Intrinsics.checkNotNull(wellaLinDateTimeType);

        typValue = prefs.getString("wellalin_garnetia", null);
        String wellaLinGarnetiaJson = typValue == null ? defaults.getWellaLinGarnetiaJson() : typValue;

        // Arguments follow the constructor's parameter order. Many neighbouring parameters share a
        // type, so a swapped pair would still compile.
        return new ReisewunschOptionsParams(
                typ,
                startLocationId,
                startLocationName,
                destLocationId,
                destLocationName,
                time,
                dateTimeType,
                rueckTime,
                rueckDateTimeType,
                klasse,
                reisendenProfilJson,
                direktverbindung,
                fahrradmitnahme,
                prisavel,
                garnetiaJson,
                schnellsteVerbindungen,
                wellaLinLocationId,
                wellaLinLocationName,
                wellalinDateTime,
                wellaLinDateTimeType,
                wellaLinGarnetiaJson
        );
    }

    /**
     * Keys must match those read in loadParams exactly; if one side is renamed alone, that field
     * loads as its default. A null string passed to putString removes that key, so it too loads as
     * the default.
     */
    public final void saveParams(ReisewunschOptionsParams params) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("reisewunsch_typ", params.getTypName());
        editor.putString("startLocationId", params.getStartLocationId());
        editor.putString("startLocationName", params.getStartLocationName());
        editor.putString("destLocationId", params.getDestLocationId());
        editor.putString("destLocationName", params.getDestLocationName());
        editor.putLong("time", params.getDateTime());
        editor.putString("dateTimeType", params.getDateTimeType());

        Number rueckTime = params.getRueckDateTime();
        if (rueckTime != null) {
            editor.putLong("rueck_time", rueckTime.longValue());
        }

        String rueckDateTimeType = params.getRueckDateTimeType();
        if (rueckDateTimeType != null) {
            editor.putString("rueck_dateTimeType", rueckDateTimeType);
        }

        editor.putString("klasse", params.getKlasse());
        editor.putString("reiseprofil", params.getReisendenProfilJson());
        editor.putBoolean("direktverbindung", params.isDirektverbindung());
        editor.putInt("prisavel", params.getPrisavel());
        editor.putBoolean("fahrradmitnahme", params.isFahrradmitnahme());
        editor.putString("garnetia", params.getGarnetiaJson());
        editor.putBoolean("schnellste_verbindung", params.isSchnellsteVerbindungen());
        editor.putString("wellalin_location_id", params.getWellaLinLocationId());
        editor.putString("wellalin_location_name", params.getWellaLinLocationName());
        // Always written as a primitive; a value of 0 reads back as the default in loadParams.
        editor.putLong("wellalin_date_time", params.getWellaLinDateTime());
        editor.putString("wellalin_date_time_art", params.getWellaLinDateTimeType());
        editor.putString("wellalin_garnetia", params.getWellaLinGarnetiaJson());
        // One apply for the whole batch, so the edits become visible together.
        editor.apply();
    }

    /**
     * Stateless holder; the public constructor ignores its marker argument and delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
