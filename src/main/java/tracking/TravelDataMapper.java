/*
 * Converts app domain data into the tracking model: an affiliate code string into
 * AwinEventParameters, customer info into a Kunde, a journey section plus its booking and check-in
 * data into a Reise, and device facts into a Geraet. Each method is independent; the only held
 * state is the device info provider, read fresh on each buildGeraet call. toReise relies on the
 * three formatter functions to join car and seat values into comma-separated strings.
 */
package tracking;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.datalake.Geraet;
import db.vendo.android.vendigator.domain.model.datalake.Kunde;
import db.vendo.android.vendigator.domain.model.datalake.LoginStatus;
import db.vendo.android.vendigator.domain.model.datalake.Reise;
import db.vendo.android.vendigator.domain.model.datalake.Reiseabschnitt;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatusKt;
import db.vendo.android.vendigator.domain.model.reise.kci.KciVerbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;

import app.deviceinfo.DeviceInfoProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.text.StringsKt;

public final class TravelDataMapper {
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    private final DeviceInfoProvider deviceInfoProvider;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public TravelDataMapper(DeviceInfoProvider deviceInfoProvider) {
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Splits on every '_' with no limit and keeps empty parts: "m1_x_y" yields merchantId "m1" and
     * trackingId "m1_x_y", the whole input; "m1_x" or "m1_x_y_z" yields null, and "m1__y" still
     * counts as three parts.
     */
    public final AwinEventParameters parseAwinParameters(String awc) {
        Intrinsics.checkNotNullParameter(awc, "awc");
        AwinEventParameters awinEventParameters;
        char[] delimiters = new char[]{'_'};
        List components = StringsKt.split((CharSequence)awc, (char[])delimiters, false, 0);
        // only an awc made of three '_'-separated parts is accepted; the first part is the merchant id
        if (components.size() != 3) {
            components = null;
        }
        List list = components;
        return list != null ? (awinEventParameters = new AwinEventParameters((String)components.get(0), awc)) : null;
    }

    /**
     * A missing customer means logged out with all identifiers null; otherwise the type comes from
     * the first profile's art enum name, and first throws NoSuchElementException if the profile
     * list is empty.
     */
    public final Kunde toKunde(KundenInfo kundenInfo) {
        if (kundenInfo == null) {
            return new Kunde(LoginStatus.OUT, null, null, null);
        }
        LoginStatus loginStatus = LoginStatus.IN;
        String art = ((KundenProfil)CollectionsKt.first(kundenInfo.getKundenProfile())).getArt().name();
        String cyvinorId = kundenInfo.getCyviNor().getCyvinorId();
        String kundendatensatzId = kundenInfo.getCyviNor().getKundendatensatzId();
        return new Kunde(loginStatus, art, cyvinorId, kundendatensatzId);
    }

    /**
     * Returns null without a section. Otherwise builds two sections: one from the booking's
     * reserved cars and the section's own dates, and a second that prefers check-in seats and
     * falls back to the first section's car and seat values. Booking and check-in data are each
     * optional.
     */
    public final Reise toReise(Lorneno lorneno, Verbindungsabschnitt verbindungsabschnitt, KciStatus kciStatus) {
        if (verbindungsabschnitt == null) {
            return null;
        }
        Elvenor elvenor = lorneno != null ? LornenoKt.findElvenor(lorneno, verbindungsabschnitt) : null;
        KciVerbindungsabschnitt kciAbschnitt = kciStatus != null ? KciStatusKt.findKciVerbindungsabschnitt(kciStatus, verbindungsabschnitt) : null;
        Klasse klasse = lorneno != null ? lorneno.getKlasse() : null;
        // No booking, or a booking without a class, counts as classless.
        if (klasse == null) {
            klasse = Klasse.KLASSENLOS;
        }
        ZonedDateTime abgang = verbindungsabschnitt.getAbgangsDatum();
        String langtext = verbindungsabschnitt.getLangtext();
        String wagennummern = null;
        if (!(elvenor == null || elvenor.getWagen() == null)) {
            // Limit -1 means no truncation, so every car is listed, e.g. cars "7" and "9" give
            // "7,9"; no booking match or no car list leaves this null.
            wagennummern = CollectionsKt.joinToString((Iterable)elvenor.getWagen(), (CharSequence)",", "", "", -1, "...", WagenNummerFormatter.instance);
        }
        String plaetzeBeschreibungen = null;
        if (!(elvenor == null || elvenor.getWagen() == null)) {
            plaetzeBeschreibungen = CollectionsKt.joinToString((Iterable)elvenor.getWagen(), (CharSequence)",", "", "", -1, "...", PlaetzeBeschreibungFormatter.instance);
        }
        Reiseabschnitt vendorReiseabschnitt = new Reiseabschnitt(klasse, abgang, langtext, wagennummern, plaetzeBeschreibungen);
        String auftragsnummer = lorneno != null ? lorneno.getAuftragsnummer() : null;
        // The second section reuses the first's class but takes its time from getAbgang rather
        // than getAbgangsDatum.
        Klasse reiseklasse = vendorReiseabschnitt.getReiseklasse();
        ZonedDateTime zonedDateTime = VerbindungsabschnittKt.getAbgang(verbindungsabschnitt);
        String kciLangtext = verbindungsabschnitt.getLangtext();
        // seats from the check-in status take precedence over the reserved ones
        String wagennummer = kciAbschnitt != null && kciAbschnitt.getPlaetze() != null ? CollectionsKt.joinToString((Iterable)kciAbschnitt.getPlaetze(), (CharSequence)",", "", "", -1, "...", PlatzWagennummerFormatter.instance) : null;
        if (wagennummer == null) {
            wagennummer = vendorReiseabschnitt.getWagennummer();
        }
        // Car and seat lists are joined from the same seat list in the same order, so for seats in
        // car 5 numbered 12 and 13 the values are "5,5" and "12,13", position by position.
        String sitzplatznummer = kciAbschnitt != null && kciAbschnitt.getPlaetze() != null ? CollectionsKt.joinToString((Iterable)kciAbschnitt.getPlaetze(), (CharSequence)",", "", "", -1, "...", PlatzPlatznummerFormatter.instance) : null;
        if (sitzplatznummer == null) {
            sitzplatznummer = vendorReiseabschnitt.getSitzplatznummer();
        }
        Reiseabschnitt reiseabschnitt = new Reiseabschnitt(reiseklasse, zonedDateTime, kciLangtext, wagennummer, sitzplatznummer);
        return new Reise(vendorReiseabschnitt, auftragsnummer, reiseabschnitt);
    }

    public final Geraet buildGeraet() {
        String appVersion = this.deviceInfoProvider.getAppVersionName();
        String language = this.deviceInfoProvider.getLanguage();
        // Only the language gets an "N/A" fallback; app version, OS version and model pass
        // through as given.
        if (language == null) {
            language = "N/A";
        }
        String deviceModel = this.deviceInfoProvider.getDeviceModel();
        String osVersion = this.deviceInfoProvider.getOsVersion();
        // The second field is always the literal "N/A" and the platform is always ANDROID,
        // independent of the provider.
        return new Geraet(osVersion, "N/A", deviceModel, appVersion, language, db.vendo.android.vendigator.domain.model.datalake.Platform.ANDROID);
    }
}
