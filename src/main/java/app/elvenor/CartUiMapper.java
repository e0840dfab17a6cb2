/*
 * Turns a cart (Warenkorb), the chosen outbound and return connections and their reservation
 * offers into the UI model for the selected-offer screen. createTabUiModel is the entry point. It
 * routes to createValidationUi for Jalnolix or validation-only requests and to createTabUi
 * otherwise, and both build the offer content through createPositionUi and the cart summary
 * through buildCartUi. createPositionUi gathers route endpoints, validity period, reservation
 * tiles, upsell and cross-sell markers, part-price texts and Mfk card data, with reservations
 * delegated to the injected ElvenorUiMapper. All localised text comes from the injected Context,
 * and the call-to-action label depends on a feature-flag variation read per call through
 * OptimizelyManager. Instances hold only the six injected collaborators and no mutable state.
 */
package app.elvenor;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPositionExtensionKt;
import db.vendo.android.vendigator.domain.model.beldalin.AnzeigeText;
import db.vendo.android.vendigator.domain.model.beldalin.TortatraInfo;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Kondition;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.TeilpreisInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Upsell;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.JalnolixAngebot;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.KontextTyp;
import db.vendo.android.vendigator.domain.model.warenkorb.MfkInfo;
import db.vendo.android.vendigator.domain.model.warenkorb.MfkKarteInfo;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbAngebot;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbExtensionKt;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbKt;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbJalnolixInfo;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsmittelentgeltPosition;

import de.hafas.android.db.huawei.R;

import app.booking.details.Direction;

import app.ticketui.TravellerHeaderUiModel;

import app.device.StringUtilsKt;

import app.travel.ConnectionSectionMapper;
import app.travel.TicketLabels;
import app.travel.TravelDisplayHelpers;
import app.travel.TravelFormatter;
import app.travel.KotlinDefaults;

import app.api.MasterDataReader;

import app.basket.model.CrosssellUiModel;
import app.basket.model.ItemMappingKt;
import app.basket.model.OfferMarker;
import app.basket.model.OptionTileUiModel;
import app.basket.model.ReservationStateUiModel;
import app.basket.model.SelectedOfferUiModel;
import app.basket.model.UpsellUiModel;
import app.basket.model.WarenkorbUiModel;

import app.beldalin.ui.MfkEinheitenUiModel;
import app.beldalin.ui.MfkStatus;
import app.beldalin.ui.TravelPeriodViewModel;

import app.offer.ui.ChangeStatus;

import app.travel.format.ClassFormatter;

import app.ui.model2.ImageSource;

import app.data.trip.TripDataLoader;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.util.Checks;

import app.optimizely.OptimizelyManager;

import kotlin.Pair;
import core.Outcome;
import core.OutcomeKt;

import logging.AppLogger;

/**
 * Every method reads only its arguments and the injected collaborators, so one instance can build
 * models for any number of carts in sequence.
 */
public class CartUiMapper {
    /**
     * Used only by createConnectionInfo, which turns a connection into the section models of the
     * connection panel.
     */
    private final ConnectionSectionMapper armbandMapper;
    private final Context context;
    /**
     * Looked up by Jalnolix code in createJalnolixInfo for the logo path and the short
     * description.
     */
    private final MasterDataReader masterDataCache;
    /**
     * Queried on each getButtonTextRes call for the variation of the cta_gewaehltes_angebot flag.
     */
    private final OptimizelyManager optimizelyManager;
    /**
     * Used only in createTabUi, where loadTripData builds the traveller header from the requested
     * Reisender list and the PelteLin status.
     */
    private final TripDataLoader reisendenHeaderUiMapper;
    /**
     * Maps the cart's reservation positions into the two lists of the cart summary and each
     * ReservierungsAngebot into a ReservationStateUiModel.
     */
    private final ElvenorUiMapper reservationMapper;

    /**
     * Passed to createPositionUi and on to the reservation mapper; RUECK selects the return label
     * and the return part-price text.
     */
    public enum TripDirection {
        HIN,
        RUECK
    }

    /**
     * Each collaborator is checked for null before any field is assigned, so a null argument fails
     * here rather than on first use.
     */
    public CartUiMapper(Context context, ConnectionSectionMapper armbandMapper, MasterDataReader masterDataCache, ElvenorUiMapper reservationMapper, TripDataLoader reisendenHeaderUiMapper, OptimizelyManager optimizelyManager) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(armbandMapper, "armbandMapper");
        Checks.checkNotNullParameter(masterDataCache, "masterDataCache");
        Checks.checkNotNullParameter(reservationMapper, "reservationMapper");
        Checks.checkNotNullParameter(reisendenHeaderUiMapper, "reisendenHeaderUiMapper");
        Checks.checkNotNullParameter(optimizelyManager, "optimizelyManager");
        this.context = context;
        this.armbandMapper = armbandMapper;
        this.masterDataCache = masterDataCache;
        this.reservationMapper = reservationMapper;
        this.reisendenHeaderUiMapper = reisendenHeaderUiMapper;
        this.optimizelyManager = optimizelyManager;
    }

    /**
     * Builds the cart summary: total price, outbound and optional return offer sections, the two
     * reservation lists, an optional TortaTra row and an optional payment-fee row.
     * numberOfTravelers only affects the summary text of the offer sections, and a value of 0
     * selects the short form.
     */
    private final WarenkorbUiModel buildCartUi(Warenkorb warenkorb, int numberOfTravelers) {
        WarenkorbPosition rueckPosition;
        WarenkorbAngebot warenkorbAngebot;
        WarenkorbAngebot warenkorbAngebot2;
        WarenkorbPosition warenkorbPositionTakeHin = WarenkorbKt.getHinPosition(warenkorb);
        // Scans the positions for the first one with direction RUECKFAHRT; rueckPosition ends as
        // null when none exists.
        Iterator it = warenkorb.getPositionen().iterator();
        while (true) {
            if (!it.hasNext()) {
                rueckPosition = null;
                break;
            }
            rueckPosition = (WarenkorbPosition) it.next();
            if (rueckPosition.getFahrtrichtung() == Fahrtrichtung.RUECKFAHRT) {
                break;
            }
        }
        // Only a cart with no return position and an outbound that is not HINRUECK counts as
        // single. For example, a lone HINFAHRT position gives true, while a HINRUECK position
        // gives false and later gets the round-trip label.
        boolean isSinglePosition = false;
        boolean isHinRueck = warenkorbPositionTakeHin.getFahrtrichtung() == Fahrtrichtung.HINRUECK;
        if (rueckPosition == null && !isHinRueck) {
            isSinglePosition = true;
        }
        WarenkorbAngebot hinAngebot = warenkorbPositionTakeHin.getAngebot();
        // The outbound Angebot is required, and its absence aborts the whole summary with
        // IllegalStateException.
        if (hinAngebot == null) {
            throw new IllegalStateException("Angebot can't be null".toString());
        }
        // The mapper sees both positions and the round-trip flag; the first and second values of
        // the returned Pair become the two reservation lists of the model.
        Pair mapElvenorPositionen = this.reservationMapper.mapElvenorPositionen(warenkorbPositionTakeHin, rueckPosition, isHinRueck);
        WarenkorbUiModel.AngebotsInfo angebotsInfoCreateAngebotSection = createAngebotSection(hinAngebot, warenkorbPositionTakeHin.getFahrtrichtung(), numberOfTravelers, isSinglePosition);
        WarenkorbUiModel.AngebotsInfo angebotsInfoCreateAngebotSection2 = null;
        // A return section is built only when a return position exists and carries an Angebot,
        // otherwise the model gets null there.
        if (rueckPosition != null && (warenkorbAngebot = rueckPosition.getAngebot()) != null) {
            angebotsInfoCreateAngebotSection2 = createAngebotSection(warenkorbAngebot, rueckPosition.getFahrtrichtung(), numberOfTravelers, isSinglePosition);
        }
        WarenkorbPosition tortaTraAngebot = WarenkorbKt.getTortaTraAngebot(warenkorb);
        // The TortaTra row appears only when the cart has a TortaTra position whose Angebot is
        // non-null.
        WarenkorbUiModel.AngebotsInfo angebotsInfoCreateTortaTraSection = (tortaTraAngebot == null || (warenkorbAngebot2 = tortaTraAngebot.getAngebot()) == null) ? null : createTortaTraSection(warenkorbAngebot2);
        ZahlungsmittelentgeltPosition zmePosition = warenkorb.getZmePosition();
        WarenkorbUiModel.ZahlungsmittelentgeltInfo zahlungsmittelentgeltInfo = null;
        // The payment-fee row uses the generic card icon, a fixed title, the position name and the
        // formatted fee; without a fee position it stays null.
        if (zmePosition != null) {
            String string = this.context.getString(R.string.renrevelEntgelte);
            Checks.checkNotNullExpressionValue(string, "getString(...)");
            String name = zmePosition.getName();
            zahlungsmittelentgeltInfo = new WarenkorbUiModel.ZahlungsmittelentgeltInfo(R.drawable.ic_generic_card, string, name, TravelFormatter.INSTANCE.formatPriceValue(zmePosition.getPreis()));
        }
        return new WarenkorbUiModel(TravelFormatter.INSTANCE.formatPriceValue(warenkorb.getPreis()), warenkorb.getIstTeilpreis(), angebotsInfoCreateAngebotSection, angebotsInfoCreateAngebotSection2, (List) mapElvenorPositionen.getFirst(), (List) mapElvenorPositionen.getSecond(), angebotsInfoCreateTortaTraSection, zahlungsmittelentgeltInfo, false, 256, null);
    }

    /**
     * Returns null unless both the now-redeemed and the total unit counts are known. Remaining is
     * total minus previously redeemed (null counts as 0) minus now redeemed, so total 10,
     * previously 3 and now 2 format the string with 2 and 5.
     */
    private final String getAdditionalCardDesc(MfkKarteInfo card) {
        if (card.getEinheitenJetztEingeloest() == null || card.getEinheitenGesamt() == null) {
            return null;
        }
        int einheitenGesamt = card.getEinheitenGesamt().intValue();
        Integer einheitenVorherEingeloest = card.getEinheitenVorherEingeloest();
        return this.context.getString(R.string.mfkAdditionalCardContentDesc, card.getEinheitenJetztEingeloest(), Integer.valueOf((einheitenGesamt - (einheitenVorherEingeloest != null ? einheitenVorherEingeloest.intValue() : 0)) - card.getEinheitenJetztEingeloest().intValue()));
    }

    /**
     * Builds one offer row of the cart summary: a direction title, a summary line, the formatted
     * price, the ticket icon, the city-ticket info and the two part-price texts.
     */
    private final WarenkorbUiModel.AngebotsInfo createAngebotSection(WarenkorbAngebot angebot, Fahrtrichtung fahrtrichtung, int numberOfTravelers, boolean isSinglePosition) {
        String str;
        String string;
        String cityTicketInfo;
        // A single-position cart is always titled Hinfahrt; otherwise the title follows the
        // position's direction.
        if (isSinglePosition) {
            str = this.context.getString(R.string.hinfahrt);
        } else {
            switch (fahrtrichtung) {
                case HINFAHRT:
                    str = this.context.getString(R.string.hinfahrt);
                    break;
                case RUECKFAHRT:
                    str = this.context.getString(R.string.rueckfahrt);
                    break;
                case HINRUECK:
                    str = this.context.getString(R.string.hinUndRueckfahrt);
                    break;
                // Any direction other than the three listed ends the mapping with
                // NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        Checks.checkNotNull(str);
        // The direction flag handed on to the validity texts is true only for a HINRUECK position.
        Pair teilpreisTexts = getTeilpreisTexts(angebot.getTeilpreisInformationen(), fahrtrichtung == Fahrtrichtung.HINRUECK);
        String hinTeilpreisText = (String) teilpreisTexts.component1();
        String rueckTeilpreisText = (String) teilpreisTexts.component2();
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        // classLabelRes yields a string resource for the journey class, and a value of 0 or less
        // is treated as having no label.
        int qualityKlasseTextResId = TravelDisplayHelpers.classLabelRes(travelFormatter.getKlasseOfJourney(angebot.getNutzungsInformationen()));
        // With travellers and a class label, the summary holds name, class text and count, for
        // example name, class text and 2. From the validation path the count is 0, so only the
        // name is shown.
        if (numberOfTravelers <= 0 || qualityKlasseTextResId <= 0) {
            string = this.context.getString(R.string.ticketorderJalnolixAngebotSummary, angebot.getName());
        } else {
            string = this.context.getString(R.string.ticketorderAngebotSummary, angebot.getName(), this.context.getString(qualityKlasseTextResId), Integer.valueOf(numberOfTravelers));
        }
        Checks.checkNotNull(string);
        // The city-ticket info is null-checked and then passed through StringUtilsKt.nullIfEmpty
        // before it reaches the model.
        return new WarenkorbUiModel.AngebotsInfo(str, string, travelFormatter.formatPriceValue(angebot.getPreis()), R.drawable.ic_ticket, (cityTicketInfo = angebot.getCityTicketInfo()) != null ? StringUtilsKt.nullIfEmpty(cityTicketInfo) : null, hinTeilpreisText, rueckTeilpreisText);
    }

    /**
     * Builds the content of one direction tab. onlyValidationData suppresses route endpoints, the
     * validity period and the connection panel, and a null angebotsPosition suppresses upsell and
     * cross-sell markers.
     */
    private final SelectedOfferUiModel.OfferContentModel createPositionUi(TripDirection tripDirection, Warenkorb warenkorb, WarenkorbAngebot angebot, Verbindung availableConnection, List<ReservierungsAngebot> reservierungenList, boolean ignoreConnection, boolean onlyValidationData, AngebotsPosition angebotsPosition) {
        String name;
        List<Verbindungsabschnitt> verbindungsAbschnitte;
        Verbindungsabschnitt firstAbschnitt;
        Ort abgangsOrt;
        List<Verbindungsabschnitt> verbindungsAbschnitte2;
        Verbindungsabschnitt lastAbschnitt;
        Ort ankunftsOrt;
        String gueltigText;
        TravelPeriodViewModel validDate;
        String subName;
        OfferMarker offerMarkerCreateUpsellUi;
        OfferMarker offerMarkerCreateCrossSellUi;
        String teilpreisText;
        String name2 = angebot.getName();
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        Klasse klasse = travelFormatter.getKlasseOfJourney(angebot.getNutzungsInformationen());
        int klasseIconRes = TravelDisplayHelpers.classIconRes(klasse);
        int qualityKlasseTextResId = TravelDisplayHelpers.classLabelRes(klasse);
        // Destination name from the arrival place of the last section. Any null step, validation
        // mode or a missing connection yields null. CollectionsKt.last throws on an empty section
        // list rather than returning null.
        if (onlyValidationData || availableConnection == null || (verbindungsAbschnitte2 = availableConnection.getVerbindungsAbschnitte()) == null || (lastAbschnitt = (Verbindungsabschnitt) CollectionsKt.last(verbindungsAbschnitte2)) == null || (ankunftsOrt = lastAbschnitt.getAnkunftsOrt()) == null) {
            name = null;
        } else {
            name = ankunftsOrt.getName();
        }
        // Despite its variable name, gueltigText holds the departure place name of the first
        // section. It follows the same null rules as the destination and is passed to the model
        // before it.
        if (onlyValidationData || availableConnection == null || (verbindungsAbschnitte = availableConnection.getVerbindungsAbschnitte()) == null || (firstAbschnitt = (Verbindungsabschnitt) CollectionsKt.first(verbindungsAbschnitte)) == null || (abgangsOrt = firstAbschnitt.getAbgangsOrt()) == null) {
            gueltigText = null;
        } else {
            gueltigText = abgangsOrt.getName();
        }
        // Validity period: with no Wegetexte and a connection present, the travel period runs from
        // first departure to last arrival, using the local date-time without zone. Otherwise both
        // validity timestamps must be present, and it is null in all remaining cases.
        if (!onlyValidationData) {
            if (angebot.getWegetexte() == null && availableConnection != null) {
                Context context2 = this.context;
                LocalDateTime localDateTime = ((Verbindungsabschnitt) CollectionsKt.first(availableConnection.getVerbindungsAbschnitte())).getAbgangsDatum().toLocalDateTime();
                Checks.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
                LocalDateTime localDateTime2 = ((Verbindungsabschnitt) CollectionsKt.last(availableConnection.getVerbindungsAbschnitte())).getAnkunftsDatum().toLocalDateTime();
                Checks.checkNotNullExpressionValue(localDateTime2, "toLocalDateTime(...)");
                validDate = travelFormatter.getTravelPeriodInfo(context2, localDateTime, localDateTime2);
            } else if (angebot.getErsterGeltungszeitpunkt() != null && angebot.getLetzerGeltungszeitpunkt() != null) {
                Context context = this.context;
                ZonedDateTime ersterGeltungszeitpunkt = angebot.getErsterGeltungszeitpunkt();
                Checks.checkNotNull(ersterGeltungszeitpunkt);
                ZonedDateTime letzerGeltungszeitpunkt = angebot.getLetzerGeltungszeitpunkt();
                Checks.checkNotNull(letzerGeltungszeitpunkt);
                validDate = travelFormatter.getValidityPeriod(context, ersterGeltungszeitpunkt, letzerGeltungszeitpunkt);
            } else {
                validDate = null;
            }
        } else {
            validDate = null;
        }
        WarenkorbJalnolixInfo jalnolixInfo = angebot.getJalnolixInfo();
        // The Jalnolix sub name takes priority. The city ticket info is only the fallback.
        if (jalnolixInfo == null || (subName = jalnolixInfo.getSubName()) == null) {
            subName = angebot.getCityTicketInfo();
        }
        // Price of this single Angebot, distinct from the cart total built in buildCartUi.
        String preis = travelFormatter.formatPriceValue(angebot.getPreis());
        List elvenorUiModels = null;
        // Each reservation offer is mapped with the tab direction, the cart and the connection.
        // Without a connection or a list, the result falls back to an empty list, so later filters
        // never see null.
        if (availableConnection != null && reservierungenList != null) {
            Iterable iterable = reservierungenList;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(this.reservationMapper.mapElvenorUi(tripDirection, (ReservierungsAngebot) it.next(), warenkorb, availableConnection));
            }
            elvenorUiModels = arrayList;
        }
        if (elvenorUiModels == null) {
            elvenorUiModels = CollectionsKt.emptyList();
        }
        // Validation mode passes no angebotsPosition, so neither marker is created there.
        if (angebotsPosition != null) {
            offerMarkerCreateUpsellUi = createUpsellUi(warenkorb, angebotsPosition);
        } else {
            offerMarkerCreateUpsellUi = null;
        }
        if (angebotsPosition != null) {
            offerMarkerCreateCrossSellUi = createCrossSellUi(warenkorb, angebotsPosition);
        } else {
            offerMarkerCreateCrossSellUi = null;
        }
        // Obligatory reservations are shown separately from the optional ones
        ArrayList obligatoryReservierungen = new ArrayList();
        // Only ADDED_OBLIGATORY entries go here. Entries for which toReservationItem returns null
        // are dropped.
        for (Object item : elvenorUiModels) {
            if (((ReservationStateUiModel) item).getState() == ChangeStatus.ADDED_OBLIGATORY) {
                obligatoryReservierungen.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = obligatoryReservierungen.iterator();
        while (it2.hasNext()) {
            OptionTileUiModel optionTile = ItemMappingKt.toReservationItem((ReservationStateUiModel) it2.next());
            if (optionTile != null) {
                arrayList2.add(optionTile);
            }
        }
        // Added or possible reservations plus upsell and cross-sell form the optional tiles
        Collection selectableReservierungen = new ArrayList();
        // Reservations in any state other than ADDED, POSSIBLE or ADDED_OBLIGATORY appear in
        // neither tile list.
        for (Object item : elvenorUiModels) {
            ReservationStateUiModel elvenorUiModel = (ReservationStateUiModel) item;
            if (elvenorUiModel.getState() == ChangeStatus.ADDED || elvenorUiModel.getState() == ChangeStatus.POSSIBLE) {
                selectableReservierungen.add(item);
            }
        }
        // Order before prioritisation is selectable reservations, then upsell, then cross-sell.
        // Absent markers are removed by filterNotNull, and the list then goes through
        // ItemMappingKt.prioritizeAlreadyAdded before being turned into tiles.
        Iterable markers = (Iterable) ItemMappingKt.prioritizeAlreadyAdded(CollectionsKt.filterNotNull((Iterable) CollectionsKt.plus((Collection) CollectionsKt.plus(selectableReservierungen, offerMarkerCreateUpsellUi), offerMarkerCreateCrossSellUi)));
        ArrayList arrayList3 = new ArrayList();
        for (OfferMarker marker : (Iterable<OfferMarker>) markers) {
            OptionTileUiModel optionTile2 = ItemMappingKt.toReservationItem(marker);
            if (optionTile2 != null) {
                arrayList3.add(optionTile2);
            }
        }
        String string = null;
        SelectedOfferUiModel.JalnolixUiModel jalnolixUiModelCreateJalnolixInfo = createJalnolixInfo(angebot);
        // The tab always requests part-price texts without the direction flag, unlike the cart
        // summary for round trips.
        Pair teilpreisTexts = getTeilpreisTexts(angebot.getTeilpreisInformationen(), false);
        String hinTeilpreisText = (String) teilpreisTexts.component1();
        String rueckTeilpreisText = (String) teilpreisTexts.component2();
        // A RUECK tab gets the Rueckfahrt header and the return part-price text. A HIN tab gets
        // the Hinfahrt header only when the cart also has a return position. A single trip keeps a
        // null header and the outbound part-price text.
        if (tripDirection == TripDirection.RUECK) {
            string = this.context.getString(R.string.rueckfahrt);
            teilpreisText = rueckTeilpreisText;
        } else if (tripDirection != TripDirection.HIN || WarenkorbKt.getRueckPosition(warenkorb) == null) {
            teilpreisText = hinTeilpreisText;
        } else {
            string = this.context.getString(R.string.hinfahrt);
            teilpreisText = hinTeilpreisText;
        }
        MfkInfo anzeigeInfoMfk = angebot.getAnzeigeInfoMfk();
        // The Mfk block is built only when the Angebot carries Mfk display info.
        SelectedOfferUiModel.MfkInfoUiModel mfkInfoUiModelCreateMfkUi = anzeigeInfoMfk != null ? createMfkUi(anzeigeInfoMfk) : null;
        List<String> wegetexte = angebot.getWegetexte();
        // The connection panel is hidden when either ignoreConnection or onlyValidationData is
        // set, and the last value is the first Wegetext or null.
        return new SelectedOfferUiModel.OfferContentModel(name2, klasseIconRes, qualityKlasseTextResId, gueltigText, name, validDate, preis, createConnectionInfo(availableConnection, ignoreConnection || onlyValidationData), arrayList2, arrayList3, subName, jalnolixUiModelCreateJalnolixInfo, string, teilpreisText, mfkInfoUiModelCreateMfkUi, wegetexte != null ? (String) CollectionsKt.firstOrNull(wegetexte) : null);
    }

    /**
     * TortaTra row. It falls back to the Jalnolix-style summary when the class has no text
     * resource.
     */
    private final WarenkorbUiModel.AngebotsInfo createTortaTraSection(WarenkorbAngebot angebot) {
        // Fixed title for the TortaTra row, independent of the Angebot.
        String string = this.context.getString(R.string.katalogBancardAuswahlTitle);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        int qualityKlasseTextResId = TravelDisplayHelpers.classLabelRes(travelFormatter.getKlasseOfJourney(angebot.getNutzungsInformationen()));
        // A positive class label resource selects the TortaTra summary with name and class text;
        // otherwise only the name is shown.
        String string2 = qualityKlasseTextResId > 0 ? this.context.getString(R.string.ticketorderTortaTraSummary, angebot.getName(), this.context.getString(qualityKlasseTextResId)) : this.context.getString(R.string.ticketorderJalnolixAngebotSummary, angebot.getName());
        Checks.checkNotNull(string2);
        // The TortaTra row has no city-ticket info and no part-price texts.
        return new WarenkorbUiModel.AngebotsInfo(string, string2, travelFormatter.formatPriceValue(angebot.getPreis()), R.drawable.ic_tortatra_single, null, null, null);
    }

    /**
     * Same remaining-units rule as getAdditionalCardDesc, but the wording depends on the action.
     * For example, total 5, previously null and now 1 give remaining 4; NEUKAUF uses the new-card
     * string, and every other action uses the existing-card one.
     */
    private final String getMfkContentDesc(MfkInfo.MfkAktion mfkAktion, MfkKarteInfo card) {
        if (card.getEinheitenJetztEingeloest() == null || card.getEinheitenGesamt() == null) {
            return null;
        }
        int einheitenGesamt = card.getEinheitenGesamt().intValue();
        Integer einheitenVorherEingeloest = card.getEinheitenVorherEingeloest();
        int remaining = (einheitenGesamt - (einheitenVorherEingeloest != null ? einheitenVorherEingeloest.intValue() : 0)) - card.getEinheitenJetztEingeloest().intValue();
        return mfkAktion == MfkInfo.MfkAktion.NEUKAUF ? this.context.getString(R.string.mfkNewCardContentDesc, card.getEinheitenJetztEingeloest(), Integer.valueOf(remaining)) : this.context.getString(R.string.mfkExistingCardContentDesc, card.getEinheitenJetztEingeloest(), Integer.valueOf(remaining));
    }

    /**
     * Uses at most the first two cards. The first card's available count is total minus previously
     * redeemed, so total 10 with 4 previously redeemed shows 6. The second card gets the
     * new-available wording.
     */
    private final SelectedOfferUiModel.MfkInfoUiModel createMfkUi(MfkInfo mfkInfo) {
        Integer einheitenGesamt;
        Integer einheitenGesamt2;
        MfkKarteInfo mfkKarteInfo = (MfkKarteInfo) CollectionsKt.firstOrNull(mfkInfo.getKarten());
        MfkKarteInfo mfkKarteInfo2 = (MfkKarteInfo) CollectionsKt.getOrNull(mfkInfo.getKarten(), 1);
        String preisInfo = mfkInfo.getPreisInfo();
        String str = null;
        String string3 = (mfkKarteInfo == null || (einheitenGesamt2 = mfkKarteInfo.getEinheitenGesamt()) == null) ? null : this.context.getString(R.string.mfkAvailableAbschnitte, Integer.valueOf(einheitenGesamt2.intValue() - (mfkKarteInfo.getEinheitenVorherEingeloest() != null ? mfkKarteInfo.getEinheitenVorherEingeloest().intValue() : 0)));
        // A missing card yields an empty list, because createAbschnittList treats every count as
        // 0.
        List<MfkEinheitenUiModel> abschnittList = createAbschnittList(mfkKarteInfo);
        if (mfkKarteInfo2 != null && (einheitenGesamt = mfkKarteInfo2.getEinheitenGesamt()) != null) {
            int gesamt = einheitenGesamt.intValue();
            Integer einheitenVorherEingeloest = mfkKarteInfo2.getEinheitenVorherEingeloest();
            str = this.context.getString(R.string.mfkNewAvailableAbschnitte, Integer.valueOf(gesamt - (einheitenVorherEingeloest != null ? einheitenVorherEingeloest.intValue() : 0)));
        }
        String str2 = str;
        List<MfkEinheitenUiModel> abschnittList2 = createAbschnittList(mfkKarteInfo2);
        String mfkInfoText = getMfkInfoText(mfkInfo);
        return new SelectedOfferUiModel.MfkInfoUiModel(preisInfo, string3, abschnittList, str2, abschnittList2, mfkInfoText);
    }

    /**
     * Builds a regular tab: traveller header, the content of the selected direction, the cart
     * summary and the button label. The return tab requires both a return Angebot in the cart and
     * a return connection.
     */
    private final SelectedOfferUiModel createTabUi(Verbindung hinVerbindung, Verbindung rueckVerbindung, List<ReservierungsAngebot> hinReservierungenList, List<ReservierungsAngebot> rueckReservierungenList, Warenkorb warenkorb, WarenkorbAngebot angebot, List<Reisender> requestedWelvovel, boolean ignoreConnection, AngebotsPosition angebotsPosition, PelteLinStatus pelteLinStatus, Direction selectedDirection) {
        SelectedOfferUiModel.OfferContentModel offerContentModel;
        int buttonTextRes;
        TravellerHeaderUiModel travellerHeaderUiModelLoadTripData = this.reisendenHeaderUiMapper.loadTripData(requestedWelvovel, pelteLinStatus);
        if (selectedDirection == Direction.RUECK) {
            WarenkorbPosition rueckPosition = WarenkorbKt.getRueckPosition(warenkorb);
            WarenkorbAngebot angebot2 = rueckPosition != null ? rueckPosition.getAngebot() : null;
            if (angebot2 == null || rueckVerbindung == null) {
                throw new IllegalStateException("Should be null for RueckTab!".toString());
            }
            // The return tab always shows its connection panel, because ignoreConnection is forced
            // to false here.
            offerContentModel = createPositionUi(TripDirection.RUECK, warenkorb, angebot2, rueckVerbindung, rueckReservierungenList, false, false, angebotsPosition);
            buttonTextRes = getButtonTextRes();
        } else {
            offerContentModel = createPositionUi(TripDirection.HIN, warenkorb, angebot, hinVerbindung, hinReservierungenList, ignoreConnection, false, angebotsPosition);
            // On the outbound tab with a return connection, the button leads on to the return
            // journey instead of using the flag-driven label.
            if (rueckVerbindung != null) {
                buttonTextRes = R.string.toReturnJourney;
            } else {
                buttonTextRes = getButtonTextRes();
            }
        }
        // Bicycles are booked as Welvovel but do not count as travellers
        Iterable<Reisender> iterable = requestedWelvovel;
        // For example, two adults and one bicycle give a count of 2. throwCountOverflow fires if
        // the counter wraps to a negative value.
        int travellerCount = 0;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            int i = 0;
            for (Reisender reisender : iterable) {
                if (!reisender.isFahrrad() && (i = i + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
            travellerCount = i;
        }
        // The selected direction is kept only when a return connection exists; single trips pass
        // null.
        return new SelectedOfferUiModel(travellerHeaderUiModelLoadTripData, offerContentModel, buildCartUi(warenkorb, travellerCount), buttonTextRes, rueckVerbindung != null ? selectedDirection : null);
    }

    /**
     * Formats the from/to text of one part price. When directionLabel returns a label, the variant
     * with a direction is used.
     */
    private final String getValidityText(TeilpreisInformation teilpreisInformation, boolean showDirectionForSingleTicket) {
        String directionLabel = TicketLabels.INSTANCE.directionLabel(this.context, teilpreisInformation.getFahrtrichtung(), showDirectionForSingleTicket);
        String string = directionLabel != null ? this.context.getString(R.string.validFromToWithDirection, teilpreisInformation.getAbgangsOrt().getName(), teilpreisInformation.getAnkunftsOrt().getName(), directionLabel) : this.context.getString(R.string.validFromTo, teilpreisInformation.getAbgangsOrt().getName(), teilpreisInformation.getAnkunftsOrt().getName());
        Checks.checkNotNull(string);
        return string;
    }

    /**
     * Validation-only screen: the outbound content is built with onlyValidationData and no
     * angebotsPosition, so it has no route, no validity period, no connection panel and no
     * markers. The header and direction are null, and the cart summary gets 0 travellers.
     */
    private final SelectedOfferUiModel createValidationUi(Warenkorb warenkorb, WarenkorbAngebot angebot, Verbindung hinVerbindung, List<ReservierungsAngebot> reservierungenList) {
        int buttonTextRes;
        SelectedOfferUiModel.OfferContentModel offerContentModelCreatePositionUi = createPositionUi(TripDirection.HIN, warenkorb, angebot, hinVerbindung, reservierungenList, false, true, null);
        MfkInfo anzeigeInfoMfk = angebot.getAnzeigeInfoMfk();
        // Only the REINE_EINLOESUNG Mfk action switches the button to the validation label;
        // everything else, including no Mfk info, uses the flag-driven label.
        if ((anzeigeInfoMfk != null ? anzeigeInfoMfk.getAktion() : null) == MfkInfo.MfkAktion.REINE_EINLOESUNG) {
            buttonTextRes = R.string.mfkToValidation;
        } else {
            buttonTextRes = getButtonTextRes();
        }
        return new SelectedOfferUiModel(null, offerContentModelCreatePositionUi, buildCartUi(warenkorb, 0), buttonTextRes, null);
    }

    /**
     * Returns null when the Angebot has no Jalnolix info. The logo and name fall back to defaults
     * when the master data has no entry for the code.
     */
    private final SelectedOfferUiModel.JalnolixUiModel createJalnolixInfo(WarenkorbAngebot angebot) {
        String shortDescription;
        WarenkorbJalnolixInfo jalnolixInfo = angebot.getJalnolixInfo();
        SelectedOfferUiModel.JalnolixUiModel jalnolixUiModel = null;
        if (jalnolixInfo != null) {
            Verbundseite verbundseiteByName = this.masterDataCache.findVerbundseiteByCode(jalnolixInfo.getCode());
            // The logo path is null when master data has no entry, and the image then relies on
            // the default Jalnolix drawable.
            ImageSource.ImageByPath imageByPath2 = new ImageSource.ImageByPath(verbundseiteByName != null ? verbundseiteByName.getVerbundlogo() : null, R.drawable.ic_jalnolix_default);
            if (verbundseiteByName == null || (shortDescription = verbundseiteByName.getShortDescription()) == null) {
                shortDescription = this.context.getString(R.string.jalnolixDefaultName);
                Checks.checkNotNullExpressionValue(shortDescription, "getString(...)");
            }
            // Each Kondition maps to an icon and a label resource via konditionLabel. The title is
            // its Bezeichnung, and the description joins the label text, a space and the
            // Bezeichnung; a null Bezeichnung becomes empty in both.
            Iterable iterable = (Iterable) angebot.getKonditionen();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Kondition kondition = (Kondition) it.next();
                Pair pairKonditionLabel = TicketLabels.INSTANCE.konditionLabel(kondition.getTyp());
                int konditionIconRes = ((Number) pairKonditionLabel.getFirst()).intValue();
                String str = "";
                String bezeichnung = kondition.getBezeichnung();
                if (bezeichnung == null) {
                    bezeichnung = "";
                }
                String string2 = this.context.getString(((Number) pairKonditionLabel.getSecond()).intValue());
                String bezeichnung2 = kondition.getBezeichnung();
                if (bezeichnung2 != null) {
                    str = bezeichnung2;
                }
                arrayList.add(new SelectedOfferUiModel.OfferConditionsUiModel(konditionIconRes, bezeichnung, string2 + " " + str));
            }
            jalnolixUiModel = new SelectedOfferUiModel.JalnolixUiModel(imageByPath2, shortDescription, arrayList);
        }
        return jalnolixUiModel;
    }

    /**
     * Returns NoArmband when ignoreConnection is set, when there is no connection, or when the
     * mapper yields null or an empty list; otherwise it wraps the section models.
     */
    private final SelectedOfferUiModel.ArmbandSection createConnectionInfo(Verbindung availableConnection, boolean ignoreConnection) {
        if (ignoreConnection) {
            return SelectedOfferUiModel.ArmbandSection.NoArmband.INSTANCE;
        }
        List listSectionModels;
        if (availableConnection == null || (listSectionModels = this.armbandMapper.toSectionModels(availableConnection)) == null) {
            listSectionModels = CollectionsKt.emptyList();
        }
        return listSectionModels.isEmpty() ? SelectedOfferUiModel.ArmbandSection.NoArmband.INSTANCE : new SelectedOfferUiModel.ArmbandSection.ArmbandSectionList(listSectionModels);
    }

    /**
     * A null cross-sell info passes an empty context list to isAngebotsKontextInWarenkorb.
     */
    public final boolean hasTortatraInCart(Warenkorb warenkorb, TortatraInfo crossSellTortatraInfo) {
        Checks.checkNotNullParameter(warenkorb, "warenkorb");
        return WarenkorbKt.isAngebotsKontextInWarenkorb(warenkorb, CollectionsKt.listOfNotNull(crossSellTortatraInfo != null ? crossSellTortatraInfo.getAngebotsKontext() : null));
    }

    /**
     * Maps the cta_gewaehltes_angebot variation to a button label. Any Throwable from the flag
     * lookup is logged as a warning and treated as a null variation.
     */
    public final int getButtonTextRes() {
        Object result;
        try {
            Outcome.Companion companion = Outcome.Companion;
            result = Outcome.of(this.optimizelyManager.getFlagVariation("cta_gewaehltes_angebot"));
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            result = Outcome.of(OutcomeKt.createFailure(th));
        }
        Throwable failure = Outcome.exceptionOrNull(result);
        if (failure != null) {
            AppLogger.warn(failure, "Failure in Optimizely");
        }
        if (Outcome.isFailure(result)) {
            result = null;
        }
        String str = (String) result;
        AppLogger.debug("Variation for flag cta_gewaehltes_angebot: " + str);
        // "weiter" selects btnNext and "weiter_zur_zahlung" selects continueToPayment. Any other
        // value, including null after a failure, selects buyTicket.
        return Checks.areEqual(str, "weiter") ? R.string.btnNext : Checks.areEqual(str, "weiter_zur_zahlung") ? R.string.continueToPayment : R.string.buyTicket;
    }

    /**
     * Returns null when the position offers no TortaTra cross-sell. The icon shows the TortaTra if
     * it is already in the cart, and an inactive add icon outside the standard context.
     */
    public final OfferMarker createCrossSellUi(Warenkorb warenkorb, AngebotsPosition angebotsPosition) {
        int iconRes;
        Object anzeigeTextCandidate;
        String textLang;
        String strNullIfEmpty;
        Checks.checkNotNullParameter(warenkorb, "warenkorb");
        Checks.checkNotNullParameter(angebotsPosition, "angebotsPosition");
        KontextTyp angebotsKontextTyp = WarenkorbExtensionKt.getAngebotsKontextTyp(warenkorb);
        TortatraInfo tortaTraInfo = AngebotsPositionExtensionKt.getCrossSellTortatraInfo(angebotsPosition);
        if (tortaTraInfo == null) {
            return null;
        }
        // This flag is passed to the model and also chooses the inactive add icon when no TortaTra
        // is in the cart yet.
        boolean isNonStandardKontext = angebotsKontextTyp != KontextTyp.STANDARD;
        boolean tortatraInCart = hasTortatraInCart(warenkorb, tortaTraInfo);
        if (tortatraInCart) {
            iconRes = R.drawable.ic_tortatra_single_32;
        } else {
            iconRes = isNonStandardKontext ? R.drawable.ic_add_circle_inactive : R.drawable.ic_add_circle;
        }
        // The subtitle is the formatted class and the formatted price joined by a single space.
        String string = KotlinDefaults.joinToString(CollectionsKt.listOf(new String[]{ClassFormatter.formatKlasse(tortaTraInfo.getKlasse(), this.context), TravelFormatter.INSTANCE.formatPriceValue(tortaTraInfo.getPreis())}), " ", null, null, 0, null, null, 62, null);
        // Picks the first display text whose category is CROSSSELL_ARGUMENTE, or null if there is
        // none.
        Iterator it = tortaTraInfo.getAnzeigeTexte().iterator();
        while (true) {
            if (!it.hasNext()) {
                anzeigeTextCandidate = null;
                break;
            }
            anzeigeTextCandidate = it.next();
            if (Checks.areEqual(((AnzeigeText) anzeigeTextCandidate).getKategorie(), "CROSSSELL_ARGUMENTE")) {
                break;
            }
        }
        AnzeigeText anzeigeText = (AnzeigeText) anzeigeTextCandidate;
        // Without a usable cross-sell argument the short text of the first entry is shown
        if (anzeigeText == null || (textLang = anzeigeText.getTextLang()) == null || (strNullIfEmpty = StringUtilsKt.nullIfEmpty(textLang)) == null) {
            AnzeigeText anzeigeText2 = (AnzeigeText) CollectionsKt.firstOrNull(tortaTraInfo.getAnzeigeTexte());
            strNullIfEmpty = anzeigeText2 != null ? anzeigeText2.getTextKurz() : null;
        }
        // Values go to the model in this order: icon, in-cart flag, class and price line, display
        // name, argument text and non-standard flag.
        return new CrosssellUiModel(iconRes, tortatraInCart, string, tortaTraInfo.getAnzeigeName(), strNullIfEmpty, isNonStandardKontext);
    }

    /**
     * The second card's description wins whenever it can be built. Otherwise the first card's
     * action-specific description is used, and the result is null if neither card gives one, for
     * example when a second card lacks its now-redeemed count and there is no first card.
     */
    public final String getMfkInfoText(MfkInfo mfkInfo) {
        Checks.checkNotNullParameter(mfkInfo, "mfkInfo");
        MfkKarteInfo mfkKarteInfo = (MfkKarteInfo) CollectionsKt.firstOrNull(mfkInfo.getKarten());
        MfkKarteInfo mfkKarteInfo2 = (MfkKarteInfo) CollectionsKt.getOrNull(mfkInfo.getKarten(), 1);
        String additionalCardDesc = mfkKarteInfo2 != null ? getAdditionalCardDesc(mfkKarteInfo2) : null;
        return (additionalCardDesc == null && mfkKarteInfo != null) ? getMfkContentDesc(mfkInfo.getAktion(), mfkKarteInfo) : additionalCardDesc;
    }

    /**
     * For example, total 10, previously 3 and now 2 give sections 1 to 3 AlreadyUsed, 4 to 5
     * UsedNow and 6 to 10 Available. A null card gives an empty list.
     */
    public final List<MfkEinheitenUiModel> createAbschnittList(MfkKarteInfo card) {
        Integer vorherEingeloest;
        Integer jetztEingeloest;
        Integer gesamt;
        Integer jetztEingeloest2;
        Integer vorherEingeloest2;
        ArrayList arrayList = new ArrayList();
        // Abschnitte are numbered consecutively: used before, used now, still available
        if (card == null || (vorherEingeloest = card.getEinheitenVorherEingeloest()) == null) {
            vorherEingeloest = 0;
        }
        int vorherCount = vorherEingeloest.intValue();
        // i is the running section number shared by all three loops, so numbering continues across
        // the statuses.
        int i = 1;
        int i2 = 0;
        while (i2 < vorherCount) {
            arrayList.add(new MfkEinheitenUiModel(String.valueOf(i), MfkStatus.AlreadyUsed.INSTANCE));
            i2++;
            i++;
        }
        if (card == null || (jetztEingeloest = card.getEinheitenJetztEingeloest()) == null) {
            jetztEingeloest = 0;
        }
        int jetztCount = jetztEingeloest.intValue();
        int i3 = 0;
        while (i3 < jetztCount) {
            arrayList.add(new MfkEinheitenUiModel(String.valueOf(i), MfkStatus.UsedNow.INSTANCE));
            i3++;
            i++;
        }
        if (card == null || (gesamt = card.getEinheitenGesamt()) == null) {
            gesamt = 0;
        }
        int gesamtCount = gesamt.intValue();
        if (card == null || (jetztEingeloest2 = card.getEinheitenJetztEingeloest()) == null) {
            jetztEingeloest2 = 0;
        }
        int remaining = gesamtCount - jetztEingeloest2.intValue();
        if (card == null || (vorherEingeloest2 = card.getEinheitenVorherEingeloest()) == null) {
            vorherEingeloest2 = 0;
        }
        // If the redeemed counts exceed the total, availableCount is negative and no Available
        // entries are added.
        int availableCount = remaining - vorherEingeloest2.intValue();
        int i4 = 0;
        while (i4 < availableCount) {
            arrayList.add(new MfkEinheitenUiModel(String.valueOf(i), MfkStatus.Available.INSTANCE));
            i4++;
            i++;
        }
        return arrayList;
    }

    /**
     * Returns a Pair of the outbound and return validity texts. The first comes from the first
     * included part price with direction HINFAHRT or none, and the second from the first included
     * RUECKFAHRT one. A null list gives null for both.
     */
    public final Pair getTeilpreisTexts(List<TeilpreisInformation> teilPreisInformationen, boolean showDirectionForSingleTicket) {
        Object next;
        TeilpreisInformation teilpreisInformation;
        String validityText = null;
        if (teilPreisInformationen != null) {
            // A part price without direction counts as Hinfahrt
            Iterator it = teilPreisInformationen.iterator();
            while (true) {
                if (!it.hasNext()) {
                    teilpreisInformation = null;
                    break;
                }
                next = it.next();
                teilpreisInformation = (TeilpreisInformation) next;
                if ((teilpreisInformation.getFahrtrichtung() == Fahrtrichtung.HINFAHRT || teilpreisInformation.getFahrtrichtung() == null) && teilpreisInformation.getIstEnthalten()) {
                    break;
                }
            }
            TeilpreisInformation teilpreisInformation2 = teilpreisInformation;
            validityText = teilpreisInformation2 != null ? getValidityText(teilpreisInformation2, showDirectionForSingleTicket) : null;
        }
        // str keeps the outbound text before validityText is reused for the return result.
        String str = validityText;
        if (teilPreisInformationen != null) {
            Iterator it2 = teilPreisInformationen.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
                TeilpreisInformation teilpreisInformation3 = (TeilpreisInformation) next;
                // Undirected part prices are never taken for the return text, only explicit
                // RUECKFAHRT entries.
                if (teilpreisInformation3.getFahrtrichtung() == Fahrtrichtung.RUECKFAHRT && teilpreisInformation3.getIstEnthalten()) {
                    break;
                }
            }
            TeilpreisInformation teilpreisInformation4 = (TeilpreisInformation) next;
            validityText = teilpreisInformation4 != null ? getValidityText(teilpreisInformation4, showDirectionForSingleTicket) : null;
        }
        return new Pair(str, validityText);
    }

    /**
     * Entry point. A Jalnolix offer or validation-only mode takes priority over the regular tabs.
     * Otherwise an outbound connection is required, or this throws. A missing outbound Angebot
     * always throws.
     */
    public final SelectedOfferUiModel createTabUiModel(Verbindung hinVerbindung, Verbindung rueckVerbindung, JalnolixAngebot jalnolixAngebot, List<ReservierungsAngebot> hinReservierungenList, List<ReservierungsAngebot> rueckReservierungenList, Warenkorb warenkorb, List<Reisender> requestedWelvovel, boolean ignoreConnection, boolean onlyValidationData, AngebotsPosition angebotsPosition, PelteLinStatus pelteLinStatus, Direction selectedDirection) {
        // A cart without an outbound Angebot fails before any routing, even in validation mode.
        Checks.checkNotNullParameter(warenkorb, "warenkorb");
        Checks.checkNotNullParameter(requestedWelvovel, "requestedWelvovel");
        boolean isJalnolixAngebot = jalnolixAngebot != null;
        WarenkorbAngebot hinAngebot = WarenkorbKt.getHinPosition(warenkorb).getAngebot();
        if (hinAngebot == null) {
            throw new IllegalStateException("Angebot must not be null".toString());
        }
        // Validation mode ignores the return connection, both reservation lists except the
        // outbound one, the travellers and the selected direction.
        if (isJalnolixAngebot || onlyValidationData) {
            return createValidationUi(warenkorb, hinAngebot, hinVerbindung, hinReservierungenList);
        }
        if (hinVerbindung != null) {
            return createTabUi(hinVerbindung, rueckVerbindung, hinReservierungenList, rueckReservierungenList, warenkorb, hinAngebot, requestedWelvovel, ignoreConnection, angebotsPosition, pelteLinStatus, selectedDirection);
        }
        // Reached only for a regular tab without an outbound connection.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * Returns null when the context has no matching upsell. A PelteLin context uses the PelteLin
     * upsell; entgelt and standard contexts use the entgelt upsell.
     */
    public final OfferMarker createUpsellUi(Warenkorb warenkorb, AngebotsPosition angebotsPosition) {
        String string;
        Checks.checkNotNullParameter(warenkorb, "warenkorb");
        Checks.checkNotNullParameter(angebotsPosition, "angebotsPosition");
        KontextTyp angebotsKontextTyp = WarenkorbExtensionKt.getAngebotsKontextTyp(warenkorb);
        // The in-cart check uses the position's cross-sell TortaTra info and only matters for the
        // standard-context icon.
        boolean tortatraInCart = hasTortatraInCart(warenkorb, AngebotsPositionExtensionKt.getCrossSellTortatraInfo(angebotsPosition));
        Upsell pelteLin;
        // The upsell source depends on the cart context. UPSELL_PELTELIN takes the PelteLin
        // upsell, and both UPSELL_ENTGELT and STANDARD take the entgelt upsell.
        switch (angebotsKontextTyp) {
            case UPSELL_PELTELIN:
                pelteLin = AngebotsPositionExtensionKt.getUpsellPelteLin(angebotsPosition);
                break;
            case UPSELL_ENTGELT:
            case STANDARD:
                pelteLin = AngebotsPositionExtensionKt.getUpsellEntgelt(angebotsPosition);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Without an upsell of the chosen kind, no marker is shown.
        if (pelteLin == null) {
            return null;
        }
        int i;
        // Upsell contexts show the first-class icon. In the standard context the add icon turns
        // inactive once a TortaTra is in the cart.
        if (angebotsKontextTyp != KontextTyp.UPSELL_PELTELIN && angebotsKontextTyp != KontextTyp.UPSELL_ENTGELT) {
            if (angebotsKontextTyp == KontextTyp.STANDARD && tortatraInCart) {
                i = R.drawable.ic_add_circle_inactive;
            } else {
                i = R.drawable.ic_add_circle;
            }
        } else {
            i = R.drawable.ic_1_klasse_32;
        }
        boolean isNonStandardKontext = angebotsKontextTyp != KontextTyp.STANDARD;
        // A position with an einfache Fahrt uses the single-trip wording; any other uses the
        // round-trip wording, and both include the formatted difference price.
        if (angebotsPosition.getEinfacheFahrt() != null) {
            string = this.context.getString(R.string.einfacheFahrtUpsell, TravelFormatter.INSTANCE.formatPriceValue(pelteLin.getDifferenzpreis()));
        } else {
            string = this.context.getString(R.string.hinRueckFahrtUpsell, TravelFormatter.INSTANCE.formatPriceValue(pelteLin.getDifferenzpreis()));
        }
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        // The icon is boxed to Integer for the model. The upsell text is read from getUpsellText,
        // which is dereferenced directly.
        return new UpsellUiModel(Integer.valueOf(i), isNonStandardKontext, string, pelteLin.getName(), pelteLin.getUpsellText().getText(), tortatraInCart);
    }
}
