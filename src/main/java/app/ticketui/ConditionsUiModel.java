/*
 * Immutable screen value grouping a designation, a list of conditions, a list of partial price
 * entries, a list of information strings and an optional route text. The nested
 * PartialPriceInfoUiModel describes one partial price row with its from and to strings, icon,
 * title and divider flag. Both classes compare and hash by all their fields. Lists are kept as
 * passed, so equality follows the lists' own element-wise, order-sensitive equals.
 */
package app.ticketui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionsUiModel {

    private final String designation;

    /**
     * Raw List; getConditions returns it without a declared element type, while getInformations
     * declares String.
     */
    private final List conditions;

    private final List partialPriceInfos;

    private final List informations;

    /**
     * The only nullable member; a null value contributes 0 to the hash.
     */
    private final String routeText;

    public ConditionsUiModel(String bezeichnung, List konditionen, List teilpreisInfos, List informationen, String routeText) {
        Intrinsics.checkNotNullParameter(bezeichnung, "bezeichnung");
        Intrinsics.checkNotNullParameter(konditionen, "konditionen");
        Intrinsics.checkNotNullParameter(teilpreisInfos, "teilpreisInfos");
        // Every list and the designation must be non-null; only routeText may be null.
        Intrinsics.checkNotNullParameter(informationen, "informationen");
        this.designation = bezeichnung;
        this.conditions = konditionen;
        this.partialPriceInfos = teilpreisInfos;
        this.informations = informationen;
        this.routeText = routeText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConditionsUiModel)) {
            return false;
        }
        ConditionsUiModel conditionsUiModel = (ConditionsUiModel) other;
        return Intrinsics.areEqual(this.designation, conditionsUiModel.designation) && Intrinsics.areEqual(this.conditions, conditionsUiModel.conditions) && Intrinsics.areEqual(this.partialPriceInfos, conditionsUiModel.partialPriceInfos) && Intrinsics.areEqual(this.informations, conditionsUiModel.informations) && Intrinsics.areEqual(this.routeText, conditionsUiModel.routeText);
    }

    public final List getConditions() {
        return this.conditions;
    }

    public final String getDesignation() {
        return this.designation;
    }

    /**
     * The element type String is declared only by this getter; the field itself is raw.
     */
    public final List<String> getInformations() {
        return this.informations;
    }

    public final List getPartialPriceInfos() {
        return this.partialPriceInfos;
    }

    public final String getRouteText() {
        return this.routeText;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((this.designation.hashCode() * 31) + this.conditions.hashCode()) * 31) + this.partialPriceInfos.hashCode()) * 31) + this.informations.hashCode()) * 31;
        String routeText = this.routeText;
        // Example: with routeText null, the result equals the combined hash of the other four
        // fields times 31.
        return hashCode + (routeText == null ? 0 : routeText.hashCode());
    }

    @Override
    public String toString() {
        return "KonditionenUiModel(bezeichnung=" + this.designation + ", konditionen=" + this.conditions + ", teilpreisInfos=" + this.partialPriceInfos + ", informationen=" + this.informations + ", wegetext=" + this.routeText + ")";
    }

    /**
     * One partial price row; every field is required and none is optional.
     */
    public static final class PartialPriceInfoUiModel {

        private final String validTo;

        private final String validFrom;
        private final int iconId;
        private final boolean showDivider;

        private final String title;

        /**
         * The parameter order is from, to, icon, title, divider, so validFrom is set from the
         * first argument and validTo from the second.
         */
        public PartialPriceInfoUiModel(String von, String bis, int iconId, String title, boolean showDivider) {
            Intrinsics.checkNotNullParameter(von, "von");
            Intrinsics.checkNotNullParameter(bis, "bis");
            Intrinsics.checkNotNullParameter(title, "title");
            this.validFrom = von;
            this.validTo = bis;
            this.iconId = iconId;
            this.title = title;
            this.showDivider = showDivider;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PartialPriceInfoUiModel)) {
                return false;
            }
            PartialPriceInfoUiModel partialPriceInfoUiModel = (PartialPriceInfoUiModel) other;
            // All five fields take part, so two rows that differ only in showDivider are not
            // equal.
            return Intrinsics.areEqual(this.validFrom, partialPriceInfoUiModel.validFrom) && Intrinsics.areEqual(this.validTo, partialPriceInfoUiModel.validTo) && this.iconId == partialPriceInfoUiModel.iconId && Intrinsics.areEqual(this.title, partialPriceInfoUiModel.title) && this.showDivider == partialPriceInfoUiModel.showDivider;
        }

        public final int getIconId() {
            return this.iconId;
        }

        public final boolean getShowDivider() {
            return this.showDivider;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValidFrom() {
            return this.validFrom;
        }

        public final String getValidTo() {
            return this.validTo;
        }

        @Override
        public int hashCode() {
            // The hash chain follows the same order as equals: from, to, icon, title, divider.
            return (((((((this.validFrom.hashCode() * 31) + this.validTo.hashCode()) * 31) + Integer.hashCode(this.iconId)) * 31) + this.title.hashCode()) * 31) + Boolean.hashCode(this.showDivider);
        }

        @Override
        public String toString() {
            // The output labels differ from the Java field names.
            return "TeilpreisInfoUiModel(von=" + this.validFrom + ", bis=" + this.validTo + ", iconId=" + this.iconId + ", title=" + this.title + ", showDivider=" + this.showDivider + ")";
        }
    }
}
