/*
 * Immutable row model holding an index, two non-null strings, an isBestpreis flag, a three-state
 * isExpanded and a SelectionState hint. It extends IdentifiedUiModel, but equals and hashCode look
 * only at the six fields declared here and never call the superclass versions.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BestpreisIntervalUiModel extends IdentifiedUiModel {
    private final int index;
    private final String intervalTime;
    private final String intervalMessage;
    private final boolean isBestpreis;
    /**
     * Boxed and nullable, so it carries three states: true, false and null; null hashes as 0 and
     * equals only another null.
     */
    private final Boolean isExpanded;
    private final IdentifiedUiModel.SelectionState pauschalpreisHint;

    public BestpreisIntervalUiModel(int index, String intervalTime, String intervalMessage, boolean isBestpreis, Boolean isExpanded, IdentifiedUiModel.SelectionState pauschalpreisHint) {
        // The superclass is constructed first, with mask 1 and no marker, the same argument shape
        // as the mask constructors of MeldungUiModel and MfkUiModel; the null checks below
        // therefore run after it.
        super(null, 1, null);
        // intervalTime, intervalMessage and pauschalpreisHint must be non-null; index and
        // isBestpreis are primitives and isExpanded is left unchecked.
        Intrinsics.checkNotNullParameter(intervalTime, "intervalTime");
        Intrinsics.checkNotNullParameter(intervalMessage, "intervalMessage");
        Intrinsics.checkNotNullParameter(pauschalpreisHint, "pauschalpreisHint");
        this.index = index;
        this.intervalTime = intervalTime;
        this.intervalMessage = intervalMessage;
        this.isBestpreis = isBestpreis;
        this.isExpanded = isExpanded;
        this.pauschalpreisHint = pauschalpreisHint;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getIntervalMessage() {
        return this.intervalMessage;
    }

    public final String getIntervalTime() {
        return this.intervalTime;
    }

    public final IdentifiedUiModel.SelectionState getPauschalpreisHint() {
        return this.pauschalpreisHint;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BestpreisIntervalUiModel)) {
            return false;
        }
        BestpreisIntervalUiModel bestpreisIntervalUiModel = (BestpreisIntervalUiModel) other;
        if (this.index != bestpreisIntervalUiModel.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intervalTime, bestpreisIntervalUiModel.intervalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intervalMessage, bestpreisIntervalUiModel.intervalMessage)) {
            return false;
        }
        if (this.isBestpreis != bestpreisIntervalUiModel.isBestpreis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isExpanded, bestpreisIntervalUiModel.isExpanded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pauschalpreisHint, bestpreisIntervalUiModel.pauschalpreisHint)) {
            return false;
        }
        return true;
    }

    public final boolean isBestpreis() {
        return this.isBestpreis;
    }

    public final Boolean isExpanded() {
        return this.isExpanded;
    }

    /**
     * Combines fields in declaration order with multiplier 31; e.g. index 0, "a" and "b" give (0 *
     * 31 + 97) * 31 + 98 = 3105 before the flag, expansion and hint are folded in.
     */
    public int hashCode() {
        int iHashCode = ((((((((Integer.hashCode(this.index) * 31) + this.intervalTime.hashCode()) * 31) + this.intervalMessage.hashCode()) * 31) + Boolean.hashCode(this.isBestpreis)) * 31) + (this.isExpanded == null ? 0 : this.isExpanded.hashCode())) * 31;
        return iHashCode + this.pauschalpreisHint.hashCode();
    }

    public String toString() {
        return "BestpreisIntervalUiModel(index=" + this.index + ", intervalTime=" + this.intervalTime + ", intervalMessage=" + this.intervalMessage + ", isBestpreis=" + this.isBestpreis + ", isExpanded=" + this.isExpanded + ", pauschalpreisHint=" + this.pauschalpreisHint + ")";
    }
}
