/*
 * Holds an immutable snapshot of everything a contextual support view shows. It covers a message
 * with its colour value, a progress int, the items, previousItems and nextItems lists, two section
 * positions, several flags, an indicator drawable id and a list of ids. All five reference fields
 * are required non-null, so no accessor returns null. Equality, hashing and printing use all
 * seventeen fields.
 */
package app.contextual;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualSupportViewModel {
    private final List tortaTraIds;
    /**
     * currentAbschnittPosition and currentAbschnittToShow are separate ints, both stored without
     * checks. Nothing here ties them together or bounds them by the size of items.
     */
    private final int currentAbschnittPosition;

    private final List items;

    private final List nextItems;

    private final List previousItems;

    private final String message;
    private final boolean showAlternativeButton;
    private final int umreserviertIndicatorDrawable;
    private final boolean bribelorAufgehoben;
    private final boolean privaterKundenkontobezug;
    private final int progress;
    private final boolean hasWarnings;
    private final int currentAbschnittToShow;
    private final boolean didCurrentAbschnittChange;
    private final boolean didReiseChange;
    private final boolean hasTicket;

    private final int expandedMessageColor;

    /**
     * message, items, previousItems, nextItems and tortaTraIds are required non-null; the lists
     * are stored as given, so later mutation by the caller is visible here and alters equality and
     * hashing.
     */
    public ContextualSupportViewModel(String message, int expandedMessageColor, int progress, List items, List previousItems, List nextItems, int currentAbschnittPosition, boolean didCurrentAbschnittChange, boolean didReiseChange, boolean hasWarnings, boolean hasTicket, int currentAbschnittToShow, boolean bribelorAufgehoben, int umreserviertIndicatorDrawable, boolean showAlternativeButton, boolean privaterKundenkontobezug, List tortaTraIds) {
        // These checks run before any assignment, so a null argument throws before the object is
        // built. The first null among message, items, previousItems, nextItems and tortaTraIds, in
        // that order, is the one reported.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(previousItems, "previousItems");
        Intrinsics.checkNotNullParameter(nextItems, "nextItems");
        Intrinsics.checkNotNullParameter(tortaTraIds, "tortaTraIds");
        this.message = message;
        this.expandedMessageColor = expandedMessageColor;
        this.progress = progress;
        this.items = items;
        this.previousItems = previousItems;
        this.nextItems = nextItems;
        this.currentAbschnittPosition = currentAbschnittPosition;
        this.didCurrentAbschnittChange = didCurrentAbschnittChange;
        this.didReiseChange = didReiseChange;
        this.hasWarnings = hasWarnings;
        this.hasTicket = hasTicket;
        this.currentAbschnittToShow = currentAbschnittToShow;
        this.bribelorAufgehoben = bribelorAufgehoben;
        this.umreserviertIndicatorDrawable = umreserviertIndicatorDrawable;
        this.showAlternativeButton = showAlternativeButton;
        this.privaterKundenkontobezug = privaterKundenkontobezug;
        this.tortaTraIds = tortaTraIds;
    }

    @Override
    public boolean equals(Object other) {
        // An instance is equal to itself before any field is inspected, even if one of its lists
        // has been changed since construction.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ContextualSupportViewModel)) {
            return false;
        }
        ContextualSupportViewModel contextualSupportViewModel = (ContextualSupportViewModel) other;
        // Compares the fields in constructor order with &&, so evaluation stops at the first
        // mismatch. The list fields use their own equals. For standard List implementations that
        // means the same size and pairwise equal elements in order.
        if (Intrinsics.areEqual(this.message, contextualSupportViewModel.message) && this.expandedMessageColor == contextualSupportViewModel.expandedMessageColor && this.progress == contextualSupportViewModel.progress && Intrinsics.areEqual(this.items, contextualSupportViewModel.items) && Intrinsics.areEqual(this.previousItems, contextualSupportViewModel.previousItems) && Intrinsics.areEqual(this.nextItems, contextualSupportViewModel.nextItems) && this.currentAbschnittPosition == contextualSupportViewModel.currentAbschnittPosition && this.didCurrentAbschnittChange == contextualSupportViewModel.didCurrentAbschnittChange && this.didReiseChange == contextualSupportViewModel.didReiseChange && this.hasWarnings == contextualSupportViewModel.hasWarnings && this.hasTicket == contextualSupportViewModel.hasTicket && this.currentAbschnittToShow == contextualSupportViewModel.currentAbschnittToShow && this.bribelorAufgehoben == contextualSupportViewModel.bribelorAufgehoben && this.umreserviertIndicatorDrawable == contextualSupportViewModel.umreserviertIndicatorDrawable && this.showAlternativeButton == contextualSupportViewModel.showAlternativeButton && this.privaterKundenkontobezug == contextualSupportViewModel.privaterKundenkontobezug && Intrinsics.areEqual(this.tortaTraIds, contextualSupportViewModel.tortaTraIds)) {
            return true;
        }
        return false;
    }

    /**
     * The constructor takes a raw List and does not check its elements, so holding only Long
     * values is a precondition on whoever builds this model.
     */
    public final List<Long> getTortaTraIds() {
        return this.tortaTraIds;
    }

    public final int getCurrentAbschnittPosition() {
        return this.currentAbschnittPosition;
    }

    public final int getCurrentAbschnittToShow() {
        return this.currentAbschnittToShow;
    }

    public final boolean getDidCurrentAbschnittChange() {
        return this.didCurrentAbschnittChange;
    }

    public final boolean getDidReiseChange() {
        return this.didReiseChange;
    }

    public final int getExpandedMessageColor() {
        return this.expandedMessageColor;
    }

    public final boolean getHasTicket() {
        return this.hasTicket;
    }

    public final boolean getHasWarnings() {
        return this.hasWarnings;
    }

    public final List getItems() {
        // Hands out the stored reference, not a copy. The same holds for previousItems, nextItems
        // and tortaTraIds.
        return this.items;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getNextItems() {
        return this.nextItems;
    }

    public final List getPreviousItems() {
        return this.previousItems;
    }

    public final boolean getPrivaterKundenkontobezug() {
        return this.privaterKundenkontobezug;
    }

    /**
     * Returned exactly as stored. No range is enforced on progress.
     */
    public final int getProgress() {
        return this.progress;
    }

    public final boolean getShowAlternativeButton() {
        return this.showAlternativeButton;
    }

    public final int getUmreserviertIndicatorDrawable() {
        return this.umreserviertIndicatorDrawable;
    }

    public final boolean getBribelorAufgehoben() {
        return this.bribelorAufgehoben;
    }

    @Override
    public int hashCode() {
        // Folds seventeen terms with multiplier 31 in the same order as equals, with no null
        // guards because every reference field is non-null. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so flipping one flag changes the hash. For example, changing
        // privaterKundenkontobezug from false to true shifts the result by (1231 − 1237) × 31 =
        // −186, using wrapping int arithmetic.
        int iHashCode = (((((((((((((((((((((((((((((((this.message.hashCode() * 31) + Integer.hashCode(this.expandedMessageColor)) * 31) + Integer.hashCode(this.progress)) * 31) + this.items.hashCode()) * 31) + this.previousItems.hashCode()) * 31) + this.nextItems.hashCode()) * 31) + Integer.hashCode(this.currentAbschnittPosition)) * 31) + Boolean.hashCode(this.didCurrentAbschnittChange)) * 31) + Boolean.hashCode(this.didReiseChange)) * 31) + Boolean.hashCode(this.hasWarnings)) * 31) + Boolean.hashCode(this.hasTicket)) * 31) + Integer.hashCode(this.currentAbschnittToShow)) * 31) + Boolean.hashCode(this.bribelorAufgehoben)) * 31) + Integer.hashCode(this.umreserviertIndicatorDrawable)) * 31) + Boolean.hashCode(this.showAlternativeButton)) * 31) + Boolean.hashCode(this.privaterKundenkontobezug)) * 31) + this.tortaTraIds.hashCode();
        return iHashCode;
    }

    @Override
    public String toString() {
        // The label for bribelorAufgehoben is printed as isBribelorAufgehoben, differing from
        // the getter name.
        return "ContextualSupportViewModel(message=" + this.message + ", expandedMessageColor=" + this.expandedMessageColor + ", progress=" + this.progress + ", items=" + this.items + ", previousItems=" + this.previousItems + ", nextItems=" + this.nextItems + ", currentAbschnittPosition=" + this.currentAbschnittPosition + ", didCurrentAbschnittChange=" + this.didCurrentAbschnittChange + ", didReiseChange=" + this.didReiseChange + ", hasWarnings=" + this.hasWarnings + ", hasTicket=" + this.hasTicket + ", currentAbschnittToShow=" + this.currentAbschnittToShow + ", isBribelorAufgehoben=" + this.bribelorAufgehoben + ", umreserviertIndicatorDrawable=" + this.umreserviertIndicatorDrawable + ", showAlternativeButton=" + this.showAlternativeButton + ", privaterKundenkontobezug=" + this.privaterKundenkontobezug + ", tortaTraIds=" + this.tortaTraIds + ')';
    }
}
