/*
 * Holds the display values of an upsell details view: a toolbar title, two InfoSection blocks
 * (upsellInfos and konditionen), a price string, an optional AlternativeSelectionUiModel named
 * pelteLinToggle, flags and a label id for the add and remove buttons, the two hinRueck flags with
 * an optional Direction hinRueckTab, and a TravellerHeaderUiModel. InfoSection pairs a required
 * title with a list of InfoItem entries, and each InfoItem holds an icon id plus an optional title
 * and description. All three classes are immutable, offer no copy method, and implement equals,
 * hashCode and toString over every field in declaration order, with nested sections and items
 * handled by their own methods.
 */
package upsell;

import app.booking.details.Direction;

import app.ticketui.AlternativeSelectionUiModel;
import app.ticketui.TravellerHeaderUiModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpsellDetailsUiModel {

    private final String toolbarTitle;
    /**
     * Same type as konditionen but unchecked, so callers of getUpsellInfos must handle null while
     * getKonditionen never returns null.
     */
    private final InfoSection upsellInfos;
    private final InfoSection konditionen;
    private final String preis;
    /**
     * May be null; equals then matches it only against another null and hashCode adds 0.
     */
    private final AlternativeSelectionUiModel pelteLinToggle;
    private final boolean showRemoveButton;
    private final boolean addButtonEnabled;
    /**
     * Taken as a raw int with no check; equals and hashCode treat it as a plain number.
     */
    private final int addButtonLabelId;
    private final boolean showHinRueckHinweis;
    private final boolean showHinRueckTitle;
    /**
     * May be null; hashCode adds 0 for it and equals matches a null tab only against another null.
     */
    private final Direction hinRueckTab;
    private final TravellerHeaderUiModel reisendenHeader;

    /**
     * toolbarTitle, konditionen, preis and reisendenHeader must be non-null and fail fast here;
     * upsellInfos, pelteLinToggle and hinRueckTab may be null.
     */
    public UpsellDetailsUiModel(
            String toolbarTitle,
            InfoSection upsellInfos,
            InfoSection konditionen,
            String preis,
            AlternativeSelectionUiModel pelteLinToggle,
            boolean showRemoveButton,
            boolean addButtonEnabled,
            int addButtonLabelId,
            boolean showHinRueckHinweis,
            boolean showHinRueckTitle,
            Direction hinRueckTab,
            TravellerHeaderUiModel reisendenHeader) {
        // The first null argument in this order is the one reported; the five booleans and
        // addButtonLabelId are stored without any check.
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(konditionen, "konditionen");
        Intrinsics.checkNotNullParameter(preis, "preis");
        Intrinsics.checkNotNullParameter(reisendenHeader, "reisendenHeader");
        this.toolbarTitle = toolbarTitle;
        this.upsellInfos = upsellInfos;
        this.konditionen = konditionen;
        this.preis = preis;
        this.pelteLinToggle = pelteLinToggle;
        this.showRemoveButton = showRemoveButton;
        this.addButtonEnabled = addButtonEnabled;
        this.addButtonLabelId = addButtonLabelId;
        this.showHinRueckHinweis = showHinRueckHinweis;
        this.showHinRueckTitle = showHinRueckTitle;
        this.hinRueckTab = hinRueckTab;
        this.reisendenHeader = reisendenHeader;
    }

    public final boolean isAddButtonEnabled() {
        return addButtonEnabled;
    }

    public final int getAddButtonLabelId() {
        return addButtonLabelId;
    }

    public final AlternativeSelectionUiModel getPelteLinToggle() {
        return pelteLinToggle;
    }

    public final Direction getHinRueckTab() {
        return hinRueckTab;
    }

    public final InfoSection getKonditionen() {
        return konditionen;
    }

    public final String getPreis() {
        return preis;
    }

    public final TravellerHeaderUiModel getReisendenHeader() {
        return reisendenHeader;
    }

    public final boolean isShowHinRueckHinweis() {
        return showHinRueckHinweis;
    }

    public final boolean isShowHinRueckTitle() {
        return showHinRueckTitle;
    }

    public final boolean isShowRemoveButton() {
        return showRemoveButton;
    }

    public final String getToolbarTitle() {
        return toolbarTitle;
    }

    public final InfoSection getUpsellInfos() {
        return upsellInfos;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpsellDetailsUiModel)) {
            return false;
        }
        UpsellDetailsUiModel other = (UpsellDetailsUiModel) obj;
        // Fields are compared in declaration order and the first mismatch returns false; the
        // nullable ones go through Intrinsics.areEqual, so two nulls match.
        if (!Intrinsics.areEqual(this.toolbarTitle, other.toolbarTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upsellInfos, other.upsellInfos)) {
            return false;
        }
        // Delegates to InfoSection.equals, which compares the title and then the items list
        // element by element through InfoItem.equals.
        if (!Intrinsics.areEqual(this.konditionen, other.konditionen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preis, other.preis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelteLinToggle, other.pelteLinToggle)) {
            return false;
        }
        if (this.showRemoveButton != other.showRemoveButton) {
            return false;
        }
        if (this.addButtonEnabled != other.addButtonEnabled) {
            return false;
        }
        if (this.addButtonLabelId != other.addButtonLabelId) {
            return false;
        }
        if (this.showHinRueckHinweis != other.showHinRueckHinweis) {
            return false;
        }
        if (this.showHinRueckTitle != other.showHinRueckTitle) {
            return false;
        }
        // hinRueckTab is an enum constant, so comparing by reference is equality.
        if (this.hinRueckTab != other.hinRueckTab) {
            return false;
        }
        // Delegates to the header's own equals, so a separately built header with equal contents
        // still matches only if that class compares by value.
        if (!Intrinsics.areEqual(this.reisendenHeader, other.reisendenHeader)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow;
        // with eleven fields after toolbarTitle, its hash ends up scaled by 31 to the 11th power.
        int result = this.toolbarTitle.hashCode();
        int hash = result * 31;
        InfoSection infoSection = this.upsellInfos;
        result = hash + (infoSection == null ? 0 : infoSection.hashCode());
        hash = result * 31;
        result = hash + this.konditionen.hashCode();
        hash = result * 31;
        result = hash + this.preis.hashCode();
        hash = result * 31;
        AlternativeSelectionUiModel alternativeSelectionUiModel = this.pelteLinToggle;
        result = hash + (alternativeSelectionUiModel == null ? 0 : alternativeSelectionUiModel.hashCode());
        hash = result * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping showRemoveButton
        // from true to false alone changes the result by 6 * 31^6, modulo 2^32.
        result = hash + Boolean.hashCode(this.showRemoveButton);
        hash = result * 31;
        result = hash + Boolean.hashCode(this.addButtonEnabled);
        hash = result * 31;
        result = hash + Integer.hashCode(this.addButtonLabelId);
        hash = result * 31;
        result = hash + Boolean.hashCode(this.showHinRueckHinweis);
        hash = result * 31;
        result = hash + Boolean.hashCode(this.showHinRueckTitle);
        hash = result * 31;
        Direction direction = this.hinRueckTab;
        result = hash + (direction != null ? direction.hashCode() : 0);
        hash = result * 31;
        result = hash + this.reisendenHeader.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Sections, the toggle and the header print through their own toString, and any absent
        // optional field prints as null.
        return "UpsellDetailsUiModel(toolbarTitle=" + this.toolbarTitle + ", upsellInfos=" + this.upsellInfos + ", konditionen=" + this.konditionen
                + ", preis=" + this.preis + ", pelteLinToggle=" + this.pelteLinToggle + ", showRemoveButton=" + this.showRemoveButton
                + ", addButtonEnabled=" + this.addButtonEnabled + ", addButtonLabelId=" + this.addButtonLabelId + ", showHinRueckHinweis=" + this.showHinRueckHinweis
                + ", showHinRueckTitle=" + this.showHinRueckTitle + ", hinRueckTab=" + this.hinRueckTab + ", reisendenHeader=" + this.reisendenHeader
                + ")";
    }

    /**
     * Pairs a required title with a required list of InfoItem entries; the list is stored as
     * passed, not copied.
     */
    public static final class InfoSection {

        private final String title;
        private final List<InfoItem> items;

        /**
         * Both arguments are checked before assignment, so getTitle and getItems never return
         * null.
         */
        public InfoSection(String title, List<InfoItem> items) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(items, "items");
            this.title = title;
            this.items = items;
        }

        public final List<InfoItem> getItems() {
            return this.items;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InfoSection)) {
                return false;
            }
            InfoSection other = (InfoSection) obj;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, other.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The fold is 31 * title.hashCode() + items.hashCode() with int overflow wrapping, so
            // the same items under another title almost always hash differently.
            int result = this.title.hashCode();
            int hash = result * 31;
            result = hash + this.items.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "InfoSection(title=" + this.title + ", items=" + this.items + ")";
        }
    }

    /**
     * Unlike the other models here, nothing is null-checked: title and description may both be
     * null and iconId is any int.
     */
    public static final class InfoItem {

        private final int iconId;
        private final String title;
        private final String description;

        public InfoItem(int iconId, String title, String description) {
            this.iconId = iconId;
            this.title = title;
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        public final int getIconId() {
            return this.iconId;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InfoItem)) {
                return false;
            }
            InfoItem other = (InfoItem) obj;
            // iconId is compared first as a plain int; after it, two null titles or two null
            // descriptions count as equal through areEqual.
            if (this.iconId != other.iconId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: iconId 5 with null title and null description gives 5, then 5 * 31 + 0 =
            // 155, then 155 * 31 + 0 = 4805.
            int result = Integer.hashCode(this.iconId);
            int hash = result * 31;
            String string = this.title;
            result = hash + (string == null ? 0 : string.hashCode());
            hash = result * 31;
            string = this.description;
            result = hash + (string != null ? string.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Null strings print as the word null, so an item with no title and no description
            // still yields a complete string.
            return "InfoItem(iconId=" + this.iconId + ", title=" + this.title + ", description=" + this.description + ")";
        }
    }
}
