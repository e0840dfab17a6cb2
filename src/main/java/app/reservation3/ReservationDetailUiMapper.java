/*
 * Maps one reservation offer and the basket into the detail screen model, and updates that model
 * when the travel direction or the standard/alternative choice changes. buildUiModel assembles
 * section items from the SeatSelectionMapper base class, an optional alternative-selection entry,
 * a traveller header from the trip data loader, and the change status, info texts and price tab
 * computed by the public helpers here. updateForDirection and updateSelection take an existing
 * model and copy it with new values, moving ADDED states to their MODIFIED counterparts.
 */
package app.reservation3;

import android.content.Context;

import app.data.trip.TripDataLoader;
import app.offer.ui.ChangeStatus;
import app.ticketui.AlternativeSelectionUiModel;
import app.ticketui.ContingentType;
import app.ticketui.TravellerHeaderUiModel;
import app.basket.model.ElvenorDetailsUiModel;
import app.travel.TravelFormatter;
import price.model.PreislascheUiModel;
import price.model.ReservationUiModel;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.beldalin.AlternativerReservierungsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsInfoText;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenor;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenorOption;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationDetailUiMapper extends SeatSelectionMapper {
    private final Context context5;
    /**
     * Supplies the traveller header through loadTripData in buildUiModel.
     */
    private final TripDataLoader reisendenHeaderMapper;


    public ReservationDetailUiMapper(Context context, TripDataLoader reisendenHeaderUiMapper) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reisendenHeaderUiMapper, "reisendenHeaderUiMapper");
        this.context5 = context;
        this.reisendenHeaderMapper = reisendenHeaderUiMapper;
    }


    /**
     * Derives the state from the offer and the basket reservations matched to it: no offer gives
     * UNKNOWN, no existing reservations give POSSIBLE, and otherwise a PFLICHT option among them
     * selects the obligatory variant of ADDED or, when isModification is set, of MODIFIED.
     */
    public final ChangeStatus reservationStatus(ReservierungsAngebot reservierungsAngebot, List<WarenkorbElvenor> warenkorbReservierungen, boolean isModification) {
        Intrinsics.checkNotNullParameter(warenkorbReservierungen, "warenkorbReservierungen");
        ChangeStatus changeStatus;
        if (reservierungsAngebot != null) {
            // true when any of the existing reservations is mandatory
            boolean hasExistingMandat = false;
            // The scan runs before the emptiness check below; for an empty list it finds nothing
            // and POSSIBLE is chosen anyway.
            if (!(warenkorbReservierungen instanceof Collection) || !((Collection) warenkorbReservierungen).isEmpty()) {
                Iterator it = warenkorbReservierungen.iterator();

                while (it.hasNext()) {
                    if (((WarenkorbElvenor) it.next()).getOption() == WarenkorbElvenorOption.PFLICHT) {
                        hasExistingMandat = true;
                        break;
                    }
                }
            }

            // Example: one reservation with option PFLICHT and isModification false gives
            // ADDED_OBLIGATORY; the same with isModification true gives MODIFIED_OBLIGATORY.
            if (warenkorbReservierungen.isEmpty()) {
                changeStatus = ChangeStatus.POSSIBLE;
            } else if (isModification) {
                if (hasExistingMandat) {
                    changeStatus = ChangeStatus.MODIFIED_OBLIGATORY;
                } else {
                    if (hasExistingMandat) {
                        throw new NoWhenBranchMatchedException();
                    }

                    changeStatus = ChangeStatus.MODIFIED;
                }
            } else if (hasExistingMandat) {
                changeStatus = ChangeStatus.ADDED_OBLIGATORY;
            } else {
                changeStatus = ChangeStatus.ADDED;
            }

            if (changeStatus != null) {
                return changeStatus;
            }
        }

        return ChangeStatus.UNKNOWN;
    }

    /**
     * Prefers the info texts of the matched basket position and falls back to those of the offer's
     * standard context; when neither exists, or the base-class conversion yields null, an empty
     * list is returned.
     */
    public final List infoTexts(ReservierungsAngebot reservierungsAngebot, ReservierungsPosition matchedReservierungsPosition) {
        List<ReservierungsInfoText> infoTexte;
        if (matchedReservierungsPosition == null || (infoTexte = matchedReservierungsPosition.getInfoTexte()) == null) {
            if (reservierungsAngebot != null) {
                ReservierungsKontext standard = reservierungsAngebot.getStandard();
                infoTexte = standard != null ? standard.getInfoTexte() : null;
            } else {
                infoTexte = null;
            }
        }

        if (infoTexte != null) {
            List infoItems = this.toInfoTextItems(infoTexte);
            if (infoItems != null) {
                return infoItems;
            }
        }

        return CollectionsKt.emptyList();
    }

    /**
     * Uses the same precedence as infoTexts: the matched position's price first, then the standard
     * context price; with no price at all the text is an empty string. The tab carries the generic
     * price title and an empty item list.
     */
    public final PreislascheUiModel priceUi(ReservierungsAngebot reservierungsAngebot, ReservierungsPosition matchedReservierungsPosition) {
        Preis priceForDetails;
        if (matchedReservierungsPosition == null || (priceForDetails = matchedReservierungsPosition.getPreis()) == null) {
            if (reservierungsAngebot != null) {
                ReservierungsKontext standard = reservierungsAngebot.getStandard();
                priceForDetails = standard != null ? standard.getPreis() : null;
            } else {
                priceForDetails = null;
            }
        }

        String priceText;
        if (priceForDetails == null || (priceText = TravelFormatter.INSTANCE.formatPriceValue(priceForDetails)) == null) {
            priceText = "";
        }

        return new PreislascheUiModel(R.string.preis, priceText, false, CollectionsKt.emptyList(), null, 16, null);
    }

    /**
     * Rebuilds the sections for the given direction from this single offer. An ADDED or
     * ADDED_OBLIGATORY state becomes the matching MODIFIED state; every other state, including
     * POSSIBLE and UNKNOWN, is kept.
     */
    public final ReservationUiModel updateForDirection(ReservationUiModel uiModel, Verbindung verbindung, ReservierungsAngebot reservierungsAngebot, Warenkorb warenkorb, Map currentSelections, Fahrtrichtung fahrtrichtung) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "reservierungsAngebot");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Intrinsics.checkNotNullParameter(currentSelections, "currentSelections");
        Intrinsics.checkNotNullParameter(fahrtrichtung, "fahrtrichtung");
        ChangeStatus changeStatus = uiModel.getState();
        switch (changeStatus) {
            case ADDED:
                changeStatus = ChangeStatus.MODIFIED;
                break;
            case ADDED_OBLIGATORY:
                changeStatus = ChangeStatus.MODIFIED_OBLIGATORY;
                break;
            default:
                break;
        }

        // only the sections and the state change
        return ReservationUiModel.copy$default(uiModel,
                this.buildSectionItems(verbindung, CollectionsKt.listOf(reservierungsAngebot), warenkorb, currentSelections, fahrtrichtung),
                changeStatus, null, null, null, null, 60, null);
    }

    /**
     * Switches the model between the standard and the alternative context of the offer.
     * hasActiveSelection decides whether a modified state stays modified or falls back to the
     * added state, e.g. MODIFIED with no active selection becomes ADDED, while ADDED always
     * becomes MODIFIED.
     */
    public final ReservationUiModel updateSelection(ReservationUiModel uiModel, ReservierungsAngebot reservierungsAngebot, boolean isAlternative, boolean hasActiveSelection) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "reservierungsAngebot");
        ChangeStatus changeStatus = uiModel.getState();
        switch (changeStatus) {
            case ADDED:
                changeStatus = ChangeStatus.MODIFIED;
                break;
            case MODIFIED:
                changeStatus = hasActiveSelection ? ChangeStatus.MODIFIED : ChangeStatus.ADDED;
                break;
            case ADDED_OBLIGATORY:
                changeStatus = ChangeStatus.MODIFIED_OBLIGATORY;
                break;
            case MODIFIED_OBLIGATORY:
                changeStatus = hasActiveSelection ? ChangeStatus.MODIFIED_OBLIGATORY : ChangeStatus.ADDED_OBLIGATORY;
                break;
            default:
                break;
        }

        AlternativeSelectionUiModel quota = uiModel.getQuota();
        // The quota entry, when present, is copied with its selected flag set to isAlternative.
        AlternativeSelectionUiModel updatedQuota = quota != null
                ? AlternativeSelectionUiModel.copy$default(quota, null, 0, isAlternative, 3, null)
                : null;
        ReservierungsKontext standard = reservierungsAngebot.getStandard();
        AlternativerReservierungsKontext alternative = reservierungsAngebot.getAlternative();
        // The alternative price is used only when it is both requested and present, so
        // isAlternative with no alternative shows the standard price.
        String priceText = TravelFormatter.INSTANCE.formatPriceValue(isAlternative && alternative != null ? alternative.getPreis() : standard.getPreis());
        List infoItems;
        if (isAlternative) {
            List<ReservierungsInfoText> infoTexte;
            // Alternative info texts fall back to the standard ones when the alternative or its
            // texts are missing.
            if (alternative == null || (infoTexte = alternative.getInfoTexte()) == null) {
                infoTexte = standard.getInfoTexte();
            }
            infoItems = this.toInfoTextItems(infoTexte);
        } else {
            infoItems = this.toInfoTextItems(standard.getInfoTexte());
        }

        List items = uiModel.getHeadline().getItems();
        PreislascheUiModel preisview = uiModel.getHeadline();
        // Every headline line is copied with the one new price text.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (Object item : items) {
            ElvenorDetailsUiModel it = (ElvenorDetailsUiModel) item;
            destination.add(ElvenorDetailsUiModel.copy$default(it, null, null, priceText, 0, null, null, 0, null, 251, null));
        }

        List updatedItems = (List) destination;
        // The copy passes the new state, info items, price headline and quota.
        return ReservationUiModel.copy$default(uiModel, null, changeStatus, infoItems,
                PreislascheUiModel.copy$default(preisview, 0, priceText, false, updatedItems, null, 21, null),
                updatedQuota, null, 33, null);
    }

    /**
     * Assembles the detail model for one offer; fahrtrichtung must not be HINRUECK, which raises
     * IllegalArgumentException. quotaCount and userSelected feed the alternative-selection entry,
     * and welvovel and pelteLinStatus go to the traveller header.
     */
    public final ReservationUiModel buildUiModel(Verbindung verbindung, ReservierungsAngebot reservierungsAngebot, Warenkorb warenkorb, ReservierungsPosition matchedReservierungsPosition, Map currentSelections, boolean isModification, Fahrtrichtung fahrtrichtung, int quotaCount, boolean userSelected, List welvovel, PelteLinStatus pelteLinStatus) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "reservierungsAngebot");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Intrinsics.checkNotNullParameter(currentSelections, "currentSelections");
        Intrinsics.checkNotNullParameter(fahrtrichtung, "fahrtrichtung");
        Intrinsics.checkNotNullParameter(welvovel, "welvovel");
        List sections = this.buildSectionItems(verbindung, CollectionsKt.listOf(reservierungsAngebot), warenkorb, currentSelections, fahrtrichtung);
        if (fahrtrichtung == Fahrtrichtung.HINRUECK) {
            String message = "Need to specify either HIN or RUECK".toString();
            throw new IllegalArgumentException(message);
        }

        AlternativerReservierungsKontext alternative = reservierungsAngebot.getAlternative();
        AlternativeSelectionUiModel alternativeSelectionUiModel = null;
        if (alternative != null) {
            // only quota and PelteLin alternatives are offered for selection
            if (alternative.getKontextTyp() != AlternativerReservierungsKontext.KontextTyp.GALROLIO
                    && alternative.getKontextTyp() != AlternativerReservierungsKontext.KontextTyp.PELTELIN) {
                alternative = null;
            }

            // E.g. a GALROLIO alternative with quotaCount 3 gives an entry of the mapped
            // contingent type with count 3 and selected flag userSelected; other context types
            // leave the entry null.
            if (alternative != null) {
                ContingentType contingentType = this.mapKontextType(alternative.getKontextTyp());
                alternativeSelectionUiModel = new AlternativeSelectionUiModel(contingentType, quotaCount, userSelected);
            }
        }

        TravellerHeaderUiModel reisendenHeader = this.reisendenHeaderMapper.loadTripData(welvovel, pelteLinStatus);
        List reservierungen;
        // Without a matched position, or with a position lacking reservations, the status is
        // computed from an empty list and so becomes POSSIBLE.
        if (matchedReservierungsPosition == null || (reservierungen = matchedReservierungsPosition.getReservierungen()) == null) {
            reservierungen = CollectionsKt.emptyList();
        }

        ChangeStatus changeStatus = this.reservationStatus(reservierungsAngebot, reservierungen, isModification);
        List infoItems = this.infoTexts(reservierungsAngebot, matchedReservierungsPosition);
        PreislascheUiModel priceTab = this.priceUi(reservierungsAngebot, matchedReservierungsPosition);
        // Status, info texts and price all read the same matched position, so they follow the same
        // basket entry.
        return new ReservationUiModel(sections, changeStatus, infoItems, priceTab, alternativeSelectionUiModel, reisendenHeader);
    }
}
