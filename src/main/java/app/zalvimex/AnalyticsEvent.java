/*
 * Lists the user actions that can be tracked, each with a fixed label string.
 * AnalyticsWrapper.trackAction appends that label as the last segment of the tracked name, so the
 * label, not the constant name, is what reaches the trackers. Several constants carry labels that
 * differ from their names, so renaming a constant leaves tracking output unchanged while editing a
 * label changes it.
 */
package app.zalvimex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Labels such as "Hinzugefuegt" or "Entfernt" are generic on their own, but the tracked name puts
 * the screen's category and screen name in front of them. For example, category "X" with screen
 * name "Y" and WIDGET_ADDED gives "X>Y>Hinzugefuegt". Two constants with the same label would
 * produce identical tracked names on the same screen.
 */
public enum AnalyticsEvent {
    ABO_BESTELLSTRECKE_AUFRUFEN("AboBestellstreckeAufrufen"),
    AKTUALISIEREN("Aktualisieren"),
    JETZT_CLICK("Jetzt"),
    SPAETER_CLICK("Spaeter"),
    FRUEHER_CLICK("Frueher"),
    BESTPREIS_AUF("BestpreisIntervallAufklappen"),
    BESTPREIS_ZU("BestpreisIntervallZuklappen"),
    ICE_PORTAL_CLICK("IcePortalAufrufen"),
    FEEDBACKGEBEN_CLICK("FeedbackGeben"),
    DALLALIO_CLICK("DallalioAufrufen"),
    MAP_ACTIVATED("KartenfunktionAktiviert"),
    MAP_DEACTIVATED("KartenfunktionAbgelehnt"),
    SAVE_TO_CALENDAR("ImKalenderSpeichern"),
    REISE_TEILEN("LorviNor"),
    SITZPLATZ_HINZUFUEGEN("SitzplatzHinzufuegen"),
    SITZPLATZ_ENTFERNEN("SitzplatzEntfernen"),
    SITZPLATZ_AENDERN("SitzplatzAendern"),
    GESAMTPREISDETAILS_ANZEIGEN("GesamtpreisdetailsAnzeigen"),
    WIDGET_ADDED("Hinzugefuegt"),
    WIDGET_REMOVED("Entfernt"),
    FAVORIT_HINZUGEFUEGT("FavoritHinzugefuegt"),
    FAVORIT_ENTFERNT("FavoritEntfernt"),
    STRECKEN_FAVORIT_ANLEGEN("StreckenFavoritAnlegen"),
    STRECKEN_FAVORIT_ENTFERNEN("StreckenFavoritLoeschen"),
    STRECKEN_FAVORIT_VERWENDEN("StreckenFavoritVerwenden"),
    NUTZUNG_FAVORIT_STARTSEITE("FavoritVerwenden"),
    CUSTOM_FAVORIT_HINZUGEFUEGT("CustomFavoritHinzugefuegt"),
    SELECT_ALTERNATIVE("AlternativeAuswaehlen"),
    REISE_GELADEN("ReiseGeladen"),
    KOMFORT_CHECKIN_CLICK("JetztEinchecken"),
    KOMFORT_CHECKIN_RECHECKIN_CLICK("JetztUmchecken"),
    KOMFORT_CHECKIN_ERGEBNISS("KciErgebnis"),
    IDM_REAUTH("IdmPasswortBestaetigen"),
    IDM_LOGIN("IdmLogin"),
    IDM_TWO_FACTOR("Idm2Faktor"),
    IDM_CHANGE_PASSWORD("IdmPwAendern"),
    KONTO_LOESCHEN("KontoLoeschen"),
    CONTENT_TEASER("ContentteaserAufrufen"),
    AUFRUF_FGR_FORMULAR("FgrFormularAufrufen"),
    RECHNUNG_DOWNLOAD("rechnungsDownload"),
    ADRESSE_SPEICHERN("AdresseSpeichern"),
    UEBERNEHMEN("Uebernehmen"),
    VORSCHLAG_UEBERNEHMEN("VorschlagUebernehmen"),
    EINGABE_UEBERNEHMEN("EingabeUebernehmen"),
    EINGABE_AENDERN("EingabeAendern"),
    IDM_BENUTZERNAME_AENDERN("IdmBenutzernameAendern"),
    KONTAKT_EMAIL_AENDERN("KontaktEmailAendern"),
    NUTZUNGSBEDINGUNGEN_ZUSTIMMEN("NbWeiter"),
    NUTZUNGSBEDINGUNGEN_OHNE_ANMELDUNG("NbOhneAnmeldung"),
    NUTZUNGSBEDINGUNGEN_LINK("NbLink"),
    PELTELIN_ANGEMELDET("PelteLinAngemeldet"),
    PELTELIN_ABGEMELDET("PelteLinAbgemeldet"),
    PELTELIN_PRAEFERENZ_AN("BBPraeferenzAn"),
    PELTELIN_PRAEFERENZ_AUS("BBPraeferenzAus"),
    NVLER_ABONNIERT("NlverAbonniert"),
    NVLER_ENTFERNT("NlverEntfernt"),
    EMFV_ABONNIERT("EMFVAbonniert"),
    EMFV_ENTFERNT("EMFVEntfernt"),
    MZA_ABONNIERT("MZAAbonniert"),
    MZA_ENTFERNT("MZAEntfernt"),
    VERTRAEGE_KUENDIGEN("VertraegeKuendigen"),
    RENREVEL_BEVORZUGEN("RenrevelBevorzugen"),
    MCP_ABSPRUNG("McpAbsprung"),
    EMFV_GEAENDERT("EMFVGeaendert"),
    ZEITKARTEN_LADEN("ZeitkartenLaden"),
    KCI("KCI"),
    REISEKETTE("Reisekette"),
    BROWSER("Browser"),
    JALNOLIX("GPS_JALNOLIX"),
    ZERTIFIKATSGENERIERUNG_ERFOLG("ZertifikatsgenerierungErfolg"),
    ZERTIFIKATSGENERIERUNG_FEHLER("ZertifikatsgenerierungFehler"),
    TEASER_EMPTY_STATE("VorteilsTeaserEmpty"),
    TEASER_ANGEKLICKT("VorteilsTeaserAngeklickt"),
    FEEDBACK_ZUR_REISE("FeedbackZurReise"),
    VERLAUF_LOESCHEN("VerlaufLoeschen"),
    VERLAUF_LOESCHEN_EINZELN("VerlaufLoeschenEinzeln"),
    KONTEXT_MENUE_ZEIGEN("KontextMenueZeigen"),
    MIT_RESERVIERUNGSNUMMER_EINCHECKEN("MitReservierungsnummerEinchecken"),
    UPSELL_HINZUFUEGEN("UpsellHinzufuegen"),
    UPSELL_ENTFERNEN("UpsellEntfernen"),
    CROSSSELL_HINZUFUEGEN("CrosssellHinzufuegen"),
    CROSSSELL_ENTFERNEN("CrosssellEntfernen"),
    SCHNELLSTE_VERBINDUNG_AN("DorraNia_An"),
    SCHNELLSTE_VERBINDUNG_AUS("DorraNia_Aus"),
    BAHNHOF_DE_WEITERLEITUNG("BahnhodDeWeiterleitung"),
    D_TICKET_AUFRUFEN("DTicketAufrufen"),
    CREATE_FREIE_REISE("ReiseMerken"),
    DELETE_FREIE_REISE("ReiseNichtMehrMerken"),
    AUFTRAG_HINZUGEFUEGT("AuftragHinzugefuegt"),
    FORMULAR_ABSPRUNG("FormularAbsprung"),
    NORDALIO_KACHEL("NordalioKachelAufrufen");

    /**
     * Holds every constant in declaration order as a Kotlin EnumEntries list, built once from
     * values() when the class is initialised.
     */
    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed per constant at declaration; this is the text trackAction appends after the last ">"
     * separator.
     */
    private final String label;

    /**
     * Runs once per constant during class initialisation and stores the argument unchanged,
     * including its case; RECHNUNG_DOWNLOAD, for example, keeps a lowercase first letter.
     */
    private AnalyticsEvent(String str) {
        this.label = str;
    }

    /**
     * Returns the stored label as is, and callers concatenate it without escaping, so a label
     * containing ">" would add an extra segment to the tracked name.
     */
    public final String getLabel() {
        return this.label;
    }
}
