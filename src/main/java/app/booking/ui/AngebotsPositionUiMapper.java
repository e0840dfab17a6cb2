/*
 * Builds the upsell details screen model for one offer position. createUiModel is the entry point:
 * it asks the other public methods whether the selection is already in the cart and whether the
 * cart is in an upsell context, and turns those two flags into the button state. It then picks the
 * base offer for the shown direction and maps its upsell texts and conditions into info sections.
 * It also formats the price difference, adds the bonus points alternative and takes the traveller
 * header from the loader. The mapper keeps no mutable state; the context is used only to look up
 * the conditions section title.
 */
package app.booking.ui;

import android.content.Context;

import app.api.BookingSession;
import app.booking.details.Direction;
import app.data.trip.TripDataLoader;
import app.travel.TicketLabels;
import app.travel.TravelFormatter;
import app.ticketui.AlternativeSelectionUiModel;
import app.ticketui.ContingentType;
import app.ticketui.TravellerHeaderUiModel;
import upsell.UpsellDetailsUiModel;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPositionExtensionKt;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPositionKt;
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.ChosenOfferCallsKt;
import db.vendo.android.vendigator.domain.model.beldalin.Kondition;
import db.vendo.android.vendigator.domain.model.beldalin.Upsell;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellInfo;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellText;
import db.vendo.android.vendigator.domain.model.warenkorb.KontextTyp;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbExtensionKt;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class AngebotsPositionUiMapper {
    private final Context context;
    /**
     * Source of the traveller header; only loadTripData is called on it, once per createUiModel.
     */
    private final TripDataLoader reisendenHeaderUiMapper;

    public AngebotsPositionUiMapper(Context context, TripDataLoader reisendenHeaderUiMapper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reisendenHeaderUiMapper, "reisendenHeaderUiMapper");
        this.context = context;
        this.reisendenHeaderUiMapper = reisendenHeaderUiMapper;
    }

    /**
     * Each Kondition becomes one InfoItem, in list order, built from its label, bezeichnung and
     * details. An empty list still yields a section with a title and no items, so this never
     * returns null, unlike mapUpsellInfo.
     */
    private final UpsellDetailsUiModel.InfoSection mapKonditionen(List<Kondition> konditionen) {
        Collection infoItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(konditionen, 10));
        for (Object item : konditionen) {
            Kondition it = (Kondition) item;
            // Only the first component of the pair from konditionLabel is used, read as an int;
            // the second component is ignored.
            infoItems.add(new UpsellDetailsUiModel.InfoItem(((Number) TicketLabels.INSTANCE.konditionLabel(it.getTyp()).component1()).intValue(), it.getBezeichnung(), it.getDetails()));
        }
        List infos = (List) infoItems;
        String string = this.context.getString(R.string.konditionen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new UpsellDetailsUiModel.InfoSection(string, infos);
    }

    /**
     * Returns null when there is no upsell info or it has no texts, so the model then has no
     * upsell section. Otherwise the headline becomes the section title and each text gives one
     * item with an icon looked up by its code, the short text and the long text.
     */
    private final UpsellDetailsUiModel.InfoSection mapUpsellInfo(UpsellInfo upsellInfo) {
        if (upsellInfo == null || upsellInfo.getTexts().isEmpty()) {
            return null;
        }
        List texts = upsellInfo.getTexts();
        Collection infoItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(texts, 10));
        for (Object item : texts) {
            UpsellText it = (UpsellText) item;
            infoItems.add(new UpsellDetailsUiModel.InfoItem(((Number) TicketLabels.INSTANCE.konditionLabelForCode(it.getIconId()).component1()).intValue(), it.getKurzText(), it.getLangText()));
        }
        return new UpsellDetailsUiModel.InfoSection(upsellInfo.getHeadline(), (List) infoItems);
    }

    /**
     * True when the selection is already in the cart; this makes the button disabled in
     * createButtonState.
     */
    public final boolean isSelectionApplicable(BookingSession.UpsellSelection selection, Warenkorb warenkorb) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        return selection.isInWarenkorb(warenkorb);
    }

    /**
     * Maps the cart's offer context type. STANDARD gives false, and UPSELL_PELTELIN and
     * UPSELL_ENTGELT give true. Any other constant throws NoWhenBranchMatchedException, so a new
     * KontextTyp value must be added here.
     */
    public final boolean isUpsellContext(Warenkorb warenkorb) {
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        KontextTyp kontextTyp = WarenkorbExtensionKt.getAngebotsKontextTyp(warenkorb);
        boolean z = true;
        switch (kontextTyp) {
            case STANDARD:
                z = false;
                break;
            case UPSELL_PELTELIN:
            case UPSELL_ENTGELT:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return z;
    }

    // Pair of (button enabled, button label resource id)
    public final Pair createButtonState(boolean selectionApplicable, boolean upsellContext) {
        // Decision table: applicable gives (false, applyChanges); not applicable but in an upsell
        // context gives (true, applyChanges); otherwise (true, add). For example, with false and
        // false the button is enabled and labelled add.
        Integer labelId = R.string.applyChanges;
        return selectionApplicable ? new Pair(Boolean.FALSE, labelId) : upsellContext ? new Pair(Boolean.TRUE, labelId) : new Pair(Boolean.TRUE, Integer.valueOf(R.string.add));
    }

    /**
     * Returns null when the position has no PelteLin upsell or that upsell has no required points.
     * Otherwise it returns a BAHN_BONUS alternative with the point count. It is marked selected
     * only if the selection's offers contain every PelteLin upsell context of the position; an
     * empty context list counts as selected, since containsAll of an empty collection is true.
     */
    public final AlternativeSelectionUiModel createPelteLinUpsell(AngebotsPosition angebotsPosition, BookingSession.UpsellSelection upsellSelection) {
        Intrinsics.checkNotNullParameter(angebotsPosition, "angebotsPosition");
        Intrinsics.checkNotNullParameter(upsellSelection, "upsellSelection");
        Upsell peltelinUpsell = AngebotsPositionExtensionKt.getUpsellPelteLin(angebotsPosition);
        Integer valueOf = peltelinUpsell != null ? peltelinUpsell.getBenoetigtePelteLinPunkte() : null;
        if (peltelinUpsell == null || valueOf == null) {
            return null;
        }
        return new AlternativeSelectionUiModel(ContingentType.BAHN_BONUS, valueOf, upsellSelection.getReiseAngebote().containsAll(ChosenOfferCallsKt.getUpsellPelteLinReiseAngeboteKontexte(angebotsPosition)));
    }

    public final UpsellDetailsUiModel createUiModel(AngebotsPosition angebotsPosition, BookingSession.UpsellSelection selection, Warenkorb warenkorb, Direction preselectedTab, List welvovel, PelteLinStatus pelteLinStatus) {
        Direction direction;
        BasisReiseAngebot basisReiseAngebot;
        Intrinsics.checkNotNullParameter(angebotsPosition, "angebotsPosition");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Intrinsics.checkNotNullParameter(preselectedTab, "preselectedTab");
        Intrinsics.checkNotNullParameter(welvovel, "welvovel");
        // The two flags are computed once and reused both for the button state and as separate
        // model fields.
        boolean selectionApplicable = isSelectionApplicable(selection, warenkorb);
        boolean upsellContext = isUpsellContext(warenkorb);
        Pair buttonState = createButtonState(selectionApplicable, upsellContext);
        boolean buttonEnabled = (Boolean) buttonState.component1();
        int addButtonLabelId = ((Number) buttonState.component2()).intValue();
        boolean isKombiAngebot = AngebotsPositionKt.isKombiAngebot(angebotsPosition);
        boolean isHinRueckAngebot = AngebotsPositionKt.isHinRueckAngebot(angebotsPosition);
        // A direction exists only for Kombi offers. For any other offer it stays null, so the
        // return branch below is never taken and getBasisAngebot is used.
        if (isKombiAngebot) {
            direction = preselectedTab;
        } else {
            direction = null;
        }
        // The hint flag is set for both Kombi and HinRueck offers, while isHinRueckAngebot is also
        // passed on by itself.
        boolean showHinRueckHinweis = isHinRueckAngebot || isKombiAngebot;
        // Example: a Kombi offer with preselectedTab RUECK reads getBasisAngebotKombiRueck. If the
        // selection has no return base offer, this throws instead of falling back to the outbound
        // offer.
        if (direction == Direction.RUECK) {
            basisReiseAngebot = selection.getBasisAngebotKombiRueck();
            if (basisReiseAngebot == null) {
                throw new IllegalStateException("Cannot be null, if Tab is Rueckfahrt");
            }
        } else {
            basisReiseAngebot = selection.getBasisAngebot();
        }
        TravellerHeaderUiModel travellerHeader = this.reisendenHeaderUiMapper.loadTripData(welvovel, pelteLinStatus);
        // The constructor arguments are positional: name, upsell section (may be null), conditions
        // section, formatted price difference, bonus alternative (may be null), upsellContext,
        // buttonEnabled, label id, hint flag, HinRueck flag, direction (null unless Kombi) and
        // header.
        return new UpsellDetailsUiModel(selection.getUpsell().getName(), mapUpsellInfo(basisReiseAngebot.getUpsellInfo()), mapKonditionen(basisReiseAngebot.getKonditionen()), TravelFormatter.INSTANCE.formatPrice(selection.getUpsell().getDifferenzpreis()), createPelteLinUpsell(angebotsPosition, selection), upsellContext, buttonEnabled, addButtonLabelId, showHinRueckHinweis, isHinRueckAngebot, direction, travellerHeader);
    }
}
