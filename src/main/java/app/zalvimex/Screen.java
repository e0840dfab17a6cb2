/*
 * Defines a fixed table of screen constants, each pairing a category string with a screen name and
 * optionally carrying a tracking id, a delay in milliseconds and a variant string. Each constant
 * picks one of three constructors, and the two shorter ones delegate to the five-argument one with
 * null, 0 and null as defaults. All fields are final and set once during class initialization, and
 * the getters only read them back. Some category and screen-name pairs repeat across constants,
 * for example STARTSEITE and STARTSEITE_FEEDBACK, so the constant itself, not its name strings, is
 * what tells entries apart.
 */
package app.zalvimex;

import java.util.concurrent.TimeUnit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Screen {
    /**
     * Constants built with two arguments end up with a null tracking id, a delay of 0 and a null
     * variant.
     */
    IDM("Sonstiges", "IDMLogin"),
    NUTZUNGSBEDINGUNGEN("Sonstiges", "NutzungsbestimmungenZustimmmen"),
    /**
     * This is the only constant with a nonzero delay: TimeUnit.SECONDS.toMillis(3) evaluates to
     * 3000, while every other constant passes 0L or gets 0 by default.
     */
    STARTSEITE("Auskunft", "Startseite", "SI_eevvRpnj9oXEiHQ", TimeUnit.SECONDS.toMillis(3), "w0fmo1"),
    /**
     * Shares category and screen name with STARTSEITE but has no tracking id, no delay and no
     * variant, so a lookup by those two strings alone would be ambiguous.
     */
    STARTSEITE_FEEDBACK("Auskunft", "Startseite"),
    STARTSEITE_MAP("Auskunft", "StartseiteMap"),
    MAPSONBOARDING("Auskunft", "StartseiteMapOptIn"),
    JALLEDOR("Auskunft", "AbfahrtenAnkuenfte"),
    /**
     * This constant and the next two share one tracking id and one variant but differ in screen
     * name; their explicit 0L delay equals the default.
     */
    VERBINDUNGSUEBERISCHT("Auskunft", "Verbindungsuebersicht", "SI_eJz4m8zYCOgC8TP", 0L, "bxgyse"),
    VERBINDUNGSUEBERISCHT_HIN("Auskunft", "VerbindungsuebersichtHin", "SI_eJz4m8zYCOgC8TP", 0L, "bxgyse"),
    VERBINDUNGSUEBERSICHT_RUECK("Auskunft", "VerbindungsuebersichtRueck", "SI_eJz4m8zYCOgC8TP", 0L, "bxgyse"),
    STATIONSSUCHE_START("Auskunft", "StationssucheStart"),
    STATIONSSUCHE_ZIEL("Auskunft", "StationssucheZiel"),
    REISEDATUM("Auskunft", "Reisedatum"),
    VERBINDUNGSDETAILS("Auskunft", "Verbindungsdetails"),
    VERBINDUNGSDETAILS_HIN("Auskunft", "VerbindungsdetailsHin"),
    VERBINDUNGSDETAILS_RUECK("Auskunft", "VerbindungsdetailsRueck"),
    FAHRTVERLAUF("Auskunft", "Fahrtverlauf"),
    ZUGATTRIBUTE("Auskunft", "ZugattributeDetails"),
    MELDUNGEN("Auskunft", "Meldungen"),
    REISEOPTIONEN("Auskunft", "Reiseoptionen"),
    REISEOPTIONEN_ZWISCHENHALTE("Auskunft", "ReiseoptionenZwischenhalte"),
    STATIONSSUCHE_ZWISCHENHALT("Auskunft", "StationssucheZwischenhalt"),
    STATIONSSUCHE_FAVORIT("Auskunft", "StationssucheFavoritHinzufuegen"),
    STATIONSSUCHE_STATION("Auskunft", "StationssucheAbfahrtenAnkuenfte"),
    STATIONSSUCHE_IN_DER_NAEHE("Auskunft", "HaltestellenInDerNähe"),
    REISEOPTIONEN_GARNETIA("Auskunft", "ReiseoptionenGarnetia"),
    REISEOPTIONEN_PRISAVEL("Auskunft", "ReiseoptionenPrisavel"),
    REISEOPTIONEN_SCHNELLSTE_VERBINDUNG("Auskunft", "ReiseoptionenDorraNia"),
    WELVOVEL("Auskunft", "Welvovel"),
    REISENDENTYPEN_ERKLAERUNG("Auskunft", "ReisendentypenErklaerung"),
    WELVOVEL_BEARBEITEN("Auskunft", "ReisendenBearbeiten"),
    ZUGINFORMATIONEN_AUSKUNFT("Auskunft", "Zuginformationen"),
    BELDALIN_BOTTOMSHEET("Auskunft", "BeldalinBottomSheet"),
    CYRETRA_HINWEIS("Auskunft", "CyretraHinweis"),

    DALLATO("Buchung", "Dallato"),
    DALLATO_PREISSTUFEN("Buchung", "DallatoPreisstufenWege"),
    DRAVEVEX("Buchung", "Altersabfrage"),
    GASTBUCH_PERSOENLICHEDATEN("Buchung", "GastbuchungPersoenlicheDaten"),
    ZUSAETZLICHEANGABEN("Buchung", "ZusaetzlicheAngaben"),
    /**
     * The five-argument constructor is the only way to set a variant, so the tracking id is passed
     * explicitly as null here.
     */
    GEWAEHLTESANGEBOT("Buchung", "GewaehltesAngebot", null, 0L, "8ihq8f"),
    GEWAEHLTERESERVIERUNG("Buchung", "GewaehlteElvenor"),
    ELVENOR("Buchung", "Elvenor"),
    GRAPHICAL_SEAT_DISPLAY("Buchung", "GraphicalSeatDisplay"),
    ANGEBOTSDETAILS("Buchung", "Angebotsdetails"),
    VERBINDUNGSDETAILS_BUCHUNG("Buchung", "Verbindungsdetails"),
    PRUEFEN("Buchung", "Pruefen"),
    TICKETKAUF_KONDITIONEN("Buchung", "TicketkaufKonditionen"),
    REISENDEUEBERSICHT("Buchung", "WelvovelUebersicht"),
    ZAHLUNGSMITTELAUSWAHL_BUCHUNG("Buchung", "Zahlungsmittelauswahl"),
    BESTAETIGUNG("Buchung", "Bestaetigung", "SI_6kSw7PM8rAFv1k1", 0L, "dvukid"),
    KREDITKARTEHINZUFUEGEN_BUCHUNG("Buchung", "KreditkarteHinzufuegen"),
    LASTSCHRIFTHINZUFUEGEN_BUCHUNG("Buchung", "SelbenorHinzufuegen"),
    LASTSCHRIFTERNEUERN_BUCHUNG("Buchung", "SelbenorErneuern"),
    KREDITKARTEPRUEFNUMMER_BUCHUNG("Buchung", "KreditkartePruefnummer"),
    KREDITKARTEDATENVERARBEITUNG_BUCHUNG("Buchung", "KreditkarteDatenverarbeitung"),
    GUTSCHEINE("Buchung", "Gutscheine"),
    /**
     * The three-argument constructor sets only the tracking id and leaves the delay at 0 and the
     * variant null.
     */
    ABBRUCH("Buchung", "Abbruch", "SI_0HP3i9vOVRw7CUB"),
    RENREVEL_PERSOENLICHEDATEN_BUCHUNG("Buchung", "RenrevelPersoenlicheDatenErfassen"),
    RENREVEL_ZUSATZDATEN_BUCHUNG("Buchung", "ZFKKZusatzDaten"),
    BUCHUNG_REISENDER_DATEN("Buchung", "WelvovelPerson"),
    BUCHUNG_RECHNUNGSVERSAND_BEARBEITEN("Buchung", "Rechnungsversand"),
    BUCHUNG_CROSS_SELL_UEBERISCHT("Buchung", "CrossSellUebersicht"),
    BUCHUNG_VORTEILS_LANDINGPAGE("Buchung", "VorteilsLandingpage"),
    BUCHUNG_VORTEILSTEASER_UEBERSICHT("Buchung", "Vorteilsteaseruebersicht"),
    BUCHUNG_LOGIN_VERTEILERSEITE("Buchung", "VerteilerSeite"),
    BUCHUNG_NEXT_APP_STILL_INSTALLED_DIALOG("Buchung", "NextAppInstalliertDialog"),
    /**
     * Reuses the screen name "Pruefen" from PRUEFEN under a different category, so only the pair
     * of strings separates the two.
     */
    KATALOG_PRUEFEN("KatalogVerkauf", "Pruefen"),
    KATALOG_IDENTIFIKATIONSPARAMETER("KatalogVerkauf", "Identifikationsparameter"),
    KATALOG_ZUSAETZLICHEANGABEN("KatalogVerkauf", "ZusaetzlicheAngaben"),
    BUCHUNG_IDENTIFIKATIONSPARAMETER("Buchung", "Identifikationsparameter"),

    UPSELL_ANGEBOTSDETAILS("Buchung", "UpsellAngebotsdetails"),

    CROSSSELL_DETAILS("Buchung", "CrosssellDetails"),
    CROSSSELL_KONFIGURATION("Buchung", "CrosssellKonfiguration"),

    /**
     * This constant and the next two share the same tracking id across different screen names.
     */
    TICKETDETAILS_TICKET("Tickets", "TicketdetailsTicket", "SI_026oEEr9371Qk8S"),
    TICKETDETAILS_REISEPLAN("Tickets", "TicketdetailsReiseplan", "SI_026oEEr9371Qk8S"),
    TICKETDETAILS_TORTATRA("Tickets", "TicketdetailsBahnCad", "SI_026oEEr9371Qk8S"),
    TICKETDETAILS_REISE_EINSTELLUNG("Tickets", "TicketdetailsReiseEinstellung"),
    ABGELAUFENEREISEN("Tickets", "AbgelaufeneReisen"),
    /**
     * Same category and screen name as the next constant; only this one carries a variant.
     */
    BEVORSTEHENDEREISEN("Tickets", "BevorstehendeReisen", null, 0L, "6gxcw6"),
    BEVORSTEHENDEREISEN_IN_SYNCWORKER("Tickets", "BevorstehendeReisen"),
    TICKETS_URSPRUENGLICHER_REISEPLAN("Tickets", "AlternativenUrspruenglicherReiseplan"),
    TICKETS_ALTERNATIVENSUCHEUEBERSICHT("Tickets", "AlternativenSuchenUebersicht"),
    TICKETS_ALTERNATIVENSUCHEDETAILS("Tickets", "AlternativenSuchenDetails"),
    TICKETS_STORNOOPTIONEN("Tickets", "StornoOptionen"),
    TICKETS_STORNOBANKVERBINDUNG("Tickets", "Bankverbindung"),
    TICKETS_STORNOZUSAETZLICHEANGABEN("Tickets", "ZusaetzlicheAngaben"),
    TICKETS_KOMFORT_CHECKIN("Tickets", "KomfortCheckin"),
    TICKETS_KOMFORT_CHECKIN_PLATZWECHSEL("Tickets", "KomfortCheckinPlatzwechsel"),
    TICKETS_KOMFORT_CHECKIN_PLATZWECHSEL_NOT_POSSIBLE("Tickets", "KomfortCheckinPlatzwechselNichtMoeglich"),
    TICKETS_KOMFORT_CHECKIN_RESERVIERUNGSNUMMER("Tickets", "KomfortCheckinMitReservierungsnummer"),
    TICKETS_KOMFORT_CHECKIN_QRCODE_SCAN("Tickets", "KomfortCheckinQRCodeScan"),
    TICKETS_KOMFORT_CHECKIN_PLATZGRUPPE("Tickets", "KomfortCheckinPlatzgruppe"),
    ZUGINFORMATIONEN_TICKETS("Tickets", "Zuginformationen"),
    CYVEVIO_ANTRAEGE("Tickets", "Cyvevio"),
    /**
     * The screen name "TortaTra" also appears under "Profil" and "Jalterio", so filtering by
     * screen name alone matches three constants.
     */
    TICKETS_TORTATRA("Tickets", "TortaTra"),
    FEEDBACK_ABSCHNITTSAUSWAHL("Tickets", "FeedbackAbschnittssasuwahl"),

    NUTZERPROFIL_STARTSEITE("Profil", "NutzerprofilStartseite"),
    ZAHLUNGSMITTELAUSWAHL_PROFIL("Profil", "Zahlungsmittelauswahl"),
    ZAHLUNGSMITTELDETAILS("Profil", "Zahlungsmitteldetails"),
    KREDITKARTEHINZUFUEGEN_PROFIL("Profil", "KreditkarteHinzufuegen"),
    LASTSCHRIFTHINZUFUEGEN_PROFIL("Profil", "SelbenorHinzufuegen"),
    LASTSCHRIFTERNEUERN_PROFIL("Profil", "SelbenorErneuern"),
    LASTSCHRIFTAENDERN("Profil", "SelbenorAendern"),
    KREDITKARTEPRUEFNUMMER_PROFIL("Profil", "KreditkartePruefnummer"),
    KREDITKARTEDATENVERARBEITUNG_PROFIL("Profil", "KreditkarteDatenverarbeitung"),
    NUTZERPROFIL_BEARBEITEN("Profil", "NutzerprofilBearbeiten"),
    NUTZERPROFIL_BEARBEITEN_ADRESSE("Profil", "NutzerprofilBearbeitenAdresse"),
    NUTZERPROFIL_AUSWAHL_ADRESSE("Profil", "NutzerprofilAuswahlAdresse"),
    NUTZERPROFIL_AUSWAHL_LAND("Profil", "NutzerprofilAuswahlLand"),
    NUTZERPROFIL_ADRESSE_AUSWAEHLEN("Profil", "NutzerprofilAdresseAuswaehlen"),
    NUTZERPROFIL_ADRESSE_UNGUELTIG("Profil", "NutzerprofilAdresseUngueltig"),
    NUTZERPROFIL_BEARBEITEN_PERSOENLICHEDATEN("Profil", "NutzerprofilBearbeitenPersoenlicheDaten"),
    NUTZERPROFIL_FAVORITEN_VERWALTEN("Profil", "NutzerprofilFavoritenVerwalten"),
    NUTZERPROFIL_FAVORITEN_VERWALTEN_HINZUFUEGEN("Profil", "NutzerprofilFavoritenVerwaltenHinzufuegen"),
    NUTZERPROFIL_STRECKEN_FAVORITEN_VERWALTEN_HINZUFUEGEN("Profil", "NutzerprofilStreckenfavoritenAnlegen"),
    NUTZERPROFIL_FAVORITEN_VERWALTEN_BEARBEITEN("Profil", "NutzerprofilFavoritenVerwaltenBearbeiten"),
    NUTZERPROFIL_STRECKEN_FAVORITEN_VERWALTEN_BEARBEITEN("Profil", "NutzerprofilStreckenfavoritenBearbeiten"),
    NUTZERPROFIL_BEARBEITEN_KONTO_LOESCHEN("Profil", "KontoLoeschen"),
    NUTZERPROFIL_LOGIN_UND_SICHERHEIT("Profil", "LoginUndSicherheit"),
    NUTZERPROFIL_KONTAKT_EMAIL("Profil", "KontaktEmail"),
    NUTZERPROFIL_GEBURTSTAG("Profil", "NutzerprofilGeburtstag"),
    NUTZERPROFIL_VORTEILS_LANDINGPAGE("Profil", "VorteilsLandingpage"),
    NUTZERPROFIL_VORTEILSTEASER_UEBERSICHT("Profil", "Vorteilsteaseruebersicht"),
    PERMISSION_CENTER("Profil", "RaldeRo"),
    TORTATRA_SERVICES("Profil", "TortaTraServices"),
    ABOPORTAL("Profil", "Aboportal"),

    MFK_GUTHABEN("Profil", "MfkGuthaben"),
    MFK_ABGELAUFENES_GUTHABEN("Profil", "MfkAbgelaufenesGuthaben"),
    MFK_DETAILS_GUTHABEN("Profil", "MfkDetailsGuthaben"),
    MFK_DETAILS_ABGELAUFENES_GUTHABEN("Profil", "MfkDetailsAbgelaufenesGuthaben"),

    RENREVEL_ZUSATZDATEN_PROFIL("Profil", "ZFKKZusatzDaten"),
    RECHTLICHES("Profil", "RechtlicheHinweise"),
    AGB("Profil", "AGB"),
    IMPRESSUM("Profil", "Impressum"),
    EINSTELLUNGEN("Profil", "Einstellungen"),
    DESIGN_AUSWAHL("Profil", "DesignAuswahl"),
    LIZENZEN("Profil", "Lizenzen"),
    BAHNBONUSINFO("Profil", "PelteLinInfo"),
    PELTELIN_PERSOENLICHEDATEN("Profil", "PelteLinPersoenlicheDatenErfassen"),
    RENREVEL_PERSOENLICHEDATEN_PROFIL("Profil", "RenrevelPersoenlicheAngaben"),
    PELTELIN_ANMELDUNG("Profil", "PelteLinAnmeldung"),
    PELTELIN_ABMELDUNG("Profil", "PelteLinAbmeldung"),
    TORTATRA("Profil", "TortaTra"),

    JALTERIO("Jalterio", "Jalterio", "SI_9vh8gjIRQhY1cVM"),
    ZUGINFORMATIONEN_JALTERIO("Jalterio", "Zuginformationen"),
    JALTERIO_TORTATRA_AUSWAHL("Jalterio", "TortaTraAuswahl"),
    JALTERIO_TORTATRA("Jalterio", "TortaTra"),

    WIDGET("Sonstiges", "Widget"),
    CONSENT_LEVEL1("ConsentLayer", "Level1"),
    CONSENT_LEVEL2("ConsentLayer", "Level2"),
    CONSENT_LEVEL3_ERFORDERLICH("ConsentLayer", "Level3Erforderlich"),
    CONSENT_LEVEL3_MARKETING("ConsentLayer", "Level3Marketing"),
    RECHNUNGSADRESSE("Rechnungsadresse", "Rechnungsadresse"),

    KATALOG_DALLATO("KatalogVerkauf", "Dallato"),
    KATALOG_KONFIGURATION("KatalogVerkauf", "Konfiguration"),
    AUFTRAG_HINZUFUEGEN("Tickets", "AuftragHinzufuegen"),

    PUSH("Sonstiges", "Push"),

    VERBUNDSEITEN_LISTE("Jalnolix", "VerbundseitenListe"),
    JALNOLIX_STARTSEITE("Jalnolix", "JalnolixStartseite"),
    JALNOLIX_SHOP("Jalnolix", "JalnolixShop"),
    GPS_JALNOLIX_STARTSEITE("Jalnolix", "GpsJalnolixStartseite"),
    BRIDEBEX_DETAILS("Profil", "Bridebex"),


    /**
     * The screen name is an empty string rather than null, so a null check on getScreenName does
     * not catch this constant.
     */
    SONSTIGES("Sonstiges", ""),

    BELVAVIK("Belvavik", "Belvavik"),

    MAP_HALTESTELLENDETAILS("Karte", "MapHaltestellendetails"),

    FEHLER_SENDEN("Fehler", "BerichtSenden"),
    FEHLER_SYSTEM_ERROR("Fehler", "Systemfehler"),


    /**
     * Only this constant uses the "Testchannel" category.
     */
    TEST("Testchannel", "Testscreenname", "SI_3Klh7GIGCeT95KS"),

    /**
     * The lone semicolon ends the constant list; it is required because the enum body declares
     * fields and constructors after the constants.
     */
    ;

    // Entries view over all constants
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * A grouping string shared by many constants, for example "Auskunft", "Buchung", "Tickets" or
     * "Profil".
     */
    private final String category;
    private final String screenName;
    /**
     * Null for every constant built with two arguments, and also for the two five-argument
     * constants that pass null explicitly.
     */
    private final String trackingId;
    /**
     * Milliseconds; 0 unless the five-argument constructor supplies a value.
     */
    private final long delayMillis;
    /**
     * Set only by the five-argument constructor; stays null otherwise.
     */
    private final String variant;


    /**
     * Both shorter constructors delegate here, and the arguments are stored as given without
     * checks, so null or empty strings are kept unchanged.
     */
    Screen(
            String category,
            String screenName,
            String trackingId,
            long delayMillis,
            String variant
    ) {
        this.category = category;
        this.screenName = screenName;
        this.trackingId = trackingId;
        this.delayMillis = delayMillis;
        this.variant = variant;
    }

    /**
     * Non-null for exactly seven constants: STARTSEITE, the three VERBINDUNGSUEBERSICHT variants,
     * GEWAEHLTESANGEBOT, BESTAETIGUNG and BEVORSTEHENDEREISEN. Every other constant returns null.
     */
    public final String getVariant() {
        return variant;
    }

    /**
     * The int literal 0 widens to long for the delay parameter, and the variant defaults to null.
     */
    Screen(String category, String screenName, String trackingId) {
        this(category, screenName, trackingId, 0, null);
    }

    /**
     * Delegates with a null tracking id as well, so the delay is 0 and both optional strings are
     * null.
     */
    Screen(String category, String screenName) {
        this(category, screenName, null, 0, null);
    }

    public final String getCategory() {
        return category;
    }

    /**
     * Returns 3000 for STARTSEITE and 0 for every other constant.
     */
    public final long getDelayMillis() {
        return delayMillis;
    }

    /**
     * Callers must handle null, which is the result for most constants.
     */
    public final String getTrackingId() {
        return trackingId;
    }

    /**
     * May return the empty string, as it does for SONSTIGES, and it is not unique across
     * constants.
     */
    public final String getScreenName() {
        return screenName;
    }
}
