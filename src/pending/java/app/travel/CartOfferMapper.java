/*
 * Turns a cart, the customer's data, optional outbound and return connections and the requested
 * travellers into a TicketPurchaseUiModel for the purchase screen. mapToReiseOffer is the entry
 * point: it checks for a TortaTra offer, then a travel offer without a connection, then a
 * connection, and hands the cart to the matching builder. Each builder finds positions by
 * direction or offer type and records their cart index. mapQuameZa builds one block per direction,
 * with ticket details, reservations, upsell text and connection summaries. Small helpers derive
 * cart-wide flags for points, marketing queries, Velvilix and changeability. The only state is the
 * context and the master data reader, so calls can come in any order.
 */
package app.travel;

import android.content.Context;

import app.api.MasterDataReader;
import app.basket.model.ElvenorDetailsUiModel;
import app.booking5.BookingViewModel2;
import app.customer.BirthdayRangeKt;
import app.device.StringUtilsKt;
import app.reservation3.ReservationPositionUtils;
import app.support2.TextNormalizer;
import app.ticketui.PelteLinUiModel;
import app.ticketui.TicketPurchaseUiModel;
import app.ticketui.TicketPurchaseUiModel.QuameZaUiModel;
import app.travel.format.ClassFormatter;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.buchung.CallContext;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelKt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Kondition;
import db.vendo.android.vendigator.domain.model.beldalin.NutzungsInformation;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsInfoText;
import db.vendo.android.vendigator.domain.model.beldalin.TeilpreisInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Upsell;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.VelvilixPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.IdentifikationsParam;
import db.vendo.android.vendigator.domain.model.warenkorb.Katalog;
import db.vendo.android.vendigator.domain.model.warenkorb.KatalogKondition;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDatenKt;
import db.vendo.android.vendigator.domain.model.warenkorb.CyviNorDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.MfkInfo;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDatenKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbAngebot;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbKt;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.ZweitAdresseKundenDaten;

import de.hafas.android.db.huawei.R;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CartOfferMapper {
    /**
     * Used for every string and plural lookup here and handed to formatter helpers that need a
     * context.
     */
    private final Context context;
    /**
     * Not read directly here; it is only passed on to the traveller-summary and address formatting
     * helpers.
     */
    private final MasterDataReader masterDataCache;

    /**
     * Both dependencies are checked for null here, so a null argument fails at construction rather
     * than later during mapping.
     */
    public CartOfferMapper(Context context, MasterDataReader masterDataCache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataCache, "masterDataCache");
        this.context = context;
        this.masterDataCache = masterDataCache;
    }

    /**
     * Returns an (outbound, return) pair of partial-fare validity texts. Each side comes from the
     * first entry of its direction whose istEnthalten flag is set, and entries not included are
     * skipped. A null list, or no matching entry, leaves that side null. Example: [HINFAHRT not
     * included, HINFAHRT included A to B, RUECKFAHRT included B to A] gives (text for A to B, text
     * for B to A).
     */
    private final Pair teilpreisValidityTexts(List teilpreise, boolean addDirection) {
        String hinText = null;
        if (teilpreise != null) {
            TeilpreisInformation hinTeilpreis = null;
            Iterator it = teilpreise.iterator();
            while (it.hasNext()) {
                TeilpreisInformation teilpreis = (TeilpreisInformation) it.next();
                if (teilpreis.getFahrtrichtung() == Fahrtrichtung.HINFAHRT && teilpreis.getIstEnthalten()) {
                    hinTeilpreis = teilpreis;
                    break;
                }
            }
            if (hinTeilpreis != null) {
                hinText = formatTeilpreisText(hinTeilpreis, addDirection);
            }
        }
        // The return side is found by a second, independent scan, so a list holding only return
        // entries gives (null, return text).
        String rueckText = null;
        if (teilpreise != null) {
            TeilpreisInformation rueckTeilpreis = null;
            Iterator it2 = teilpreise.iterator();
            while (it2.hasNext()) {
                TeilpreisInformation teilpreis = (TeilpreisInformation) it2.next();
                if (teilpreis.getFahrtrichtung() == Fahrtrichtung.RUECKFAHRT && teilpreis.getIstEnthalten()) {
                    rueckTeilpreis = teilpreis;
                    break;
                }
            }
            if (rueckTeilpreis != null) {
                rueckText = formatTeilpreisText(rueckTeilpreis, addDirection);
            }
        }
        return new Pair(hinText, rueckText);
    }

    /**
     * For a Jalnolix (regional transit) offer, class and traveller count are hidden (-1). Named
     * conditions are listed instead, and an empty list becomes null. Other offers show class and
     * traveller count with no condition list.
     */
    private final TicketPurchaseUiModel.TicketDetailsViewModel buildAngebotDetails(int angebotsPosition, WarenkorbAngebot warenkorbAngebot, List requestedWelvovel, boolean isTeilpreis, boolean addDirection, boolean isGeltungszeitraum) {
        TicketPurchaseUiModel.TicketDetailsViewModel ticketDetailsViewModel;
        // An offer counts as Jalnolix only by whether jalnolixInfo is present. Its content is not
        // looked at.
        boolean isJalnolix = warenkorbAngebot.getJalnolixInfo() != null;
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        String preis = travelFormatter.formatPriceValue(warenkorbAngebot.getPreis());
        // Picks the validity texts. Partial fares take the per-direction texts. Otherwise, when
        // isGeltungszeitraum is set or wegetexte exist, the first slot holds the validity period
        // and the second slot is null. With neither, pair stays null, so both slots end up null.
        // Example: isTeilpreis false, isGeltungszeitraum false, wegetexte present, both validity
        // times set gives (range text, null).
        Pair pair = isTeilpreis ? teilpreisValidityTexts(warenkorbAngebot.getTeilpreisInformationen(), addDirection) : isGeltungszeitraum ? new Pair(formatGeltungszeitraum(warenkorbAngebot), (Object) null) : warenkorbAngebot.getWegetexte() != null ? new Pair(formatGeltungszeitraum(warenkorbAngebot), (Object) null) : null;
        if (isJalnolix) {
            Iterable<Kondition> konditionen = warenkorbAngebot.getKonditionen();
            List bezeichnungen = new ArrayList();
            // Conditions without a bezeichnung are dropped, and the rest keep their order.
            for (Kondition kondition : konditionen) {
                String bezeichnung = kondition.getBezeichnung();
                if (bezeichnung != null) {
                    bezeichnungen.add(bezeichnung);
                }
            }
            ticketDetailsViewModel = new TicketPurchaseUiModel.TicketDetailsViewModel(R.drawable.ic_ticket, warenkorbAngebot.getName(), -1, -1, -1, warenkorbAngebot.getCityTicketInfo() != null ? StringUtilsKt.nullIfEmpty(warenkorbAngebot.getCityTicketInfo()) : null, (List) (bezeichnungen.isEmpty() ? null : bezeichnungen), preis, pair != null ? (String) pair.getFirst() : null, pair != null ? (String) pair.getSecond() : null, angebotsPosition);
        } else {
            // The class comes from the offer's usage informations. The traveller count is taken
            // from the list as the caller passes it, which the mappers here group first.
            Klasse klasseOfJourney = travelFormatter.getKlasseOfJourney(warenkorbAngebot.getNutzungsInformationen());
            ticketDetailsViewModel = new TicketPurchaseUiModel.TicketDetailsViewModel(R.drawable.ic_ticket, warenkorbAngebot.getName(), TravelDisplayHelpers.classIconRes(klasseOfJourney), TravelDisplayHelpers.classLabelRes(klasseOfJourney), ClassFormatter.countTravelers(requestedWelvovel), warenkorbAngebot.getCityTicketInfo() != null ? StringUtilsKt.nullIfEmpty(warenkorbAngebot.getCityTicketInfo()) : null, (List) null, preis, pair != null ? (String) pair.getFirst() : null, pair != null ? (String) pair.getSecond() : null, angebotsPosition);
        }
        return ticketDetailsViewModel;
    }

    /**
     * True as soon as one position has an offer with fvMarketingAbfragen set. Positions without an
     * offer are skipped. An empty collection takes the shortcut and gives false.
     */
    private final boolean hasFvMarketingAbfragen(Warenkorb warenkorb) {
        boolean z;
        Iterable positionen = warenkorb.getPositionen();
        if (!(positionen instanceof Collection) || !((Collection) positionen).isEmpty()) {
            Iterator it = positionen.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                }
                WarenkorbAngebot angebot = ((WarenkorbPosition) it.next()).getAngebot();
                if (angebot != null && angebot.getFvMarketingAbfragen()) {
                    z = true;
                    break;
                }
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Joins upsell texts with newlines in a fixed order: each outbound reservation's text, each
     * return reservation's text, then the outbound block's own text, then the return block's. Null
     * texts are skipped. A separator is added only once the builder already holds text, so there
     * is never a leading newline. Example: outbound reservation text "A" and outbound block text
     * "B", with no return block, give "A\nB". If nothing is found the result is null, not "".
     */
    private final String combineHinRueckTexts(QuameZaUiModel quameZaUiModel, QuameZaUiModel quameZaUiModel2) {
        StringBuilder spannableStringBuilder = new StringBuilder();
        List list = quameZaUiModel.getReservierungen();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String text = ((ElvenorDetailsUiModel) it.next()).getPeltelinUpsellText();
                if (text != null) {
                    if (spannableStringBuilder.length() > 0) {
                        spannableStringBuilder.append("\n");
                    }
                    spannableStringBuilder.append(text);
                }
            }
        }
        // The return block is optional. A null second model skips both its reservation texts and
        // its own text.
        if (quameZaUiModel2 != null && (list = quameZaUiModel2.getReservierungen()) != null) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                String text2 = ((ElvenorDetailsUiModel) it2.next()).getPeltelinUpsellText();
                if (text2 != null) {
                    if (spannableStringBuilder.length() > 0) {
                        spannableStringBuilder.append("\n");
                    }
                    spannableStringBuilder.append(text2);
                }
            }
        }
        String text3 = quameZaUiModel.getPeltelinUpsellText();
        if (text3 != null) {
            if (spannableStringBuilder.length() > 0) {
                spannableStringBuilder.append("\n");
            }
            spannableStringBuilder.append(text3);
        }
        if (quameZaUiModel2 != null) {
            String text4 = quameZaUiModel2.getPeltelinUpsellText();
            if (text4 != null) {
                if (spannableStringBuilder.length() > 0) {
                    spannableStringBuilder.append("\n");
                }
                spannableStringBuilder.append(text4);
            }
        }
        return spannableStringBuilder.length() > 0 ? spannableStringBuilder.toString() : null;
    }

    /**
     * Builds the validity period from the first and last validity times. Both present give a
     * from-to text, only one gives a "valid from" or "valid until" text, and neither gives null.
     * Every time is formatted with the same short date-time formatter.
     */
    private final String formatGeltungszeitraum(WarenkorbAngebot warenkorbAngebot) {
        String string;
        ZonedDateTime ersterGeltungszeitpunkt = warenkorbAngebot.getErsterGeltungszeitpunkt();
        ZonedDateTime letzteGeltungszeitpunkt = warenkorbAngebot.getLetzerGeltungszeitpunkt();
        if (ersterGeltungszeitpunkt != null && letzteGeltungszeitpunkt != null) {
            string = this.context.getString(R.string.jalnolixJourneyZeitraum, TravelFormatter.INSTANCE.getShortDateTimeFormatter().format(ersterGeltungszeitpunkt), TravelFormatter.INSTANCE.getShortDateTimeFormatter().format(letzteGeltungszeitpunkt));
        } else if (ersterGeltungszeitpunkt != null) {
            string = this.context.getString(R.string.validFromDate, TravelFormatter.INSTANCE.getShortDateTimeFormatter().format(ersterGeltungszeitpunkt));
        } else if (letzteGeltungszeitpunkt != null) {
            string = this.context.getString(R.string.validUntilDate, TravelFormatter.INSTANCE.getShortDateTimeFormatter().format(letzteGeltungszeitpunkt));
        } else {
            string = null;
        }
        return string;
    }

    /**
     * Checks whether the renrevel set allows the VELVILIX type. Every caller also requires CyviNor
     * data on the customer before Velvilix is offered.
     */
    private final boolean isVelvilixZulaessig(Set renrevel) {
        return RenrevelKt.isZulaessig(renrevel, Renrevel.Type.VELVILIX);
    }

    /**
     * This is the cart for a TortaTra alone, with no connection. The first position is shown as
     * the ticket, and there are no journey legs or third-party traveller.
     */
    private final TicketPurchaseUiModel mapSingleOffer(Warenkorb warenkorb, ReisenderDaten reisenderDaten, KundenDaten kundenDaten, Set renrevel) {
        // There is no third-party traveller, no outbound or return block, no partial-fare flag, no
        // hidden connection details and no combined upsell text. The traveller shown is the
        // account holder, built by mapPassenger. reisenderDaten matters here only for the
        // changeability flag.
        TicketPurchaseUiModel ticketPurchaseUiModel = new TicketPurchaseUiModel(TravelFormatter.INSTANCE.formatPriceValue(warenkorb.getPreis()), hasSammelfaehigPosition(warenkorb), mapPassenger(kundenDaten), null, mapVelvilixPositionen(warenkorb.getVelvilixPositionen()), isVelvilixZulaessig(renrevel) && kundenDaten.getCyviNorDaten() != null, (QuameZaUiModel) null, (QuameZaUiModel) null, mapFirstPositionDetails(warenkorb), false, mapKatalogKonditionen(warenkorb), warenkorb.getTicketAlsPdfVersendbar(), R.string.ticketorderOffer, mapRechnungsAdresse(kundenDaten), hasFvMarketingAbfragen(warenkorb), isAenderbarForKonto(warenkorb, reisenderDaten, kundenDaten), false, (String) null);
        return ticketPurchaseUiModel;
    }

    /**
     * The first TortaTra position becomes its own detail block. Its confirmation index is the
     * position's index in the cart.
     */
    private final QuameZaUiModel mapTortaTraDetails(Warenkorb warenkorb) {
        // Counts up to the first position whose offer type is TORTATRA, and positions without an
        // offer never match. For example, a TortaTra behind one journey position gets index 1.
        Iterable positionen = warenkorb.getPositionen();
        int tortaTraIndex = 0;
        Iterator iterator = positionen.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                tortaTraIndex = -1;
                break;
            }
            WarenkorbPosition position = (WarenkorbPosition) iterator.next();
            // The counter check throws only if the int index would wrap past its maximum.
            if (tortaTraIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if ((position.getAngebot() != null ? position.getAngebot().getTyp() : null) == WarenkorbAngebot.Typ.TORTATRA) {
                break;
            }
            tortaTraIndex++;
        }
        // Once the loop ends, index -1 means no TortaTra position exists. elementAtOrNull then
        // yields null, and the method throws "Expected at least one cart position", even if the
        // cart has other positions.
        Pair pair = TuplesKt.to(Integer.valueOf(tortaTraIndex), CollectionsKt.elementAtOrNull(positionen, tortaTraIndex));
        int index = ((Number) pair.component1()).intValue();
        WarenkorbPosition tortaTraPosition = (WarenkorbPosition) pair.component2();
        if (tortaTraPosition != null) {
            WarenkorbAngebot angebot = tortaTraPosition.getAngebot();
            if (angebot != null) {
                // Pairs the index with the offer, so the ticket's confirmation index is the
                // TortaTra's place in the cart, not 0.
                Pair indexedAngebot = TuplesKt.to(Integer.valueOf(index), angebot);
                int angebotIndex = ((Number) indexedAngebot.component1()).intValue();
                WarenkorbAngebot angebot2 = (WarenkorbAngebot) indexedAngebot.component2();
                TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
                String preis = travelFormatter.formatPriceValue(angebot2.getPreis());
                Klasse klasseOfJourney = travelFormatter.getKlasseOfJourney(angebot2.getNutzungsInformationen());
                String geltungszeitraum = formatGeltungszeitraum(angebot2);
                // The block gets the TortaTra headline, no connection summaries, no traveller
                // count, no conditions, no reservations and no upsell text. The validity period
                // goes into the first validity slot.
                QuameZaUiModel quameZaUiModel = new QuameZaUiModel(Integer.valueOf(R.string.tortaTraTitle), (TicketPurchaseUiModel.OrtUndZeitInformationen) null, (TicketPurchaseUiModel.OrtUndZeitInformationen) null, new TicketPurchaseUiModel.TicketDetailsViewModel(R.drawable.ic_tortatra_single, angebot2.getName(), TravelDisplayHelpers.classIconRes(klasseOfJourney), TravelDisplayHelpers.classLabelRes(klasseOfJourney), (Integer) null, angebot2.getCityTicketInfo() != null ? StringUtilsKt.nullIfEmpty(angebot2.getCityTicketInfo()) : null, (List) null, preis, geltungszeitraum, (String) null, angebotIndex), (List) null, (String) null);
                return quameZaUiModel;
            }
        }
        throw new IllegalStateException("Expected at least one cart position");
    }

    private final TicketPurchaseUiModel.WelvovelDetailsViewModel mapPassenger(KundenDaten kundenDaten) {
        // The account holder is shown with no title line and cannot be changed. No birthday error
        // is set, unlike in mapWelvovelDetails.
        return new TicketPurchaseUiModel.WelvovelDetailsViewModel(R.drawable.ic_passenger, KundenDatenKt.fullName(kundenDaten), (String) null, false, (Integer) null);
    }

    private final TicketPurchaseUiModel mapTortaTraReise(Verbindung verbindung, Verbindung verbindung2, Warenkorb warenkorb, KundenDaten kundenDaten, List reisendenTypen, List requestedWelvovel, ReisenderDaten reisenderDaten, boolean hideConnectionDetails, Upsell upsell, Set renrevel) {
        TicketPurchaseUiModel ticketPurchaseUiModel;
        // mapHinRueckInfo skips TortaTra offers when it picks the outbound position. The journey
        // blocks therefore describe the connection positions, and the TortaTra is added below as
        // the separate block from mapTortaTraDetails.
        HinRueckReiseInfo hinRueckInfo = mapHinRueckInfo(verbindung, verbindung2, warenkorb, kundenDaten, reisendenTypen, requestedWelvovel, reisenderDaten, hideConnectionDetails, upsell);
        TicketPurchaseUiModel.TicketDetailsViewModel hinTicket = hinRueckInfo.getQuameZaHin().getTicketDetails();
        QuameZaUiModel rueckDetails = hinRueckInfo.getQuameZaRueck();
        TicketPurchaseUiModel.TicketDetailsViewModel rueckTicket = rueckDetails != null ? rueckDetails.getTicketDetails() : null;
        // The cart flag must be set and at least one of the three checked validity texts must be
        // present. Example: istTeilpreis true with an outbound ticket holding a HINFAHRT text
        // gives true. istTeilpreis true with no texts gives false.
        boolean isTeilpreis = warenkorb.getIstTeilpreis() && ((hinTicket != null && hinTicket.getTeilpreisInfoHinfahrt() != null) || (hinTicket != null && hinTicket.getTeilpreisInfoRueckfahrt() != null) || (rueckTicket != null && rueckTicket.getTeilpreisInfoHinfahrt() != null));
        String combinedTexts = combineHinRueckTexts(hinRueckInfo.getQuameZaHin(), hinRueckInfo.getQuameZaRueck());
        // mapTortaTraDetails throws when no position has a TORTATRA offer, so this path needs such
        // a position in the cart. The title is always ticketorderOffer, and the call context is
        // not consulted for changeability.
        ticketPurchaseUiModel = new TicketPurchaseUiModel(TravelFormatter.INSTANCE.formatPriceValue(warenkorb.getPreis()), hasSammelfaehigPosition(warenkorb), hinRueckInfo.getWelvovelDetailsHin(), hinRueckInfo.getWelvovelDritte(), mapVelvilixPositionen(warenkorb.getVelvilixPositionen()), isVelvilixZulaessig(renrevel) && kundenDaten.getCyviNorDaten() != null, hinRueckInfo.getQuameZaHin(), hinRueckInfo.getQuameZaRueck(), mapTortaTraDetails(warenkorb), isTeilpreis, mapKatalogKonditionen(warenkorb), warenkorb.getTicketAlsPdfVersendbar(), R.string.ticketorderOffer, mapRechnungsAdresse(kundenDaten), hasFvMarketingAbfragen(warenkorb), isAenderbarForKonto(warenkorb, reisenderDaten, kundenDaten), hideConnectionDetails, combinedTexts);
        return ticketPurchaseUiModel;
    }

    private final TicketPurchaseUiModel mapReiseAngebot(Warenkorb warenkorb, KundenDaten kundenDaten, List reisendenTypen, List requestedWelvovel, ReisenderDaten reisenderDaten, boolean welvovelAenderbar, Set renrevel) {
        TicketPurchaseUiModel ticketPurchaseUiModel;
        // The position from WarenkorbKt.getHinPosition must carry an offer. A null offer stops
        // mapping with IllegalStateException before any model is built.
        WarenkorbAngebot hinAngebot = WarenkorbKt.getHinPosition(warenkorb).getAngebot();
        if (hinAngebot == null) {
            throw new IllegalStateException("Expected at least one cart position");
        }
        // The travellers are grouped once. The grouped list then feeds the traveller details, the
        // third-party summary and the ticket's traveller count.
        List welvovel = TravelFormatter.INSTANCE.groupTravelers(requestedWelvovel);
        Iterable positionen = warenkorb.getPositionen();
        // Finds the cart index of the first HINFAHRT position to use as the confirmation index. It
        // stays -1, with a null position, when there is none.
        int hinIndex = 0;
        Iterator iterator = positionen.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                hinIndex = -1;
                break;
            }
            WarenkorbPosition position = (WarenkorbPosition) iterator.next();
            if (hinIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (position.getFahrtrichtung() == Fahrtrichtung.HINFAHRT) {
                break;
            }
            hinIndex++;
        }
        Pair pair = TuplesKt.to(Integer.valueOf(hinIndex), CollectionsKt.elementAtOrNull(positionen, hinIndex));
        int hinPositionIndex = ((Number) pair.component1()).intValue();
        WarenkorbPosition hinPosition = (WarenkorbPosition) pair.component2();
        boolean isJalnolix = hinAngebot.getJalnolixInfo() != null;
        // The third-party block exists only when reisenderDaten is given. It uses the same
        // Jalnolix flag as the traveller details.
        TicketPurchaseUiModel.WelvovelDritteViewModel welvovelDritte = reisenderDaten != null ? mapWelvovelDritte(reisendenTypen, welvovel, reisenderDaten, isJalnolix) : null;
        // Only the outbound block is filled, with no headline and no connections.
        // isGeltungszeitraum is true, so the ticket shows its validity period. This path passes on
        // the caller's welvovelAenderbar, while mapHinRueckInfo always passes true.
        ticketPurchaseUiModel = new TicketPurchaseUiModel(TravelFormatter.INSTANCE.formatPriceValue(warenkorb.getPreis()), hasSammelfaehigPosition(warenkorb), mapWelvovelDetails(warenkorb.getIdentifikationsParameter(), kundenDaten, reisendenTypen, welvovel, reisenderDaten, isJalnolix, welvovelAenderbar), welvovelDritte, mapVelvilixPositionen(warenkorb.getVelvilixPositionen()), isVelvilixZulaessig(renrevel) && kundenDaten.getCyviNorDaten() != null, mapQuameZa((Integer) null, hinPosition, hinPositionIndex, (Verbindung) null, (Verbindung) null, welvovel, false, false, true, false, Fahrtrichtung.HINFAHRT, (Upsell) null), (QuameZaUiModel) null, (QuameZaUiModel) null, false, mapKatalogKonditionen(warenkorb), warenkorb.getTicketAlsPdfVersendbar(), R.string.ticketorderOffer, mapRechnungsAdresse(kundenDaten), hasFvMarketingAbfragen(warenkorb), isAenderbarForKonto(warenkorb, reisenderDaten, kundenDaten), false, (String) null);
        return ticketPurchaseUiModel;
    }

    /**
     * The first cart position is shown with the TortaTra icon and confirmation index 0. An empty
     * cart or a missing offer throws.
     */
    private final QuameZaUiModel mapFirstPositionDetails(Warenkorb warenkorb) {
        WarenkorbAngebot angebot;
        // Takes the first position whatever its direction or offer type.
        WarenkorbPosition firstPos = (WarenkorbPosition) CollectionsKt.firstOrNull(warenkorb.getPositionen());
        if (firstPos != null && (angebot = firstPos.getAngebot()) != null) {
            TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
            String preis = travelFormatter.formatPriceValue(angebot.getPreis());
            Klasse klasseOfJourney = travelFormatter.getKlasseOfJourney(angebot.getNutzungsInformationen());
            String geltungszeitraum = formatGeltungszeitraum(angebot);
            TicketPurchaseUiModel.TicketDetailsViewModel ticketDetails = new TicketPurchaseUiModel.TicketDetailsViewModel(R.drawable.ic_tortatra_single, angebot.getName(), TravelDisplayHelpers.classIconRes(klasseOfJourney), TravelDisplayHelpers.classLabelRes(klasseOfJourney), (Integer) null, angebot.getCityTicketInfo() != null ? StringUtilsKt.nullIfEmpty(angebot.getCityTicketInfo()) : null, (List) null, preis, geltungszeitraum, (String) null, 0);
            return new QuameZaUiModel((Integer) null, (TicketPurchaseUiModel.OrtUndZeitInformationen) null, (TicketPurchaseUiModel.OrtUndZeitInformationen) null, ticketDetails, (List) null, (String) null);
        }
        throw new IllegalStateException("Expected at least one cart position");
    }

    private final List mapKatalogKonditionen(Warenkorb warenkorb) {
        // Flattens the catalog conditions of all positions, in cart order, into one list. A
        // position with no offer, catalog or condition list adds nothing. Example: positions with
        // two and one conditions give three entries, the first two from the first position.
        Iterable positionen = warenkorb.getPositionen();
        Collection destination = new ArrayList();
        for (Object element : positionen) {
            WarenkorbPosition position = (WarenkorbPosition) element;
            WarenkorbAngebot angebot = position.getAngebot();
            Katalog katalog = angebot != null ? angebot.getKatalog() : null;
            List<KatalogKondition> katalogKonditionen = katalog != null ? katalog.getKonditionen() : null;
            Collection mapped;
            if (katalogKonditionen == null) {
                mapped = CollectionsKt.emptyList();
            } else {
                mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(katalogKonditionen, 10));
                for (KatalogKondition kondition : katalogKonditionen) {
                    // A condition is marked as a booking check only when its categorization is
                    // BUCHEN_CHECK. The third value always starts as false.
                    mapped.add(new TicketPurchaseUiModel.KatalogKonditionViewModel(kondition.getBezeichnung(), kondition.getKategorisierung() == KatalogKondition.Kategorisierung.BUCHEN_CHECK, false));
                }
            }
            CollectionsKt.addAll(destination, (Iterable) mapped);
        }
        return (List) destination;
    }

    private final TicketPurchaseUiModel.OrtUndZeitInformationen mapVerbindungDetails(Verbindung verbindung, Klasse klasse) {
        // A null connection gives null, so callers can pass an absent return connection without
        // checking it first.
        if (verbindung == null) {
            return null;
        }
        // The stations are the first leg's departure and the last leg's arrival.
        // CollectionsKt.first and last throw NoSuchElementException on an empty leg list, so a
        // connection must have at least one leg.
        String departureStationName = ((Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte())).getAbgangsOrt().getName();
        String arrivalStationName = ((Verbindungsabschnitt) CollectionsKt.last(verbindung.getVerbindungsAbschnitte())).getAnkunftsOrt().getName();
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        Context context = this.context;
        // The duration text is computed from the first departure and the last arrival, both turned
        // into local date-times.
        LocalDateTime localDateTime = ((Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte())).getAbgangsDatum().toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
        LocalDateTime localDateTime2 = ((Verbindungsabschnitt) CollectionsKt.last(verbindung.getVerbindungsAbschnitte())).getAnkunftsDatum().toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(localDateTime2, "toLocalDateTime(...)");
        String journeyDurationText = travelFormatter.getJourneyDurationText(context, localDateTime, localDateTime2);
        String string = this.context.getString(R.string.ticketorderJourneySummary, departureStationName, arrivalStationName);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The connection id and the class passed in are carried along with the summary and
        // duration texts.
        return new TicketPurchaseUiModel.OrtUndZeitInformationen(string, journeyDurationText, verbindung.getVerbindungsId(), klasse);
    }

    private final TicketPurchaseUiModel mapVerbindungOffer(Verbindung verbindung, Verbindung verbindung2, Warenkorb warenkorb, KundenDaten kundenDaten, List reisendenTypen, List requestedWelvovel, ReisenderDaten reisenderDaten, boolean hideConnectionDetails, CallContext callContext, Upsell upsell, Set renrevel) {
        // Traveller details and both direction blocks come from the same helper as the
        // TortaTra-with-connection path. This path adds the MFK title and the upgrade rule on top.
        HinRueckReiseInfo hinRueckInfo = mapHinRueckInfo(verbindung, verbindung2, warenkorb, kundenDaten, reisendenTypen, requestedWelvovel, reisenderDaten, hideConnectionDetails, upsell);
        boolean sammelfaehig = hasSammelfaehigPosition(warenkorb);
        List velvilixPositionen = mapVelvilixPositionen(warenkorb.getVelvilixPositionen());
        String priceText = TravelFormatter.INSTANCE.formatPriceValue(warenkorb.getPreis());
        // HinRueckReiseInfo refuses a null outbound block, so it can be read directly. Its ticket
        // details can still be null when there is no outbound position.
        TicketPurchaseUiModel.TicketDetailsViewModel hinTicket = hinRueckInfo.getQuameZaHin().getTicketDetails();
        QuameZaUiModel rueckDetails = hinRueckInfo.getQuameZaRueck();
        TicketPurchaseUiModel.TicketDetailsViewModel rueckTicket = rueckDetails != null ? rueckDetails.getTicketDetails() : null;
        // The same partial-fare rule is used in mapTortaTraReise; keep the two in step.
        boolean isTeilpreis = warenkorb.getIstTeilpreis() && ((hinTicket != null && hinTicket.getTeilpreisInfoHinfahrt() != null) || (hinTicket != null && hinTicket.getTeilpreisInfoRueckfahrt() != null) || (rueckTicket != null && rueckTicket.getTeilpreisInfoHinfahrt() != null));
        // Here the outbound position is the first HINFAHRT position of any offer type. The search
        // in mapHinRueckInfo differs because it skips TortaTra offers.
        WarenkorbPosition hinPosition = null;
        Iterator it2 = warenkorb.getPositionen().iterator();
        while (it2.hasNext()) {
            WarenkorbPosition position = (WarenkorbPosition) it2.next();
            if (position.getFahrtrichtung() == Fahrtrichtung.HINFAHRT) {
                hinPosition = position;
                break;
            }
        }
        // The MFK action comes from that position's offer. A missing position, offer or MFK info
        // leaves it null.
        MfkInfo.MfkAktion aktion = null;
        if (hinPosition != null) {
            WarenkorbAngebot angebot = hinPosition.getAngebot();
            if (angebot != null) {
                MfkInfo anzeigeInfoMfk = angebot.getAnzeigeInfoMfk();
                if (anzeigeInfoMfk != null) {
                    aktion = anzeigeInfoMfk.getAktion();
                }
            }
        }
        // Only REINE_EINLOESUNG switches the title to the validation text. Any other action, or
        // none, keeps the offer title.
        int titleRes = aktion == MfkInfo.MfkAktion.REINE_EINLOESUNG ? R.string.mfkValidateTicket : R.string.ticketorderOffer;
        String combinedTexts = combineHinRueckTexts(hinRueckInfo.getQuameZaHin(), hinRueckInfo.getQuameZaRueck());
        // Changeability is also withdrawn when the call context is a first-class upgrade from a
        // ticket. The TortaTra block is null on this path.
        return new TicketPurchaseUiModel(priceText, sammelfaehig, hinRueckInfo.getWelvovelDetailsHin(), hinRueckInfo.getWelvovelDritte(), velvilixPositionen, isVelvilixZulaessig(renrevel) && kundenDaten.getCyviNorDaten() != null, hinRueckInfo.getQuameZaHin(), hinRueckInfo.getQuameZaRueck(), null, isTeilpreis, mapKatalogKonditionen(warenkorb), warenkorb.getTicketAlsPdfVersendbar(), titleRes, mapRechnungsAdresse(kundenDaten), hasFvMarketingAbfragen(warenkorb), isAenderbarForKonto(warenkorb, reisenderDaten, kundenDaten) && !callContext.isUpgrade1KlasseFromTicketContext(), hideConnectionDetails, combinedTexts);
    }

    /**
     * Finds three positions, each with its cart index: the first HINFAHRT that is not a TortaTra,
     * the first RUECKFAHRT, and the first HINRUECK. It then chooses one of three layouts and
     * returns the traveller blocks and one or two direction blocks.
     */
    private final HinRueckReiseInfo mapHinRueckInfo(Verbindung verbindung, Verbindung verbindung2, Warenkorb warenkorb, KundenDaten kundenDaten, List reisendenTypen, List requestedWelvovel, ReisenderDaten reisenderDaten, boolean hideConnectionDetails, Upsell upsell) {
        boolean isJalnolix = false;
        // first outbound position that is not a TortaTra
        Iterable positionen = warenkorb.getPositionen();
        int hinIndex = 0;
        Iterator iterator = positionen.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                hinIndex = -1;
                break;
            }
            WarenkorbPosition position = (WarenkorbPosition) iterator.next();
            // The counter check throws only if the int index would wrap. The same guard recurs in
            // the other two searches.
            if (hinIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (position.getFahrtrichtung() == Fahrtrichtung.HINFAHRT) {
                WarenkorbAngebot angebot = position.getAngebot();
                // The loop skips outbound positions whose offer is a TortaTra, so a TortaTra added
                // to a journey cart does not become the journey's outbound ticket. A position with
                // a null offer is not a TortaTra, so it is accepted.
                if ((angebot != null ? angebot.getTyp() : null) != WarenkorbAngebot.Typ.TORTATRA) {
                    break;
                }
            }
            hinIndex++;
        }
        // elementAtOrNull with index -1 gives null, so a missing match leaves hinPos null and its
        // index at -1.
        Pair hinPair = TuplesKt.to(Integer.valueOf(hinIndex), CollectionsKt.elementAtOrNull(positionen, hinIndex));
        int hinPositionIndex = ((Number) hinPair.component1()).intValue();
        WarenkorbPosition hinPos = (WarenkorbPosition) hinPair.component2();
        // Any RUECKFAHRT position matches here, whatever its offer type.
        Iterable positionen2 = warenkorb.getPositionen();
        int rueckIndex = 0;
        Iterator iterator2 = positionen2.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                rueckIndex = -1;
                break;
            }
            WarenkorbPosition position = (WarenkorbPosition) iterator2.next();
            if (rueckIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (position.getFahrtrichtung() == Fahrtrichtung.RUECKFAHRT) {
                break;
            }
            rueckIndex++;
        }
        Pair rueckPair = TuplesKt.to(Integer.valueOf(rueckIndex), CollectionsKt.elementAtOrNull(positionen2, rueckIndex));
        int rueckPositionIndex = ((Number) rueckPair.component1()).intValue();
        WarenkorbPosition rueckPos = (WarenkorbPosition) rueckPair.component2();
        // The HINRUECK search is used only when a return connection is also given.
        Iterable positionen3 = warenkorb.getPositionen();
        int hinRueckIndex = 0;
        Iterator iterator3 = positionen3.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                hinRueckIndex = -1;
                break;
            }
            WarenkorbPosition position = (WarenkorbPosition) iterator3.next();
            if (hinRueckIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (position.getFahrtrichtung() == Fahrtrichtung.HINRUECK) {
                break;
            }
            hinRueckIndex++;
        }
        Pair hinRueckPair = TuplesKt.to(Integer.valueOf(hinRueckIndex), CollectionsKt.elementAtOrNull(positionen3, hinRueckIndex));
        int hinRueckPositionIndex = ((Number) hinRueckPair.component1()).intValue();
        WarenkorbPosition hinRueckPos = (WarenkorbPosition) hinRueckPair.component2();
        // Grouped travellers are used for every block built below.
        List welvovel = TravelFormatter.INSTANCE.groupTravelers(requestedWelvovel);
        TicketPurchaseUiModel.WelvovelDetailsViewModel welvovelDetailsViewModel;
        TicketPurchaseUiModel.WelvovelDritteViewModel welvovelDritte;
        QuameZaUiModel quameZaUiModel;
        QuameZaUiModel quameZaUiModel2;
        // Case one is a single HINRUECK position covering both directions. It is rendered twice,
        // once per Verbindung, at the same confirmation index with addDirection true so the labels
        // tell the legs apart. The Jalnolix flag still comes from the separate outbound position,
        // if one exists.
        if (hinRueckPos != null && verbindung2 != null) {
            // one position covering both directions
            WarenkorbAngebot angebot = hinPos != null ? hinPos.getAngebot() : null;
            if ((angebot != null ? angebot.getJalnolixInfo() : null) != null) {
                isJalnolix = true;
            }
            // In every layout traveller changeability is requested as true. mapWelvovelDetails
            // still withholds it for Jalnolix offers and third-party bookings.
            welvovelDetailsViewModel = mapWelvovelDetails(warenkorb.getIdentifikationsParameter(), kundenDaten, reisendenTypen, welvovel, reisenderDaten, isJalnolix, true);
            welvovelDritte = reisenderDaten != null ? mapWelvovelDritte(reisendenTypen, welvovel, reisenderDaten, isJalnolix) : null;
            // Only the outbound block receives the upsell. The return block gets null, so the
            // upsell text is built once.
            quameZaUiModel = mapQuameZa(Integer.valueOf(R.string.hinfahrt), hinRueckPos, hinRueckPositionIndex, verbindung, (Verbindung) null, welvovel, warenkorb.getIstTeilpreis(), true, false, hideConnectionDetails, Fahrtrichtung.HINFAHRT, upsell);
            quameZaUiModel2 = mapQuameZa(Integer.valueOf(R.string.rueckfahrt), hinRueckPos, hinRueckPositionIndex, verbindung2, (Verbindung) null, welvovel, warenkorb.getIstTeilpreis(), true, false, hideConnectionDetails, Fahrtrichtung.RUECKFAHRT, (Upsell) null);
        } else if (hinPos != null && rueckPos != null && verbindung2 != null) {
            WarenkorbAngebot angebot = hinPos.getAngebot();
            if ((angebot != null ? angebot.getJalnolixInfo() : null) != null) {
                isJalnolix = true;
            }
            welvovelDetailsViewModel = mapWelvovelDetails(warenkorb.getIdentifikationsParameter(), kundenDaten, reisendenTypen, welvovel, reisenderDaten, isJalnolix, true);
            welvovelDritte = reisenderDaten != null ? mapWelvovelDritte(reisendenTypen, welvovel, reisenderDaten, isJalnolix) : null;
            quameZaUiModel = mapQuameZa(Integer.valueOf(R.string.hinfahrt), hinPos, hinPositionIndex, verbindung, (Verbindung) null, welvovel, warenkorb.getIstTeilpreis(), false, false, hideConnectionDetails, Fahrtrichtung.HINFAHRT, upsell);
            quameZaUiModel2 = mapQuameZa(Integer.valueOf(R.string.rueckfahrt), rueckPos, rueckPositionIndex, verbindung2, (Verbindung) null, welvovel, warenkorb.getIstTeilpreis(), false, false, hideConnectionDetails, Fahrtrichtung.RUECKFAHRT, (Upsell) null);
        } else {
            // Without an outbound position both traveller blocks are null. The outbound block is
            // still built, but has no ticket details and an empty reservation list.
            if (hinPos != null) {
                WarenkorbAngebot angebot = hinPos.getAngebot();
                welvovelDetailsViewModel = mapWelvovelDetails(warenkorb.getIdentifikationsParameter(), kundenDaten, reisendenTypen, welvovel, reisenderDaten, (angebot != null ? angebot.getJalnolixInfo() : null) != null, true);
            } else {
                welvovelDetailsViewModel = null;
            }
            if (hinPos != null && reisenderDaten != null) {
                WarenkorbAngebot angebot = hinPos.getAngebot();
                // The ternary reduces to the outbound offer's Jalnolix flag, because isJalnolix is
                // still false in this branch.
                welvovelDritte = mapWelvovelDritte(reisendenTypen, welvovel, reisenderDaten, (angebot != null ? angebot.getJalnolixInfo() : null) != null ? true : isJalnolix);
            } else {
                welvovelDritte = null;
            }
            quameZaUiModel = mapQuameZa((Integer) null, hinPos, hinPositionIndex, verbindung, (Verbindung) null, welvovel, warenkorb.getIstTeilpreis(), false, false, hideConnectionDetails, Fahrtrichtung.HINFAHRT, upsell);
            quameZaUiModel2 = null;
        }
        // The constructor refuses a null outbound block. Every branch supplies one, because
        // mapQuameZa always returns a model.
        return new HinRueckReiseInfo(welvovelDetailsViewModel, welvovelDritte, quameZaUiModel, quameZaUiModel2);
    }

    private final TicketPurchaseUiModel.WelvovelDetailsViewModel mapWelvovelDetails(IdentifikationsParam identifikationsParam, KundenDaten kundenDaten, List reisendenTypen, List requestedWelvovel, ReisenderDaten reisenderDaten, boolean isJalnolix, boolean welvovelAenderbar) {
        Integer fehlermeldungID;
        // A booking counts as third-party whenever reisenderDaten is non-null. That switches the
        // icon, the title, the error choice and changeability.
        boolean fuerDritte = reisenderDaten != null;
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        // A single-person icon is used for Jalnolix offers and third-party bookings. Otherwise the
        // icon reflects the traveller count.
        int iconPassagierRes = travelFormatter.getPassengerIconRes(!isJalnolix && !fuerDritte ? ClassFormatter.countTravelers(requestedWelvovel) : 1);
        String fullName = KundenDatenKt.fullName(kundenDaten);
        // Third-party bookings show the booking-person label. Otherwise the title is a traveller
        // summary built from the grouped list, the traveller types and master data.
        String titel = fuerDritte ? this.context.getString(R.string.bookingPerson) : travelFormatter.getTravelerSummary(requestedWelvovel, reisendenTypen, this.masterDataCache, isJalnolix, this.context);
        LocalDate geburtsdatum = kundenDaten.getGeburtsdatum();
        // A missing birthday counts as out of range. A present one is checked against the
        // identification parameters' von and bis bounds.
        boolean geburtsdatumInRange = geburtsdatum != null ? BirthdayRangeKt.isWithinRange(geburtsdatum, identifikationsParam.getGeburtsdatum().getVon(), identifikationsParam.getGeburtsdatum().getBis()) : false;
        boolean aenderbar = identifikationsParam.getAenderbar();
        // Example: birthday required and out of range, aenderbar true, own booking gives the
        // purchase-specific message. The same with aenderbar false gives the general message, even
        // for third-party bookings. aenderbar true with a third-party booking gives no message,
        // and so does a birthday that is not required.
        if (identifikationsParam.getGeburtsdatum().getRequired() && !geburtsdatumInRange && aenderbar && !fuerDritte) {
            fehlermeldungID = Integer.valueOf(R.string.birthdayDoesNotMatchIdentifikationsparameterTicketKauf);
        } else if (identifikationsParam.getGeburtsdatum().getRequired() && !geburtsdatumInRange && !aenderbar) {
            fehlermeldungID = Integer.valueOf(R.string.birthdayDoesNotMatchIdentifikationsparameter);
        } else {
            fehlermeldungID = null;
        }
        // The traveller can be changed only for non-Jalnolix offers, when the caller allows it, and
        // when booking for oneself.
        return new TicketPurchaseUiModel.WelvovelDetailsViewModel(iconPassagierRes, fullName, titel, !isJalnolix && welvovelAenderbar && !fuerDritte, fehlermeldungID);
    }

    private final TicketPurchaseUiModel.WelvovelDritteViewModel mapWelvovelDritte(List reisendenTypen, List requestedWelvovel, ReisenderDaten reisenderDaten, boolean isJalnolix) {
        // Unlike mapWelvovelDetails, the icon here always follows the traveller count, even for
        // Jalnolix offers. The name comes from the third-party traveller.
        String fullName = ReisenderDatenKt.fullName(reisenderDaten);
        String travelerSummary = TravelFormatter.INSTANCE.getTravelerSummary(requestedWelvovel, reisendenTypen, this.masterDataCache, isJalnolix, this.context);
        return new TicketPurchaseUiModel.WelvovelDritteViewModel(TravelFormatter.INSTANCE.getPassengerIconRes(ClassFormatter.countTravelers(requestedWelvovel)), fullName, travelerSummary);
    }

    /**
     * Keeps only reservations of the given direction and turns each into an ElvenorDetailsUiModel,
     * then sorts them with SortKeyComparator. A null list gives an empty list. Each model carries
     * confirmationPosition and its index in the full unfiltered list. Example: [RUECKFAHRT,
     * HINFAHRT] filtered for HINFAHRT gives one model with index 1.
     */
    private final List mapReservierungsPositionen(List reservierungen, int confirmationPosition, Fahrtrichtung fahrtrichtung, boolean addDirection) {
        List sortedWith;
        if (reservierungen != null) {
            Collection destination = new ArrayList();
            int index = 0;
            for (Object item : reservierungen) {
                int position = index;
                index++;
                // The index check throws only if the int counter would wrap.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ReservierungsPosition elvenor = (ReservierungsPosition) item;
                ReservierungsPosition elvenor2 = elvenor.getFahrtrichtung() == fahrtrichtung ? elvenor : null;
                if (elvenor2 != null) {
                    String preis = TravelFormatter.INSTANCE.formatPriceValue(elvenor2.getPreis());
                    ReservierungsInfoText reservierungsInfoText = null;
                    // The seat-count text is the short text of the first info text whose
                    // kategorisierung equals "ANZAHL_PLAETZE", passed through TextNormalizer.
                    Iterator it = elvenor2.getInfoTexte().iterator();
                    while (it.hasNext()) {
                        ReservierungsInfoText infoText = (ReservierungsInfoText) it.next();
                        if (Intrinsics.areEqual(infoText.getKategorisierung(), "ANZAHL_PLAETZE")) {
                            reservierungsInfoText = infoText;
                            break;
                        }
                    }
                    String kurzText = reservierungsInfoText != null ? reservierungsInfoText.getKurzText() : null;
                    String anzahlPlaetze = kurzText != null ? TextNormalizer.normalize(kurzText) : null;
                    // Example: a normalized seat text "2 seats" and a formatted price P give "(2
                    // seats) P". Without a seat text the price text is just P.
                    String preisText = anzahlPlaetze != null ? "(" + anzahlPlaetze + ") " + preis : preis;
                    // The line text combines the reservation name, its class label and the price
                    // text in one formatted string.
                    String string = this.context.getString(R.string.sitzplatzReservierungenPrice, elvenor2.getName(), this.context.getString(TravelDisplayHelpers.classLabelRes(elvenor2.getKlasse())), preisText);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String directionLabel = TicketLabels.INSTANCE.directionLabel(this.context, elvenor2.getFahrtrichtung(), addDirection);
                    String pelteLinText = null;
                    // A PelteLin text is built only when points are required. It is prefixed with
                    // the direction when addDirection is set.
                    if (elvenor2.getBenoetigtePelteLinPunkte() != null) {
                        StringBuilder text = new StringBuilder();
                        if (addDirection) {
                            // The label follows the fahrtrichtung argument, not the reservation's
                            // own direction. The two are equal here, because of the filter above.
                            if (fahrtrichtung == Fahrtrichtung.HINFAHRT) {
                                text.append(this.context.getString(R.string.hinfahrt)).append(": ");
                            } else {
                                text.append(this.context.getString(R.string.rueckfahrt)).append(": ");
                            }
                        }
                        Context context2 = this.context;
                        Object[] objArr = new Object[1];
                        objArr[0] = elvenor2.getBenoetigtePelteLinPunkte();
                        text.append(elvenor2.getName()).append(", ").append(context2.getString(R.string.pelteLinCount, objArr));
                        String string2 = text.toString();
                        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                        pelteLinText = string2;
                    }
                    // The icon depends on the category and on whether the reservation is
                    // obligatory. The display group is stored by its ordinal, and an empty
                    // PelteLin text is stored as null.
                    destination.add(new ElvenorDetailsUiModel(string, directionLabel, preis, ReservationPositionUtils.iconForCategory(elvenor2.getKategorie(), ReservationPositionUtils.hasObligatoryReservation(elvenor)), Integer.valueOf(confirmationPosition), Integer.valueOf(position), ReservationPositionUtils.displayGroup(elvenor2).ordinal(), pelteLinText != null && pelteLinText.length() > 0 ? pelteLinText : null));
                }
            }
            sortedWith = CollectionsKt.sortedWith((Iterable) destination, new SortKeyComparator());
            if (sortedWith != null) {
                return sortedWith;
            }
        }
        return CollectionsKt.emptyList();
    }

    private final boolean isAenderbarForKonto(Warenkorb warenkorb, ReisenderDaten reisenderDaten, KundenDaten kundenDaten) {
        // Needs all three at once: identification parameters that allow changes, a booking for the
        // account holder (no reisenderDaten), and CyviNor data on the customer.
        return warenkorb.getIdentifikationsParameter().getAenderbar() && reisenderDaten == null && kundenDaten.getCyviNorDaten() != null;
    }

    private final String formatTeilpreisText(TeilpreisInformation teilpreisInformation, boolean addDirection) {
        // When TicketLabels returns a label, the text has the form validFromToWithDirection(A, B,
        // label). A null label gives the plain validFromTo(A, B) text.
        String directionLabel = TicketLabels.INSTANCE.directionLabel(this.context, teilpreisInformation.getFahrtrichtung(), addDirection);
        if (directionLabel != null) {
            String string = this.context.getString(R.string.validFromToWithDirection, teilpreisInformation.getAbgangsOrt().getName(), teilpreisInformation.getAnkunftsOrt().getName(), directionLabel);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String string2 = this.context.getString(R.string.validFromTo, teilpreisInformation.getAbgangsOrt().getName(), teilpreisInformation.getAnkunftsOrt().getName());
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    /**
     * Carries the result of mapHinRueckInfo to the two connection builders: the traveller block,
     * the optional third-party block, and the outbound and optional return blocks. It has value
     * equality over all four fields.
     */
    public static final class HinRueckReiseInfo {
        private final TicketPurchaseUiModel.WelvovelDetailsViewModel welvovelDetailsHin;
        private final TicketPurchaseUiModel.WelvovelDritteViewModel welvovelDritte;
        private final QuameZaUiModel quameZaHin;
        private final QuameZaUiModel quameZaRueck;

        public HinRueckReiseInfo(TicketPurchaseUiModel.WelvovelDetailsViewModel welvovelDetailsViewModel, TicketPurchaseUiModel.WelvovelDritteViewModel welvovelDritteViewModel, QuameZaUiModel quameZaUiModel, QuameZaUiModel quameZaUiModel2) {
            // Only the outbound block is required. The traveller, third-party and return blocks
            // may be null.
            Intrinsics.checkNotNullParameter(quameZaUiModel, "quameZaHin");
            this.welvovelDetailsHin = welvovelDetailsViewModel;
            this.welvovelDritte = welvovelDritteViewModel;
            this.quameZaHin = quameZaUiModel;
            this.quameZaRueck = quameZaUiModel2;
        }

        public final QuameZaUiModel getQuameZaHin() {
            return this.quameZaHin;
        }

        public final QuameZaUiModel getQuameZaRueck() {
            return this.quameZaRueck;
        }

        public final TicketPurchaseUiModel.WelvovelDetailsViewModel getWelvovelDetailsHin() {
            return this.welvovelDetailsHin;
        }

        public final TicketPurchaseUiModel.WelvovelDritteViewModel getWelvovelDritte() {
            return this.welvovelDritte;
        }

        @Override
        public boolean equals(Object other) {
            // Two instances are equal when all four fields are equal, with nulls treated as equal
            // to each other.
            if (this == other) {
                return true;
            }
            if (!(other instanceof HinRueckReiseInfo)) {
                return false;
            }
            HinRueckReiseInfo hinRueckReiseInfo = (HinRueckReiseInfo) other;
            return Intrinsics.areEqual(this.welvovelDetailsHin, hinRueckReiseInfo.welvovelDetailsHin) && Intrinsics.areEqual(this.welvovelDritte, hinRueckReiseInfo.welvovelDritte) && Intrinsics.areEqual(this.quameZaHin, hinRueckReiseInfo.quameZaHin) && Intrinsics.areEqual(this.quameZaRueck, hinRueckReiseInfo.quameZaRueck);
        }

        @Override
        public int hashCode() {
            TicketPurchaseUiModel.WelvovelDetailsViewModel welvovelDetailsViewModel = this.welvovelDetailsHin;
            // Folds the four fields with factor 31 and hashes a null field as 0, which keeps it
            // consistent with equals.
            int hashCode = (welvovelDetailsViewModel == null ? 0 : welvovelDetailsViewModel.hashCode()) * 31;
            TicketPurchaseUiModel.WelvovelDritteViewModel welvovelDritteViewModel = this.welvovelDritte;
            int hashCode2 = (hashCode + (welvovelDritteViewModel == null ? 0 : welvovelDritteViewModel.hashCode())) * 31;
            int hashCode3 = (hashCode2 + this.quameZaHin.hashCode()) * 31;
            QuameZaUiModel quameZaUiModel = this.quameZaRueck;
            return hashCode3 + (quameZaUiModel != null ? quameZaUiModel.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "HinRueckReiseInfo(welvovelDetailsHin=" + this.welvovelDetailsHin + ", welvovelDritte=" + this.welvovelDritte + ", quameZaHin=" + this.quameZaHin + ", quameZaRueck=" + this.quameZaRueck + ")";
        }
    }

    public final TicketPurchaseUiModel mapToReiseOffer(Verbindung hinVerbindung, Verbindung rueckVerbindung, Warenkorb warenkorb, KundenDaten kundenDaten, List reisendenTypen, List requestedWelvovel, ReisenderDaten reisenderDaten, boolean welvovelAenderbar, boolean hideConnectionDetails, CallContext callContext, Upsell upsell, Set renrevel) {
        // Five arguments are checked for null. The code treats both connections, reisenderDaten
        // and upsell as optional.
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Intrinsics.checkNotNullParameter(kundenDaten, "kundenDaten");
        Intrinsics.checkNotNullParameter(reisendenTypen, "reisendenTypen");
        Intrinsics.checkNotNullParameter(requestedWelvovel, "requestedWelvovel");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        TicketPurchaseUiModel ticketPurchaseUiModel = null;
        // The order matters. A TortaTra with a connection goes to the combined view. A TortaTra
        // alone goes to the single view. A travel offer without a connection goes to the
        // offer-only view. The Verbindung path comes last. Anything else returns null.
        if (WarenkorbKt.hasTortaTraAngebot(warenkorb) && hinVerbindung != null) {
            return mapTortaTraReise(hinVerbindung, rueckVerbindung, warenkorb, kundenDaten, reisendenTypen, requestedWelvovel, reisenderDaten, hideConnectionDetails, upsell, renrevel);
        }
        // A TortaTra without an outbound connection ends here, even if there is a return
        // connection.
        if (WarenkorbKt.hasTortaTraAngebot(warenkorb)) {
            return mapSingleOffer(warenkorb, reisenderDaten, kundenDaten, renrevel);
        }
        // Reached only for carts without a TortaTra offer.
        WarenkorbPosition hinPos = WarenkorbKt.getHinPosition(warenkorb);
        if ((hinPos.getAngebot() != null ? hinPos.getAngebot().getTyp() : null) == WarenkorbAngebot.Typ.REISEANGEBOT && hinVerbindung == null) {
            return mapReiseAngebot(warenkorb, kundenDaten, reisendenTypen, requestedWelvovel, reisenderDaten, welvovelAenderbar, renrevel);
        }
        // When there is no outbound connection and the outbound offer is not a REISEANGEBOT, the
        // method returns null.
        if (hinVerbindung != null) {
            ticketPurchaseUiModel = mapVerbindungOffer(hinVerbindung, rueckVerbindung, warenkorb, kundenDaten, reisendenTypen, requestedWelvovel, reisenderDaten, hideConnectionDetails, callContext, upsell, renrevel);
        }
        return ticketPurchaseUiModel;
    }

    /**
     * Takes the class of the first usage information on the position's offer. If the position,
     * offer, list, entry or class is missing, it uses the first reservation's class, and otherwise
     * KLASSE_2. Example: an offer with no usage informations whose first reservation is KLASSE_1
     * gives KLASSE_1. A null position gives KLASSE_2.
     */
    public final Klasse resolveKlasse(WarenkorbPosition warenkorbPosition) {
        if (warenkorbPosition != null) {
            WarenkorbAngebot it = warenkorbPosition.getAngebot();
            if (it != null) {
                List<NutzungsInformation> nutzungsInformationen = it.getNutzungsInformationen();
                if (nutzungsInformationen != null) {
                    NutzungsInformation nutzungsInfo = (NutzungsInformation) CollectionsKt.firstOrNull(nutzungsInformationen);
                    if (nutzungsInfo != null) {
                        Klasse klasse = nutzungsInfo.getKlasse();
                        if (klasse != null) {
                            return klasse;
                        }
                    }
                }
            }
        }
        if (warenkorbPosition != null) {
            List<ReservierungsPosition> reservierungsPositionen = warenkorbPosition.getReservierungsPositionen();
            if (reservierungsPositionen != null) {
                ReservierungsPosition firstRes = (ReservierungsPosition) CollectionsKt.firstOrNull(reservierungsPositionen);
                if (firstRes != null) {
                    return firstRes.getKlasse();
                }
            }
        }
        return Klasse.KLASSE_2;
    }

    /**
     * This is true if any offer or any reservation can earn PelteLin points. An empty cart is
     * false.
     */
    public final boolean hasSammelfaehigPosition(Warenkorb warenkorb) {
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Iterable positionen = warenkorb.getPositionen();
        // An empty collection skips the scan and gives false directly.
        if (!(positionen instanceof Collection) || !((Collection) positionen).isEmpty()) {
            Iterator it = positionen.iterator();
            while (it.hasNext()) {
                WarenkorbPosition p = (WarenkorbPosition) it.next();
                if (p.getAngebot() != null && p.getAngebot().getSammelfaehig()) {
                    return true;
                }
                // A position's reservations are checked only when its offer does not already earn
                // points. An empty reservation collection is skipped.
                Iterable reservierungen = p.getReservierungsPositionen();
                if ((reservierungen instanceof Collection) && ((Collection) reservierungen).isEmpty()) {
                    continue;
                }
                Iterator it2 = reservierungen.iterator();
                while (it2.hasNext()) {
                    ReservierungsPosition elvenor = (ReservierungsPosition) it2.next();
                    if (elvenor.getPeltelinPunkteSammelfaehig()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the PelteLin block: header text, subscription state, the displayed number and a
     * registration flag. The third value is true only when the profile prefers PelteLin and the
     * status shows a subscription.
     */
    public final PelteLinUiModel mapPelteLinInfo(PelteLinStatus pelteLinStatus, String pelteLinNummer, KundenProfil kundenprofil, Integer avisiertePunkte) {
        String str2;
        Intrinsics.checkNotNullParameter(kundenprofil, "kundenprofil");
        // Only a leading prefix is removed. A null number becomes
        // "".
        String nummerOhnePrefix = pelteLinNummer != null ? (pelteLinNummer.startsWith("7081") ? pelteLinNummer.substring(4) : pelteLinNummer) : null;
        if (nummerOhnePrefix == null) {
            nummerOhnePrefix = "";
        }
        // A null status counts as not subscribed.
        boolean isBbSubscribed = pelteLinStatus != null && pelteLinStatus.getBbSubscription();
        // With announced points, the plural form is chosen by the count and filled with it, so 1
        // and 5 can read differently. Without them, or when the plural lookup gives null, the
        // generic collect text is used.
        if (avisiertePunkte != null) {
            int intValue = avisiertePunkte.intValue();
            String string = this.context.getResources().getQuantityString(R.plurals.pelteLinAvisiertePunkteSammelnText, intValue, Integer.valueOf(intValue));
            if (string == null) {
                string = this.context.getString(R.string.pelteLinSammelnText);
            }
            str2 = string;
        } else {
            str2 = this.context.getString(R.string.pelteLinSammelnText);
        }
        String headerTitel = str2;
        Intrinsics.checkNotNull(headerTitel);
        // Registration is offered only to non-subscribers without a PelteLin number.
        return new PelteLinUiModel(headerTitel, isBbSubscribed, kundenprofil.getPraeferenzPelteLin() && isBbSubscribed, nummerOhnePrefix, BookingViewModel2.ErrorState.NoError.INSTANCE, !isBbSubscribed && (pelteLinNummer == null || pelteLinNummer.length() == 0));
    }

    /**
     * Only business customers get a billing address model. Everyone else gets null.
     */
    public final TicketPurchaseUiModel.AddressViewModel mapRechnungsAdresse(KundenDaten kundenDaten) {
        Intrinsics.checkNotNullParameter(kundenDaten, "kundenDaten");
        CyviNorDaten cyviNorDaten = kundenDaten.getCyviNorDaten();
        if (!(cyviNorDaten != null && cyviNorDaten.isGeschaeftskunde())) {
            return null;
        }
        String address = null;
        CyviNorDaten cyviNorDaten2 = kundenDaten.getCyviNorDaten();
        ZweitAdresseKundenDaten rechnungsKundenDaten = cyviNorDaten2 != null ? cyviNorDaten2.getRechnungsKundenDaten() : null;
        // Trace: business customer without billing data gives a model with a null address. Billing
        // data failing hasCompanyAndAddress also gives a null address. Billing data passing it
        // gives the formatted full address.
        if (rechnungsKundenDaten == null || TravelDisplayHelpers.hasCompanyAndAddress(rechnungsKundenDaten)) {
            CyviNorDaten cyviNorDaten3 = kundenDaten.getCyviNorDaten();
            if (cyviNorDaten3 != null) {
                ZweitAdresseKundenDaten rechnungsKundenDaten2 = cyviNorDaten3.getRechnungsKundenDaten();
                if (rechnungsKundenDaten2 != null) {
                    address = TravelDisplayHelpers.formatFullAddress(rechnungsKundenDaten2, this.context, this.masterDataCache, kundenDaten, true, false);
                }
            }
        }
        return new TicketPurchaseUiModel.AddressViewModel(address);
    }

    /**
     * Returns one view model per Velvilix position, in input order, each with a name-and-price
     * text and its position id. An empty list gives an empty list.
     */
    public final List mapVelvilixPositionen(List velvilixPositionen) {
        Intrinsics.checkNotNullParameter(velvilixPositionen, "velvilixPositionen");
        Iterable positionen = velvilixPositionen;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(positionen, 10));
        for (Object item : positionen) {
            VelvilixPosition it = (VelvilixPosition) item;
            String string = this.context.getString(R.string.gutscheineWithPrice, it.getName(), TravelFormatter.INSTANCE.formatPriceValue(it.getPreis()));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            destination.add(new TicketPurchaseUiModel.VelvilixInformationViewModel(string, it.getPositionsId()));
        }
        return (List) destination;
    }

    /**
     * Builds the block for one direction. Ticket details come from buildAngebotDetails when the
     * position has an offer. Reservations are those of that direction, and the optional upsell
     * text and connection summaries are added. confirmationPosition is shared by the ticket and
     * all its reservations.
     */
    public final QuameZaUiModel mapQuameZa(Integer headLineRes, WarenkorbPosition warenkorbPosition, int confirmationPosition, Verbindung hinJourney, Verbindung rueckJourney, List requestedWelvovel, boolean isTeilpreis, boolean addDirection, boolean isGeltungszeitraum, boolean hideConnectionDetails, Fahrtrichtung fahrtrichtung, Upsell upsell) {
        Intrinsics.checkNotNullParameter(requestedWelvovel, "requestedWelvovel");
        WarenkorbAngebot angebot;
        TicketPurchaseUiModel.TicketDetailsViewModel ticketUiData = warenkorbPosition != null && (angebot = warenkorbPosition.getAngebot()) != null ? buildAngebotDetails(confirmationPosition, angebot, requestedWelvovel, isTeilpreis, addDirection, isGeltungszeitraum) : null;
        // Only HINFAHRT and RUECKFAHRT select reservations. Any other direction value gives a null
        // list.
        List reservierungen = fahrtrichtung == Fahrtrichtung.HINFAHRT ? mapReservierungsPositionen(warenkorbPosition != null ? warenkorbPosition.getReservierungsPositionen() : null, confirmationPosition, Fahrtrichtung.HINFAHRT, addDirection) : fahrtrichtung == Fahrtrichtung.RUECKFAHRT ? mapReservierungsPositionen(warenkorbPosition != null ? warenkorbPosition.getReservierungsPositionen() : null, confirmationPosition, Fahrtrichtung.RUECKFAHRT, addDirection) : null;
        // outbound falls back to reservations valid for both directions
        List reservierungenMitHinRueck = (fahrtrichtung == Fahrtrichtung.HINFAHRT && reservierungen.isEmpty()) ? mapReservierungsPositionen(warenkorbPosition != null ? warenkorbPosition.getReservierungsPositionen() : null, confirmationPosition, Fahrtrichtung.HINRUECK, addDirection) : reservierungen;
        // The upsell text has the form "name, points text" and is built only when the upsell needs
        // points. A null upsell gives null.
        String pelteLinUpsellText = (upsell == null || upsell.getBenoetigtePelteLinPunkte() == null) ? null : upsell.getName() + ", " + this.context.getString(R.string.pelteLinCount, new Object[]{upsell.getBenoetigtePelteLinPunkte()});
        // The class is resolved once and shared by both connection summaries.
        Klasse klasse = resolveKlasse(warenkorbPosition);
        // hideConnectionDetails suppresses both summaries even when connections are given. A null
        // connection also gives a null summary.
        TicketPurchaseUiModel.OrtUndZeitInformationen mapVerbindungDetails = hideConnectionDetails ? null : mapVerbindungDetails(hinJourney, klasse);
        TicketPurchaseUiModel.OrtUndZeitInformationen mapVerbindungDetails2 = hideConnectionDetails ? null : mapVerbindungDetails(rueckJourney, klasse);
        if (pelteLinUpsellText == null || pelteLinUpsellText.length() == 0) {
            pelteLinUpsellText = null;
        }
        return new QuameZaUiModel(headLineRes, mapVerbindungDetails, mapVerbindungDetails2, ticketUiData, reservierungenMitHinRueck, pelteLinUpsellText);
    }
}
