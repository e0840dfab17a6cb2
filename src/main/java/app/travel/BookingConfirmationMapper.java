/*
 * Turns an order confirmation and optional customer info into the confirmation screen model.
 * buildBookingConfirmation is the entry point: it builds journey rows for either a single trip or
 * the outward and return legs of a round trip, adds a product row, maps voucher refunds, adds one
 * fixed cross-sell card and derives the account, newsletter, last-minute and TortaTra flags. The
 * helpers only read the injected Context for strings and drawables, so the mapper keeps no other
 * state and its calls need no particular order.
 */
package app.travel;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.di2.DateUtil;
import app.support2.DateFormatter;
import app.support2.TextNormalizer;
import kotlin.jvm.internal.Intrinsics;
import app.confirmation.model.WeltaroUiModel;
import app.confirmation.model.CrossSellCardUiModel;
import app.confirmation.model.WeltaroPositionUiModel;
import app.confirmation.model.VelvilixRueckerstattungUiModel;
import app.travel.format.ClassFormatter;

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.CyviNor;
import db.vendo.android.vendigator.domain.model.kunde.RaldeRo;
import db.vendo.android.vendigator.domain.model.kunde.RaldeRoEmail;
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.AuftragsTypeKt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.VelvilixRueckerstattung;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.HinRueckFahrt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.LornenoMitVerbindung;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Produkt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.SimpleVerbindung;

import de.hafas.android.db.huawei.R;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public class BookingConfirmationMapper {
    /**
     * Used for all string lookups and passed to the date and travel formatters.
     */
    private final Context context;

    public BookingConfirmationMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Builds a row titled from the first section's departure place to the last section's arrival
     * place, with a duration text from the first departure to the last arrival. The num argument
     * passes straight through as the row's label resource: null for a single trip, or the outward
     * or return string. A null connection gives null, which the caller uses to spot a missing leg.
     * A non-null connection must have at least one section, because first and last throw on an
     * empty list.
     */
    private final WeltaroPositionUiModel buildJourneySummary(SimpleVerbindung simpleVerbindung, Integer num) {
        if (simpleVerbindung == null) {
            return null;
        }
        String string = this.context.getString(R.string.ticketorderJourneySummary, ((Verbindungsabschnitt) CollectionsKt.first(simpleVerbindung.getVerbindungsAbschnitte())).getAbgangsOrt().getName(), ((Verbindungsabschnitt) CollectionsKt.last(simpleVerbindung.getVerbindungsAbschnitte())).getAnkunftsOrt().getName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        Context context = this.context;
        // Both ends are converted to LocalDateTime before the duration text is built, so their
        // zone offsets are not passed on.
        LocalDateTime abgangsZeit = ((Verbindungsabschnitt) CollectionsKt.first(simpleVerbindung.getVerbindungsAbschnitte())).getAbgangsDatum().toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(abgangsZeit, "toLocalDateTime(...)");
        LocalDateTime ankunftsZeit = ((Verbindungsabschnitt) CollectionsKt.last(simpleVerbindung.getVerbindungsAbschnitte())).getAnkunftsDatum().toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(ankunftsZeit, "toLocalDateTime(...)");
        return new WeltaroPositionUiModel(string, travelFormatter.getJourneyDurationText(context, abgangsZeit, ankunftsZeit), num, R.drawable.ic_destination);
    }

    private final List<VelvilixRueckerstattungUiModel> buildVoucherRefunds(List<VelvilixRueckerstattung> rueckerstattungen) {
        // Builds one model per refund in input order, with the list presized to the input size.
        // The voucher code is passed twice, once normalized and once as received, and the price is
        // formatted for display. An empty input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rueckerstattungen, 10));
        for (VelvilixRueckerstattung velvilixRueckerstattung : rueckerstattungen) {
            arrayList.add(new VelvilixRueckerstattungUiModel(velvilixRueckerstattung.getLeistung(), TravelFormatter.INSTANCE.formatPriceValue(velvilixRueckerstattung.getPreis()), TextNormalizer.normalize(velvilixRueckerstattung.getVelvilixCode()), velvilixRueckerstattung.getVelvilixCode()));
        }
        return arrayList;
    }

    private final String tortaTraNotice(Boolean bool) {
        String string;
        // Only an explicit TRUE selects the not-digital notice; null and false both fall back to
        // the general info text.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            string = this.context.getString(R.string.weltaroTortaTraNotDigital);
            Intrinsics.checkNotNull(string);
        } else {
            string = this.context.getString(R.string.weltaroTortaTraInfoText);
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    private final int tortaTraIcon(Boolean bool) {
        // Follows the same rule as the notice: only TRUE picks the TortaTra icon, while null or
        // false give the purchase illustration.
        return Intrinsics.areEqual(bool, Boolean.TRUE) ? R.drawable.ic_tortatra_100 : R.drawable.ic_illu_purchase_confirmation;
    }

    private final boolean hasNoNewsletterConsent(KundenInfo kundenInfo) {
        PermissionStatus.DoubleOptInStatus doubleOptInStatus = null;
        // Each level of the customer, permission and newsletter chain may be null, and a null
        // anywhere leaves the status null.
        CyviNor cyviNor = kundenInfo != null ? kundenInfo.getCyviNor() : null;
        if (cyviNor != null) {
            RaldeRo raldeRo = cyviNor.getRaldeRo();
            if (raldeRo != null) {
                RaldeRoEmail<PermissionStatus.DoubleOptInStatus> bahnDeNewsletter = raldeRo.getBahnDeNewsletter();
                if (bahnDeNewsletter != null) {
                    doubleOptInStatus = bahnDeNewsletter.getWert();
                }
            }
        }
        // Returns true only for the stored value N, so missing customer data returns false, just
        // like any other status.
        return doubleOptInStatus == PermissionStatus.DoubleOptInStatus.N;
    }

    /**
     * The validity line shows a start and end range when an end exists, otherwise "valid from"
     * with the start date only. A new TortaTra in the order swaps the ticket icon for the TortaTra
     * icon.
     */
    private final WeltaroPositionUiModel buildProductItem(db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Produkt produkt, boolean includesNewTortaTra) {
        String string;
        ZonedDateTime letzterGeltungszeitpunkt = produkt.getLetzterGeltungszeitpunkt();
        String formatDateTime = letzterGeltungszeitpunkt != null ? DateUtil.formatDateTime(letzterGeltungszeitpunkt, this.context) : null;
        // Without a usable end of validity only the start date is shown
        if (formatDateTime == null || StringsKt.isBlank(formatDateTime)) {
            Context context = this.context;
            Object[] objArr = new Object[1];
            LocalDate localDate = produkt.getErsterGeltungszeitpunkt().toLocalDate();
            Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
            // The start-only text uses the calendar date alone, while the range below formats both
            // start and end as date-time.
            objArr[0] = DateFormatter.formatDate(localDate, this.context);
            string = context.getString(R.string.validFromDate, objArr);
        } else {
            string = this.context.getString(R.string.jalnolixJourneyZeitraum, new Object[]{DateUtil.formatDateTime(produkt.getErsterGeltungszeitpunkt(), this.context), formatDateTime});
        }
        Intrinsics.checkNotNull(string);
        String klasse = ClassFormatter.formatClass(produkt.getKlasse(), this.context);
        // When the class formatter returns null, the display name stands alone; otherwise name and
        // class are combined through a format string.
        String offerAndClass = klasse == null ? produkt.getAnzeigeName() : this.context.getString(R.string.bookingConfirmationOfferAndClass, new Object[]{produkt.getAnzeigeName(), klasse});
        Intrinsics.checkNotNullExpressionValue(offerAndClass, "getString(...)");
        // Product rows carry no label, and the icon depends only on whether the order includes a
        // new TortaTra.
        return new WeltaroPositionUiModel(offerAndClass, string, null, includesNewTortaTra ? R.drawable.ic_tortatra_single : R.drawable.ic_ticket);
    }

    /**
     * Only the confirmation is required. A null kundenInfo turns off the account flag and makes
     * the newsletter check return false.
     */
    public final WeltaroUiModel buildBookingConfirmation(Auftragsbestaetigung auftragsbestaetigung, KundenInfo kundenInfo) {
        Intrinsics.checkNotNullParameter(auftragsbestaetigung, "auftragsbestaetigung");
        String reisender = auftragsbestaetigung.getReisender();
        Fahrt fahrt = auftragsbestaetigung.getFahrt();
        LornenoMitVerbindung einfacheFahrt = fahrt != null ? fahrt.getEinfacheFahrt() : null;
        // A single trip is tried first with no label. Only if that yields nothing is the outward
        // leg of a round trip tried, labelled as outward; with neither, the first row stays null.
        WeltaroPositionUiModel journeySummary = buildJourneySummary(einfacheFahrt != null ? einfacheFahrt.getVerbindung() : null, null);
        if (journeySummary == null) {
            Fahrt outwardFahrt = auftragsbestaetigung.getFahrt();
            HinRueckFahrt outwardHinRueckFahrt = outwardFahrt != null ? outwardFahrt.getHinRueckFahrt() : null;
            LornenoMitVerbindung hinfahrt = outwardHinRueckFahrt != null ? outwardHinRueckFahrt.getHinfahrt() : null;
            journeySummary = buildJourneySummary(hinfahrt != null ? hinfahrt.getVerbindung() : null, Integer.valueOf(R.string.hinfahrt));
        }
        WeltaroPositionUiModel orderItem = journeySummary;
        Fahrt returnFahrt = auftragsbestaetigung.getFahrt();
        HinRueckFahrt returnHinRueckFahrt = returnFahrt != null ? returnFahrt.getHinRueckFahrt() : null;
        LornenoMitVerbindung rueckfahrt = returnHinRueckFahrt != null ? returnHinRueckFahrt.getRueckfahrt() : null;
        // The return leg is built separately from the branch above and is null whenever the order
        // has no round trip.
        WeltaroPositionUiModel returnSummary = buildJourneySummary(rueckfahrt != null ? rueckfahrt.getVerbindung() : null, Integer.valueOf(R.string.rueckfahrt));
        boolean includesNewTortaTra = AuftragsTypeKt.includesNewTortaTra(auftragsbestaetigung.getAuftragsType());
        db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Produkt produkt = auftragsbestaetigung.getProdukt();
        // The list always has three entries in fixed order (single or outward journey, return
        // journey, product), and any of them may be null because listOf keeps null elements.
        List orderItems = CollectionsKt.listOf(orderItem, returnSummary, produkt != null ? buildProductItem(produkt, includesNewTortaTra) : null);
        List<VelvilixRueckerstattungUiModel> voucherRefunds = buildVoucherRefunds(auftragsbestaetigung.getVelvilixRueckerstattungen());
        String crossSellTitle = this.context.getString(R.string.crossSellForYourJourney);
        Intrinsics.checkNotNullExpressionValue(crossSellTitle, "getString(...)");
        String crossSellSubtitle = this.context.getString(R.string.crossSellForYourJourneySubtitle);
        Intrinsics.checkNotNullExpressionValue(crossSellSubtitle, "getString(...)");
        // Adds a single fixed cross-sell card, the same for every order.
        List crossSellItems = CollectionsKt.listOf(new CrossSellCardUiModel(crossSellTitle, crossSellSubtitle, null, Integer.valueOf(R.drawable.ic_cross_sell_group), 4, null));
        Fahrt kontoFahrt = auftragsbestaetigung.getFahrt();
        boolean hasCyvinor = false;
        boolean lastMinuteUsed = false;
        // Only a booked journey together with a customer account counts
        if (kontoFahrt != null) {
            // A null kundenInfo or a missing id leaves the flag false.
            CyviNor cyviNor = kundenInfo != null ? kundenInfo.getCyviNor() : null;
            String cyvinorId = cyviNor != null ? cyviNor.getCyvinorId() : null;
            if (cyvinorId != null) {
                hasCyvinor = true;
            }
        }
        Boolean lastMinuteGalrolioVerwendet = auftragsbestaetigung.getLastMinuteGalrolioVerwendet();
        // A missing last-minute value counts as not used.
        if (lastMinuteGalrolioVerwendet != null) {
            lastMinuteUsed = lastMinuteGalrolioVerwendet.booleanValue();
        }
        // The order number is inserted into a prefixed format string.
        String orderNumber = this.context.getString(R.string.orderNumberPrefix, auftragsbestaetigung.getAuftragsnummer());
        boolean includesNewTortaTraForConfirmation = AuftragsTypeKt.includesNewTortaTra(auftragsbestaetigung.getAuftragsType());
        boolean hasNoNewsletterConsent = hasNoNewsletterConsent(kundenInfo);
        db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Produkt iconProdukt = auftragsbestaetigung.getProdukt();
        // Icon and notice read the same product flag, so they always agree, and a null product
        // behaves like false for both.
        int tortaTraIcon = tortaTraIcon(iconProdukt != null ? iconProdukt.getEmobileBcUnterdrueckt() : null);
        db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Produkt noticeProdukt = auftragsbestaetigung.getProdukt();
        String tortaTraNotice = tortaTraNotice(noticeProdukt != null ? noticeProdukt.getEmobileBcUnterdrueckt() : null);
        Intrinsics.checkNotNull(orderNumber);
        return new WeltaroUiModel(reisender, orderNumber, voucherRefunds, crossSellItems, hasCyvinor, includesNewTortaTraForConfirmation, orderItems, hasNoNewsletterConsent, tortaTraIcon, tortaTraNotice, lastMinuteUsed);
    }
}
