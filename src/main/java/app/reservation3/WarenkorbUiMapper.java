/*
 * Maps a list of reservation offers and the basket into the selected-reservation summary model,
 * with a total, per-line prices, info texts and a payment-fee line. buildUiModel builds the full
 * model once, using the position mapper for price lines and the SeatSelectionMapper base for
 * sections and info-text items; applyPrices recomputes the total and line prices when the choice
 * between standard and alternative prices changes. sumPrices and priceOf hold the shared price
 * rule: the alternative price is used only when requested and present. totalLabel builds a
 * separate loading model holding the vehicle section count and a zero total.
 */
package app.reservation3;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.ticketui.AlternativeSelectionUiModel;
import app.ticketui.ContingentType;
import app.ticketui.SelectedReservationLoadingUiModel;
import app.ticketui.SelectedReservationUiModel;
import app.basket.model.ElvenorDetailsUiModel;
import app.basket.model.WarenkorbUiModel;
import app.travel.TravelFormatter;
import price.model.PreislascheUiModel;

import db.vendo.android.vendigator.domain.model.beldalin.AlternativerReservierungsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsmittelentgeltPosition;

import de.hafas.android.db.huawei.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WarenkorbUiMapper extends SeatSelectionMapper {
    private final Context context4;
    /**
     * Turns the basket into the price-detail lines that buildUiModel then adjusts by index.
     */
    private final ReservationPositionMapper reservationMapper;


    public WarenkorbUiMapper(Context context, ReservationPositionMapper warenkorbReservationMapper) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(warenkorbReservationMapper, "warenkorbReservationMapper");
        this.context4 = context;
        this.reservationMapper = warenkorbReservationMapper;
    }


    /**
     * Adds up the chosen price of each offer with BigDecimal, starting from zero; e.g. standard
     * prices 4.50 and 6.00 give 10.50. The list must not be empty, because the currency is read
     * from the first offer and CollectionsKt.first throws on an empty list.
     */
    private final Preis sumPrices(List<ReservierungsAngebot> reservierungsAngebot, boolean showAlternative) {
        List<ReservierungsAngebot> list = reservierungsAngebot;
        List list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();

        while (it.hasNext()) {
            list2.add(this.priceOf((ReservierungsAngebot) it.next(), showAlternative));
        }

        BigDecimal valueOf = BigDecimal.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");

        for (Iterator it3 = list2.iterator(); it3.hasNext(); ) {
            Preis it2 = (Preis) it3.next();
            valueOf = valueOf.add(it2.getBetrag());
            Intrinsics.checkNotNullExpressionValue(valueOf, "add(...)");
        }

        // the currency is taken from the first offer
        return new Preis(valueOf, ((ReservierungsAngebot) CollectionsKt.first(reservierungsAngebot)).getStandard().getPreis().getWaehrung());
    }

    /**
     * Returns the alternative price when showAlternative is set and the offer has an alternative
     * with a price, else the standard price; e.g. showAlternative with no alternative gives the
     * standard price.
     */
    private final Preis priceOf(ReservierungsAngebot angebot, boolean showAlternative) {
        Preis preis;
        if (showAlternative) {
            AlternativerReservierungsKontext alternativerReservierungsKontext = angebot.getAlternative();
            if (alternativerReservierungsKontext == null || (preis = alternativerReservierungsKontext.getPreis()) == null) {
                preis = angebot.getStandard().getPreis();
            }
        } else {
            preis = angebot.getStandard().getPreis();
        }

        return preis;
    }

    /**
     * Counts the connection sections for which isFahrzeug returns true and pairs that count with
     * the total-price label and a zero amount formatted in EUR; e.g. three sections of which two
     * pass isFahrzeug give a count of 2.
     */
    public final SelectedReservationLoadingUiModel totalLabel(Verbindung verbindung) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Iterable verbindungsAbschnitte = verbindung.getVerbindungsAbschnitte();
        int count = 0;
        if (!(verbindungsAbschnitte instanceof Collection) || !((Collection) verbindungsAbschnitte).isEmpty()) {
            Iterator it = verbindungsAbschnitte.iterator();

            while (it.hasNext()) {
                // The count check throws once the int wraps past Integer.MAX_VALUE.
                if (VerbindungsabschnittKt.isFahrzeug((Verbindungsabschnitt) it.next()) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }

        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        BigDecimal ZERO = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(ZERO, "ZERO");
        String formatPriceValue = travelFormatter.formatPriceValue(new Preis(ZERO, "EUR"));

        return new SelectedReservationLoadingUiModel(count, R.string.totalPriceLabel, formatPriceValue);
    }

    /**
     * Flattens the info texts of every reservation position of every basket position, in basket
     * order, into one list of info items; an empty basket yields an empty list.
     */
    public final List infoTexts(Warenkorb warenkorb) {
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Iterable positionen = warenkorb.getPositionen();
        Collection collection = new ArrayList();

        for (Object positionElement : positionen) {
            WarenkorbPosition it = (WarenkorbPosition) positionElement;
            Iterable reservierungsPositionen = it.getReservierungsPositionen();
            Collection collection2 = new ArrayList();

            for (Object reservierungsElement : reservierungsPositionen) {
                ReservierungsPosition it2 = (ReservierungsPosition) reservierungsElement;
                CollectionsKt.addAll(collection2, (Iterable) this.toInfoTextItems(it2.getInfoTexte()));
            }

            CollectionsKt.addAll(collection, collection2);
        }

        return (List) collection;
    }

    /**
     * Recomputes prices for an existing model: the total comes from sumPrices, and the price line
     * at index i gets the price of offer i. Lines beyond the end of the offer list keep their old
     * text, e.g. three lines and two offers leave the third line unchanged. The offer list must
     * not be empty, as sumPrices reads its first element.
     */
    public final SelectedReservationUiModel applyPrices(SelectedReservationUiModel uiModel, List<ReservierungsAngebot> reservierungsAngebot, boolean showAlternative) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "reservierungsAngebot");
        AlternativeSelectionUiModel quota = uiModel.getQuota();
        // only the "selected" flag of the quota changes
        AlternativeSelectionUiModel alternativeSelectionUiModel = quota != null
                ? AlternativeSelectionUiModel.copy$default(quota, null, 0, showAlternative, 3, null)
                : null;

        String formatPriceValue = TravelFormatter.INSTANCE.formatPriceValue(this.sumPrices(reservierungsAngebot, showAlternative));
        List items = uiModel.getPriceTab().getItems();
        PreislascheUiModel preislasche = uiModel.getPriceTab();
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        int index = 0;
        for (Object item : items) {
            int nextIndex = index + 1;
            // The index check throws if the counter wraps negative on an extremely long list.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ElvenorDetailsUiModel it2 = (ElvenorDetailsUiModel) item;
            ReservierungsAngebot angebotPosition = (ReservierungsAngebot) CollectionsKt.getOrNull(reservierungsAngebot, index);
            if (angebotPosition != null) {
                // only the price text of the line changes
                ElvenorDetailsUiModel it4 = ElvenorDetailsUiModel.copy$default(it2, null, null,
                        TravelFormatter.INSTANCE.formatPriceValue(this.priceOf(angebotPosition, showAlternative)), 0, null,
                        null, 0, null, 251, null);
                if (it4 != null) {
                    it2 = it4;
                }
            }

            collection.add(it2);
            index = nextIndex;
        }

        List preislasche2 = (List) collection;

        // The copy passes the new price tab and quota.
        return SelectedReservationUiModel.copy$default(uiModel, null, null,
                PreislascheUiModel.copy$default(preislasche, 0, formatPriceValue, false, preislasche2, null, 21, null),
                alternativeSelectionUiModel, 3, null);
    }

    /**
     * Builds the full model. The quota choice is offered only when every offer has a GALROLIO
     * alternative; its type is taken from the first offer.
     */
    public final SelectedReservationUiModel buildUiModel(Verbindung verbindung, List<ReservierungsAngebot> reservierungsAngebote, Warenkorb warenkorb, Map currentSelections, int quotaCount, boolean shouldShowAlternative) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(reservierungsAngebote, "reservierungsAngebote");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Intrinsics.checkNotNullParameter(currentSelections, "currentSelections");

        AlternativeSelectionUiModel alternativeSelectionUiModel;
        boolean allGalrolio;
        // For an empty list allGalrolio stays true and the first offer is read next, so callers
        // must pass at least one offer.
        if (reservierungsAngebote instanceof Collection && reservierungsAngebote.isEmpty()) {
            allGalrolio = true;
        } else {
            allGalrolio = true;
            for (ReservierungsAngebot it : reservierungsAngebote) {
                AlternativerReservierungsKontext alternativerReservierungsKontext = it.getAlternative();
                // An offer with no alternative counts as non-GALROLIO and ends the check; e.g. a
                // GALROLIO offer followed by one without an alternative turns the choice off.
                if ((alternativerReservierungsKontext != null ? alternativerReservierungsKontext.getKontextTyp() : null) != AlternativerReservierungsKontext.KontextTyp.GALROLIO) {
                    allGalrolio = false;
                    break;
                }
            }
        }

        if (!allGalrolio) {
            alternativeSelectionUiModel = null;
        } else {
            AlternativerReservierungsKontext firstAlternative = ((ReservierungsAngebot) CollectionsKt.first(reservierungsAngebote)).getAlternative();
            if (firstAlternative != null) {
                AlternativerReservierungsKontext.KontextTyp kontextTyp = firstAlternative.getKontextTyp();
                if (kontextTyp != null) {
                    ContingentType contingentType = this.mapKontextType(kontextTyp);
                    alternativeSelectionUiModel = new AlternativeSelectionUiModel(contingentType, quotaCount, shouldShowAlternative);
                } else {
                    alternativeSelectionUiModel = null;
                }
            } else {
                alternativeSelectionUiModel = null;
            }
        }

        // Alternative prices count toward the total only when they are requested and a quota entry
        // exists; without the entry shouldShowAlternative has no effect on prices.
        Preis preis = this.sumPrices(reservierungsAngebote, shouldShowAlternative && alternativeSelectionUiModel != null);
        Iterable mappedReservierungsDetails = this.reservationMapper.mapPositions(warenkorb);
        List detailItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(mappedReservierungsDetails, 10));
        int index = 0;

        for (Object item : mappedReservierungsDetails) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ElvenorDetailsUiModel it = (ElvenorDetailsUiModel) item;
            if (shouldShowAlternative && alternativeSelectionUiModel != null) {
                // Line i is repriced from offer i with its alternative price, formatted with
                // formatPrice rather than formatPriceValue; lines with no matching offer keep the
                // mapper's text.
                ReservierungsAngebot angebotPosition = (ReservierungsAngebot) CollectionsKt.getOrNull(reservierungsAngebote, index);
                if (angebotPosition != null) {
                    Preis priceForDetailsLine = priceOf(angebotPosition, true);
                    ElvenorDetailsUiModel it2 = ElvenorDetailsUiModel.copy$default(it, null, null,
                            TravelFormatter.INSTANCE.formatPrice(priceForDetailsLine), 0, null, null, 0, null, 251, null);
                    if (it2 != null) {
                        it = it2;
                    }
                }
            }

            detailItems.add(it);
            index = nextIndex;
        }

        ZahlungsmittelentgeltPosition zmePosition = warenkorb.getZmePosition();
        WarenkorbUiModel.ZahlungsmittelentgeltInfo zmeInfo = null;
        // The payment-fee line appears only when the basket has a fee position; it shows a card
        // icon, a fixed title, the fee name and its formatted price.
        if (zmePosition != null) {
            String zahlungpostpreis = context4.getString(R.string.renrevelEntgelte);
            Intrinsics.checkNotNullExpressionValue(zahlungpostpreis, "getString(...)");

            String name = zmePosition.getName();
            String priceText = TravelFormatter.INSTANCE.formatPriceValue(zmePosition.getPreis());
            zmeInfo = new WarenkorbUiModel.ZahlungsmittelentgeltInfo(R.drawable.ic_generic_card, zahlungpostpreis, name, priceText);
        }

        // Sections are always built for HINFAHRT here, covering every offer in the list.
        List sections = this.buildSectionItems(verbindung, reservierungsAngebote, warenkorb, currentSelections, Fahrtrichtung.HINFAHRT);
        List infoItems = this.infoTexts(warenkorb);
        String totalPriceText = TravelFormatter.INSTANCE.formatPrice(preis);
        // The tab carries the detail lines, the total formatted with formatPrice and the optional
        // fee info.
        PreislascheUiModel priceTab = new PreislascheUiModel(R.string.totalPriceLabel, totalPriceText, true, detailItems, zmeInfo);

        return new SelectedReservationUiModel(sections, infoItems, priceTab, alternativeSelectionUiModel);
    }
}
