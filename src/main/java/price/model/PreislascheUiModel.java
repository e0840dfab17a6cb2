/*
 * Holds the immutable values of one price panel: an int preisLabelId, a preis string, an expandle
 * flag, a list of ReiseComponent items and an optional renrevelEntgeltInfo. Every creation path
 * ends in the five-argument constructor: the masked constructor calls it with renrevelEntgeltInfo
 * possibly forced to null, and copyWithDefaults takes masked fields from an existing instance
 * before calling copy, which builds a new one. equals, hashCode and toString all walk the same
 * five fields in declaration order, so two instances built from equal values compare and hash
 * alike.
 */
package price.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.basket.model.WarenkorbUiModel;

/**
 * Price tab model; preis and items are required, renrevelEntgeltInfo may be null.
 */
public final class PreislascheUiModel {

    private final int preisLabelId;
    private final String preis;
    private final boolean expandle;
    /**
     * The caller's list reference is stored as is, not copied, so later changes to that list show
     * through getItems and change what equals and hashCode return.
     */
    private final List<ReiseComponent> items;
    private final WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevelEntgeltInfo;

    public PreislascheUiModel(
            int preisLabelId,
            String preis,
            boolean expandle,
            List<ReiseComponent> items,
            WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevelEntgeltInfo) {
        // Both checks throw before any field is assigned, so no instance with a null preis or
        // items can exist; preisLabelId, expandle and renrevelEntgeltInfo are taken without
        // checks.
        Intrinsics.checkNotNullParameter(preis, "preis");
        Intrinsics.checkNotNullParameter(items, "items");
        this.preisLabelId = preisLabelId;
        this.preis = preis;
        this.expandle = expandle;
        this.items = items;
        this.renrevelEntgeltInfo = renrevelEntgeltInfo;
    }

    // Bit 16 of mask leaves renrevelEntgeltInfo at its default of null.
    public PreislascheUiModel(
            int preisLabelId,
            String preis,
            boolean expandle,
            List<ReiseComponent> items,
            WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevelEntgeltInfo,
            int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 16 with a non-null info still yields null, while mask 0 passes the info
        // through; no other bit is read, so preis and items still meet the null checks of the main
        // constructor.
        this(preisLabelId, preis, expandle, items, (mask & 16) != 0 ? null : renrevelEntgeltInfo);
    }

    // Every field whose bit is set in mask keeps the value of preislascheUiModel.
    public static PreislascheUiModel copyWithDefaults(
            PreislascheUiModel preislascheUiModel,
            int preisLabelId,
            String preis,
            boolean expandle,
            List<ReiseComponent> items,
            WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevelEntgeltInfo,
            int mask,
            Object obj) {
        // Example: mask 10 (bits 2 and 8) keeps the original preis and items and takes
        // preisLabelId, expandle and renrevelEntgeltInfo from the arguments; with mask 0 no field
        // of the original is read.
        if ((mask & 1) != 0) {
            preisLabelId = preislascheUiModel.preisLabelId;
        }

        if ((mask & 2) != 0) {
            preis = preislascheUiModel.preis;
        }

        if ((mask & 4) != 0) {
            expandle = preislascheUiModel.expandle;
        }

        if ((mask & 8) != 0) {
            items = preislascheUiModel.items;
        }

        if ((mask & 16) != 0) {
            renrevelEntgeltInfo = preislascheUiModel.renrevelEntgeltInfo;
        }

        // Because copy checks preis and items again, a cleared bit paired with a null preis or
        // items argument throws here instead of falling back to the original.
        return preislascheUiModel.copy(preisLabelId, preis, expandle, items, renrevelEntgeltInfo);
    }

    public final PreislascheUiModel copy(
            int preisLabelId,
            String preis,
            boolean expandle,
            List<ReiseComponent> items,
            WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevelEntgeltInfo) {
        // No field of this instance is read; the result is built only from the arguments, so it
        // equals this instance only when every argument matches its field.
        Intrinsics.checkNotNullParameter(preis, "preis");
        Intrinsics.checkNotNullParameter(items, "items");
        return new PreislascheUiModel(preisLabelId, preis, expandle, items, renrevelEntgeltInfo);
    }

    public final boolean isExpandle() {
        return expandle;
    }

    public final List<ReiseComponent> getItems() {
        return items;
    }

    public final String getPreis() {
        return preis;
    }

    public final int getPreisLabelId() {
        return preisLabelId;
    }

    public final WarenkorbUiModel.ZahlungsmittelentgeltInfo getRenrevelEntgeltInfo() {
        return renrevelEntgeltInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreislascheUiModel)) {
            return false;
        }
        PreislascheUiModel other = (PreislascheUiModel) obj;
        if (this.preisLabelId != other.preisLabelId) {
            return false;
        }
        // Intrinsics.areEqual handles nulls, but preis is never null here, so this amounts to
        // String.equals.
        if (!Intrinsics.areEqual(this.preis, other.preis)) {
            return false;
        }
        if (this.expandle != other.expandle) {
            return false;
        }
        // List.equals compares element by element in order, so the same components in another
        // order make the models unequal.
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renrevelEntgeltInfo, other.renrevelEntgeltInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Same 31-fold as the other models; a null renrevelEntgeltInfo adds 0.
     */
    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself and Boolean.hashCode gives 1231 for true and
        // 1237 for false; flipping expandle from true to false alone changes the result by 6 * 31
        // * 31 = 5766, with int overflow wrapping silently.
        int result = Integer.hashCode(this.preisLabelId);
        int hash = result * 31;
        result = hash + this.preis.hashCode();
        hash = result * 31;
        result = hash + Boolean.hashCode(this.expandle);
        hash = result * 31;
        result = hash + this.items.hashCode();
        hash = result * 31;
        WarenkorbUiModel.ZahlungsmittelentgeltInfo zahlungsmittelentgeltInfo = this.renrevelEntgeltInfo;
        result = hash + (zahlungsmittelentgeltInfo == null ? 0 : zahlungsmittelentgeltInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // items prints through List.toString and a null renrevelEntgeltInfo prints as the word
        // null.
        return "PreislascheUiModel(preisLabelId=" + this.preisLabelId + ", preis=" + this.preis + ", expandle=" + this.expandle
                + ", items=" + this.items + ", renrevelEntgeltInfo=" + this.renrevelEntgeltInfo + ")";
    }

    /** copyWithDefaults under the name the reservation mapper calls it by. */
    public static PreislascheUiModel copy$default(PreislascheUiModel preislascheUiModel, int preisLabelId, String preis, boolean expandle,
            List<ReiseComponent> items, WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevelEntgeltInfo, int mask, Object obj) {
        // Every argument is passed through unchanged, so the mask bits and null rules are exactly
        // those of copyWithDefaults.
        return copyWithDefaults(preislascheUiModel, preisLabelId, preis, expandle, items, renrevelEntgeltInfo, mask, obj);
    }
}
