/*
 * Converts basket offer markers into option tile models and reorders marker lists.
 * toReservationItem branches on the concrete marker type, ReservationStateUiModel, UpsellUiModel
 * or CrosssellUiModel, and maps each one field by field into an OptionTileUiModel with a matching
 * OfferType; any other type gives null. prioritizeAlreadyAdded returns a new list with at most one
 * already added entry moved to index 0 and leaves the input untouched. Both helpers take the
 * marker or the list as their first parameter.
 */
package app.basket.model;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.offer.ui.ChangeStatus;

public abstract class ItemMappingKt {
    /**
     * Callers must handle a null result, which comes back for any OfferMarker that is none of the
     * three handled types.
     */
    public static final OptionTileUiModel toReservationItem(OfferMarker $this$toReservationItem) {
        boolean z;
        Integer icon;
        String title;
        String priceInfo;
        String text;
        String noteText;
        List notes;
        String auslastungsText;
        boolean partialOnly;
        OptionTileUiModel out;
        Intrinsics.checkNotNullParameter($this$toReservationItem, "<this>");
        if ($this$toReservationItem instanceof ReservationStateUiModel) {
            // The first tile flag is true for every state except POSSIBLE and UNKNOWN. Example:
            // POSSIBLE gives false, while any other ChangeStatus constant gives true.
            z = ((ReservationStateUiModel) $this$toReservationItem).getState() != ChangeStatus.POSSIBLE && ((ReservationStateUiModel) $this$toReservationItem).getState() != ChangeStatus.UNKNOWN;
            icon = ((ReservationStateUiModel) $this$toReservationItem).getIcon();
            title = ((ReservationStateUiModel) $this$toReservationItem).getTitle();
            priceInfo = ((ReservationStateUiModel) $this$toReservationItem).getPriceInfo();
            Iterable iterable = ((ReservationStateUiModel) $this$toReservationItem).getNotes();
            // Sized from the note list when it is a Collection, and to 10 otherwise. It is filled
            // with each note's text in the original order, and every element must be a
            // ReservationNoteUiModel or the cast fails.
            ArrayList noteTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                ReservationNoteUiModel it = (ReservationNoteUiModel) item;
                noteTexts.add(it.getText());
            }
            notes = noteTexts;
            auslastungsText = ((ReservationStateUiModel) $this$toReservationItem).getAuslastungsText();
            partialOnly = ((ReservationStateUiModel) $this$toReservationItem).getPartialOnly();
            OfferType offerType = OfferType.Reservation;
            text = ((ReservationStateUiModel) $this$toReservationItem).getReservierungsAngebotId();
            // Reservation tiles are the only ones that carry auslastungsText and
            // reservierungsAngebotId. They pass false in the seventh argument and partialOnly in
            // the eighth.
            out = new OptionTileUiModel(z, icon, title, priceInfo, notes, auslastungsText, false, partialOnly, offerType, text);
        } else if ($this$toReservationItem instanceof UpsellUiModel) {
            z = ((UpsellUiModel) $this$toReservationItem).isAlreadyAdded();
            icon = ((UpsellUiModel) $this$toReservationItem).getIcon();
            title = ((UpsellUiModel) $this$toReservationItem).getTitle();
            priceInfo = ((UpsellUiModel) $this$toReservationItem).getPriceInfo();
            noteText = ((UpsellUiModel) $this$toReservationItem).getNotes();
            // A single note string becomes a one-element list and a null note becomes an empty
            // list, so the tile never receives a null list.
            if (noteText == null || (notes = CollectionsKt.listOf(noteText)) == null) {
                notes = CollectionsKt.emptyList();
            }
            partialOnly = ((UpsellUiModel) $this$toReservationItem).isDisabled();
            OfferType offerType = OfferType.Upsell;
            // Upsell tiles pass isDisabled in the seventh argument and false in the eighth, the
            // reverse of the reservation branch, and leave auslastungsText and the id null.
            out = new OptionTileUiModel(z, icon, title, priceInfo, notes, null, partialOnly, false, offerType, null);
        } else if ($this$toReservationItem instanceof CrosssellUiModel) {
            z = ((CrosssellUiModel) $this$toReservationItem).isAlreadyAdded();
            icon = ((CrosssellUiModel) $this$toReservationItem).getIcon();
            title = ((CrosssellUiModel) $this$toReservationItem).getTitle();
            priceInfo = ((CrosssellUiModel) $this$toReservationItem).getPriceInfo();
            noteText = ((CrosssellUiModel) $this$toReservationItem).getNotes();
            if (noteText == null || (notes = CollectionsKt.listOf(noteText)) == null) {
                notes = CollectionsKt.emptyList();
            }
            partialOnly = ((CrosssellUiModel) $this$toReservationItem).isDisabled();
            OfferType offerType = OfferType.Crossell;
            // Same shape as the upsell branch; only the OfferType differs.
            out = new OptionTileUiModel(z, icon, title, priceInfo, notes, null, partialOnly, false, offerType, null);
        } else {
            out = null;
        }
        return out;
    }


    // Moves the first already added upsell (or, if none, crosssell) to the front.
    public static final List<OfferMarker> prioritizeAlreadyAdded(List<? extends OfferMarker> $this$prioritizeAlreadyAdded) {
        Intrinsics.checkNotNullParameter($this$prioritizeAlreadyAdded, "<this>");
        // An added upsell wins over any added crosssell, even one that comes earlier in the list;
        // the crosssell scan below runs only when no such upsell exists.
        Object alreadyAddedUpsell = null;
        Iterator iterator = $this$prioritizeAlreadyAdded.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if ((item instanceof UpsellUiModel) && ((UpsellUiModel) item).isAlreadyAdded()) {
                alreadyAddedUpsell = item;
                break;
            }
        }
        Object alreadyAdded = alreadyAddedUpsell;
        if (alreadyAdded == null) {
            Object alreadyAddedCrosssell = null;
            for (Object item : $this$prioritizeAlreadyAdded) {
                if ((item instanceof CrosssellUiModel) && ((CrosssellUiModel) item).isAlreadyAdded()) {
                    alreadyAddedCrosssell = item;
                    break;
                }
            }
            alreadyAdded = alreadyAddedCrosssell;
        }
        // Works on a mutable copy, so the caller's list is never changed. remove takes out the
        // first equal element, which is the found element itself, because any equal element would
        // have matched earlier in the scan. Example: [C(added), U, U(added)] becomes [U(added),
        // C(added), U].
        List mutableList = CollectionsKt.toMutableList((Collection) $this$prioritizeAlreadyAdded);
        if (alreadyAdded != null) {
            mutableList.remove(alreadyAdded);
            mutableList.add(0, alreadyAdded);
        }
        // Returns a new list even when nothing moved, holding the same elements in the same order.
        return CollectionsKt.toList((Iterable) mutableList);
    }
}
