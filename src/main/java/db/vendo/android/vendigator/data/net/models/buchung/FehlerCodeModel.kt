package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

/*
- `TOKEN` - Fehler in Token (Format, Benutzer, MAC)
- `EKTOKEN` - Fehlendes oder fehlerhaftes vendoEKToken
- `GKKONTEXT` - Fehler in GKKontext (Buchungsdaten)
- `FATAL` - Sonstiger schwerer Fehler (z.B. System-/Systemverbundfehler)
- `VALIDIERUNG` - Fehler in Request-Validierung, fehlerhafte Daten
- `RETRY` - Global Transaction-Details fehlen oder zugehörige Auftragsbestaetigung nicht gefunden
- `FACHLICH` - Fachlicher Fehler, z.B. ungueltige Kombination von Eingabedaten
- `INKONSISTENT` - Inkonsistente Daten aus GKKontext, z.B. Option SA nicht ermittelbar
 */
enum class FehlerCodeModel(val value: String) {
    /**
     * Gson maps the wire string through SerializedName, so the constant can be renamed without
     * changing the JSON.
     */
    @SerializedName("FATAL")
    FATAL("FATAL"),

    @SerializedName("TOKEN")
    TOKEN("TOKEN"),

    @SerializedName("EKTOKEN")
    EKTOKEN("EKTOKEN"),

    @SerializedName("GKKONTEXT")
    GKKONTEXT("GKKONTEXT"),

    @SerializedName("VALIDIERUNG")
    VALIDIERUNG("VALIDIERUNG"),

    @SerializedName("RETRY")
    RETRY("RETRY"),

    @SerializedName("FACHLICH")
    FACHLICH("FACHLICH"),

    @SerializedName("INKONSISTENT")
    INKONSISTENT("INKONSISTENT"),

    /**
     * UNBEKANNT is not in the list above; an unmatched code string leaves the field null in Gson
     * rather than mapping here.
     */
    @SerializedName("UNBEKANNT")
    UNBEKANNT("UNBEKANNT")
}
