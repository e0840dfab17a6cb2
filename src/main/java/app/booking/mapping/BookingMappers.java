/*
 * Turns the order-confirmation response model into the domain confirmation, including the trips it
 * contains. toAuftragsbestaetigung is the entry point: it maps the order type, the list of
 * refunds, and the optional trip and product. A trip descends through toFahrt, then
 * toLornenoMitVerbindung or toHinRueckFahrt, then toSimpleVerbindung and toVerbindungsabschnitt,
 * down to stops, places, GPS positions and occupancy entries. Domain fields that the response does
 * not carry are filled with empty lists or null. Enums are converted either by constant name via
 * valueOf, which throws IllegalArgumentException on an unmatched name, or by explicit switches
 * that throw on an unexpected constant. No state is kept.
 */
package app.booking.mapping;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.buchung.AuftragsbestaetigungModel;
import db.vendo.android.vendigator.data.net.models.buchung.AuftragstypModel;
import db.vendo.android.vendigator.data.net.models.buchung.AuslastungsInfoModel;
import db.vendo.android.vendigator.data.net.models.buchung.FahrtModel;
import db.vendo.android.vendigator.data.net.models.buchung.GPSPositionModel;
import db.vendo.android.vendigator.data.net.models.buchung.VelvilixRueckerstattungModel;
import db.vendo.android.vendigator.data.net.models.buchung.HaltModel;
import db.vendo.android.vendigator.data.net.models.buchung.HinRueckFahrtModel;
import db.vendo.android.vendigator.data.net.models.buchung.KlasseModel;
import db.vendo.android.vendigator.data.net.models.buchung.LornenoMitVerbindungModel;
import db.vendo.android.vendigator.data.net.models.buchung.OrtModel;
import db.vendo.android.vendigator.data.net.models.buchung.ParallelZugModel;
import db.vendo.android.vendigator.data.net.models.buchung.PreisModel;
import db.vendo.android.vendigator.data.net.models.buchung.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.buchung.ProduktModel;
import db.vendo.android.vendigator.data.net.models.buchung.VerbindungModel;
import db.vendo.android.vendigator.data.net.models.buchung.VerbindungsabschnittModel;
import db.vendo.android.vendigator.domain.model.reise.ParallelZug;
import db.vendo.android.vendigator.domain.model.beldalin.AuslastungsInfo;
import db.vendo.android.vendigator.domain.model.beldalin.GPSPosition;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.AuftragsType;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.VelvilixRueckerstattung;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.HinRueckFahrt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.LornenoMitVerbindung;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Produkt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.SimpleVerbindung;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class BookingMappers {

    /**
     * Copies the two ids unchanged into a new ParallelZug.
     */
    public static final ParallelZug toParallelZug(ParallelZugModel $this$toParallelZug) {
        Intrinsics.checkNotNullParameter($this$toParallelZug, "<this>");
        return new ParallelZug($this$toParallelZug.getGarnetiaNummer(), $this$toParallelZug.getWellerexId());
    }

    /**
     * This method is private and has no null check; its only caller, toOrt, calls it only when the
     * position is non-null.
     */
    private static final GPSPosition toGpsPosition(GPSPositionModel $this$toGpsPosition) {
        return new GPSPosition($this$toGpsPosition.getLatitude(), $this$toGpsPosition.getLongitude());
    }

    /**
     * Times, platform and place come from the response, and occupancy goes through
     * toAuslastungsInfos, which needs a non-null list. The three list slots and the one value that
     * the response does not carry are set to empty lists and null.
     */
    private static final Halt toHalt(HaltModel $this$toHalt) {
        return new Halt(
                $this$toHalt.getAbgangsDatum(),
                $this$toHalt.getEzAbgangsDatum(),
                $this$toHalt.getAnkunftsDatum(),
                $this$toHalt.getEzAnkunftsDatum(),
                toOrt($this$toHalt.getOrt()),
                $this$toHalt.getGleis(),
                $this$toHalt.getEzGleis(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                null,
                CollectionsKt.emptyList(),
                toAuslastungsInfos($this$toHalt.getAuslastungsInfos())
        );
    }

    /**
     * Occupancy entries know only classes 1 and 2. The default branch throws
     * NoWhenBranchMatchedException for any other constant, and a null class fails the switch with
     * NullPointerException.
     */
    private static final Klasse toKlasse(KlasseModel $this$toKlasse) {
        Klasse klasse;
        switch ($this$toKlasse) {
            case _1:
                klasse = Klasse.KLASSE_1;
                break;
            case _2:
                klasse = Klasse.KLASSE_2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return klasse;
    }

    /**
     * Unlike toKlasse, product classes also allow KLASSENLOS, which maps to the domain constant of
     * the same name.
     */
    private static final Klasse toProduktKlasse(ProduktModel.KlasseModel $this$toProduktKlasse) {
        Klasse klasse;
        switch ($this$toProduktKlasse) {
            case KLASSE_1:
                klasse = Klasse.KLASSE_1;
                break;
            case KLASSE_2:
                klasse = Klasse.KLASSE_2;
                break;
            case KLASSENLOS:
                klasse = Klasse.KLASSENLOS;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return klasse;
    }

    /**
     * The position is optional: a missing one gives a place with a null position, and a present
     * one goes through toGpsPosition; all other fields are copied.
     */
    private static final Ort toOrt(OrtModel $this$toOrt) {
        GPSPositionModel position;
        return new Ort(
                $this$toOrt.getName(),
                $this$toOrt.getLocationId(),
                $this$toOrt.getMainMastEvaNr(),
                $this$toOrt.getEvaNr(),
                (position = $this$toOrt.getPosition()) != null ? toGpsPosition(position) : null,
                $this$toOrt.getStationId()
        );
    }

    private static final Preis toPreis(PreisModel $this$toPreis) {
        return new Preis($this$toPreis.getBetrag(), $this$toPreis.getWaehrung());
    }

    /**
     * Relies on both enums having identical constant names; a model constant with no domain
     * counterpart makes valueOf throw IllegalArgumentException.
     */
    private static final ProduktGattung toProduktGattung(ProduktGattungModel $this$toProduktGattung) {
        return ProduktGattung.valueOf($this$toProduktGattung.name());
    }

    /**
     * Maps one leg of a connection. Stops and parallel trains are converted in source order,
     * occupancy goes through toAuslastungsInfos, and the product category is converted only when
     * present. Fields with no counterpart in the response get empty lists or null.
     */
    private static final Verbindungsabschnitt toVerbindungsabschnitt(VerbindungsabschnittModel $this$toVerbindungsabschnitt) {
        ZonedDateTime abgangsDatum = $this$toVerbindungsabschnitt.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = $this$toVerbindungsabschnitt.getEzAbgangsDatum();
        Ort abgangsOrt = toOrt($this$toVerbindungsabschnitt.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = $this$toVerbindungsabschnitt.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = $this$toVerbindungsabschnitt.getEzAnkunftsDatum();
        Ort ankunftsOrt = toOrt($this$toVerbindungsabschnitt.getAnkunftsOrt());
        // The leg duration arrives as seconds, so 5400 becomes a Duration of 90 minutes.
        Duration ofSeconds = Duration.ofSeconds($this$toVerbindungsabschnitt.getAbschnittsDauer());
        Intrinsics.checkNotNullExpressionValue(ofSeconds, "ofSeconds(...)");
        Iterable<HaltModel> $this$map$iv = $this$toVerbindungsabschnitt.getHalte();
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (HaltModel it : $this$map$iv) {
            Halt halt = toHalt(it);
            destination$iv$iv.add(halt);
        }
        List halte = (List) destination$iv$iv;
        ProduktGattungModel produktGattung = $this$toVerbindungsabschnitt.getProduktGattung();
        ProduktGattung gattung = produktGattung != null ? toProduktGattung(produktGattung) : null;
        // The leg type is passed on as its enum constant name string, not as an enum.
        String name = $this$toVerbindungsabschnitt.getTyp().name();
        String garnetiaNummer = $this$toVerbindungsabschnitt.getGarnetiaNummer();
        String richtung = $this$toVerbindungsabschnitt.getRichtung();
        Integer distanz = $this$toVerbindungsabschnitt.getDistanz();
        // These four lists have no source in the response and are always empty.
        List anmerkungen = CollectionsKt.emptyList();
        List bahnhofsInfoTexte = CollectionsKt.emptyList();
        List ergebnisInfos = CollectionsKt.emptyList();
        List regionenVerlauf = CollectionsKt.emptyList();
        Integer nummer = $this$toVerbindungsabschnitt.getNummer();
        String wellerexId = $this$toVerbindungsabschnitt.getWellerexId();
        String kurztext = $this$toVerbindungsabschnitt.getKurztext();
        String mitteltext = $this$toVerbindungsabschnitt.getMitteltext();
        String langtext = $this$toVerbindungsabschnitt.getLangtext();
        boolean velderen = $this$toVerbindungsabschnitt.getVelderen();
        String risWellerexId = $this$toVerbindungsabschnitt.getRisWellerexId();
        String risAbfahrtId = $this$toVerbindungsabschnitt.getRisAbfahrtId();
        List auslastungsInfos = toAuslastungsInfos($this$toVerbindungsabschnitt.getAuslastungsInfos());
        Iterable<ParallelZugModel> $this$map$iv2 = $this$toVerbindungsabschnitt.getParallelZuege();
        Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
        for (ParallelZugModel it : $this$map$iv2) {
            ParallelZug parallelZug = toParallelZug(it);
            destination$iv$iv2.add(parallelZug);
        }
        // Despite its name, this list holds the mapped parallel trains, and it is passed in the
        // constructor slot right after the third null.
        List auslastungsmeldungenFallbackList = (List) destination$iv$iv2;
        Duration verfuegbareDauer = null;
        Number verfuegbareZeit = $this$toVerbindungsabschnitt.getVerfuegbareZeit();
        // Available time is optional and is read as whole seconds through intValue: 90.7 gives 90
        // seconds, and null leaves the duration null.
        if (verfuegbareZeit != null) {
            verfuegbareDauer = Duration.ofSeconds(verfuegbareZeit.intValue());
        }
        // Arguments are positional over 31 slots, including three fixed nulls; adding or moving a
        // field shifts every argument after it.
        return new Verbindungsabschnitt(
                abgangsDatum,
                ezAbgangsDatum,
                abgangsOrt,
                ankunftsDatum,
                ezAnkunftsDatum,
                ankunftsOrt,
                ofSeconds,
                halte,
                gattung,
                name,
                garnetiaNummer,
                richtung,
                distanz,
                anmerkungen,
                bahnhofsInfoTexte,
                ergebnisInfos,
                null,
                regionenVerlauf,
                nummer,
                wellerexId,
                kurztext,
                mitteltext,
                langtext,
                velderen,
                risWellerexId,
                risAbfahrtId,
                null,
                auslastungsInfos,
                null,
                auslastungsmeldungenFallbackList,
                verfuegbareDauer
        );
    }

    /**
     * Converts through the model's getValue string, which must equal a domain constant name
     * exactly, otherwise valueOf throws IllegalArgumentException.
     */
    public static final AuftragsType toAuftragsType(AuftragstypModel $this$toAuftragsType) {
        Intrinsics.checkNotNullParameter($this$toAuftragsType, "<this>");
        return AuftragsType.valueOf($this$toAuftragsType.getValue());
    }

    /**
     * The trip and product are optional and become null when absent, while the order type and the
     * refund list must be present.
     */
    public static final Auftragsbestaetigung toAuftragsbestaetigung(AuftragsbestaetigungModel $this$toAuftragsbestaetigung) {
        Intrinsics.checkNotNullParameter($this$toAuftragsbestaetigung, "<this>");
        AuftragsType type = toAuftragsType($this$toAuftragsbestaetigung.getAuftragstyp());
        String auftragsnummer = $this$toAuftragsbestaetigung.getAuftragsnummer();
        String reisender = $this$toAuftragsbestaetigung.getReisender();
        // Each refund is mapped in order, and an empty list yields an empty list.
        Iterable<VelvilixRueckerstattungModel> $this$map$iv = $this$toAuftragsbestaetigung.getVelvilixRueckerstattungen();
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (VelvilixRueckerstattungModel it : $this$map$iv) {
            VelvilixRueckerstattung velvilixRueckerstattung = toVelvilixRueckerstattung(it);
            destination$iv$iv.add(velvilixRueckerstattung);
        }
        List gutscheine = (List) destination$iv$iv;
        FahrtModel fahrtModel = $this$toAuftragsbestaetigung.getFahrt();
        Fahrt bestaetigungFahrt = fahrtModel != null ? toFahrt(fahrtModel) : null;
        ProduktModel produkt = $this$toAuftragsbestaetigung.getProdukt();
        Produkt bestaetigungProdukt = produkt != null ? toProdukt(produkt) : null;
        Boolean lastMinuteGalrolioVerwendet = $this$toAuftragsbestaetigung.getLastMinuteGalrolioVerwendet();
        // The last-minute flag is a nullable Boolean and is passed through as it is, null
        // included.
        return new Auftragsbestaetigung(type, auftragsnummer, reisender, gutscheine, bestaetigungFahrt, bestaetigungProdukt, lastMinuteGalrolioVerwendet);
    }

    /**
     * A trip may hold a single journey, a return journey, both or neither. Each present part is
     * mapped and an absent one stays null, with no check that exactly one is set.
     */
    public static final Fahrt toFahrt(FahrtModel $this$toFahrt) {
        Intrinsics.checkNotNullParameter($this$toFahrt, "<this>");
        LornenoMitVerbindungModel einfacheFahrt;
        HinRueckFahrtModel hinRueckFahrt;
        return new Fahrt(
                (einfacheFahrt = $this$toFahrt.getEinfacheFahrt()) != null ? toLornenoMitVerbindung(einfacheFahrt) : null,
                (hinRueckFahrt = $this$toFahrt.getHinRueckFahrt()) != null ? toHinRueckFahrt(hinRueckFahrt) : null
        );
    }

    /**
     * Copies the service and the code, and converts the price into amount plus currency through
     * toPreis.
     */
    public static final VelvilixRueckerstattung toVelvilixRueckerstattung(VelvilixRueckerstattungModel $this$toVelvilixRueckerstattung) {
        Intrinsics.checkNotNullParameter($this$toVelvilixRueckerstattung, "<this>");
        return new VelvilixRueckerstattung(
                $this$toVelvilixRueckerstattung.getLeistung(),
                toPreis($this$toVelvilixRueckerstattung.getPreis()),
                $this$toVelvilixRueckerstattung.getVelvilixCode()
        );
    }

    /**
     * Both legs are required; a null leg fails the null check in toLornenoMitVerbindung.
     */
    public static final HinRueckFahrt toHinRueckFahrt(HinRueckFahrtModel $this$toHinRueckFahrt) {
        Intrinsics.checkNotNullParameter($this$toHinRueckFahrt, "<this>");
        return new HinRueckFahrt(
                toLornenoMitVerbindung($this$toHinRueckFahrt.getHinfahrt()),
                toLornenoMitVerbindung($this$toHinRueckFahrt.getRueckfahrt())
        );
    }

    /**
     * Keeps the id and maps the connection through toSimpleVerbindung, where a null connection
     * fails the null check.
     */
    public static final LornenoMitVerbindung toLornenoMitVerbindung(LornenoMitVerbindungModel $this$toLornenoMitVerbindung) {
        Intrinsics.checkNotNullParameter($this$toLornenoMitVerbindung, "<this>");
        return new LornenoMitVerbindung(
                $this$toLornenoMitVerbindung.getLornenoId(),
                toSimpleVerbindung($this$toLornenoMitVerbindung.getVerbindung())
        );
    }

    /**
     * Copies the product fields one to one except the class, which goes through toProduktKlasse
     * and so may be KLASSENLOS.
     */
    public static final Produkt toProdukt(ProduktModel $this$toProdukt) {
        Intrinsics.checkNotNullParameter($this$toProdukt, "<this>");
        return new Produkt(
                $this$toProdukt.getLornenoId(),
                $this$toProdukt.getAnzeigename(),
                toProduktKlasse($this$toProdukt.getKlasse()),
                $this$toProdukt.getErsterGeltungszeitpunkt(),
                $this$toProdukt.getEmobileBcUnterdrueckt(),
                $this$toProdukt.getLetzterGeltungszeitpunkt()
        );
    }

    /**
     * Travel time is passed on unchanged as an int, and the legs are mapped in source order
     * through toVerbindungsabschnitt.
     */
    public static final SimpleVerbindung toSimpleVerbindung(VerbindungModel $this$toSimpleVerbindung) {
        Intrinsics.checkNotNullParameter($this$toSimpleVerbindung, "<this>");
        int reiseDauer = $this$toSimpleVerbindung.getReiseDauer();
        Iterable<VerbindungsabschnittModel> $this$map$iv = $this$toSimpleVerbindung.getVerbindungsAbschnitte();
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (VerbindungsabschnittModel it : $this$map$iv) {
            Verbindungsabschnitt verbindungsabschnitt = toVerbindungsabschnitt(it);
            destination$iv$iv.add(verbindungsabschnitt);
        }
        List<Verbindungsabschnitt> verbindungsAbschnitte = (List) destination$iv$iv;
        return new SimpleVerbindung(reiseDauer, verbindungsAbschnitte);
    }

    /**
     * Used by both toHalt and toVerbindungsabschnitt. Each entry needs a class and a level. The
     * level is unboxed with intValue, so a null level throws NullPointerException, and the two
     * display texts are copied as they are.
     */
    public static final List<AuslastungsInfo> toAuslastungsInfos(List<AuslastungsInfoModel> $this$toAuslastungsInfos) {
        Intrinsics.checkNotNullParameter($this$toAuslastungsInfos, "<this>");
        Iterable<AuslastungsInfoModel> $this$map$iv = $this$toAuslastungsInfos;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (AuslastungsInfoModel it : $this$map$iv) {
            AuslastungsInfo auslastungsInfo = new AuslastungsInfo(toKlasse(it.getKlasse()), it.getStufe().intValue(), it.getAnzeigeTextKurz(), it.getAnzeigeTextLang());
            destination$iv$iv.add(auslastungsInfo);
        }
        return (List) destination$iv$iv;
    }
}
