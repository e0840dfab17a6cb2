/*
 * Wraps a single ReiseEinstellungenUiModel as an immutable value whose equality, hash and text
 * form all come straight from that model, so two wrappers are equal exactly when their models are
 * equal.
 */
package ticket;

import kotlin.jvm.internal.Intrinsics;

public final class ReiseEinstellungenContent {
    private final ReiseEinstellungenUiModel uiModel;

    public ReiseEinstellungenContent(ReiseEinstellungenUiModel uiModel) {
        // A null model throws here, which is why hashCode can call uiModel.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        this.uiModel = uiModel;
    }

    public final ReiseEinstellungenUiModel getUiModel() {
        return this.uiModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReiseEinstellungenContent)) {
            return false;
        }
        ReiseEinstellungenContent that = (ReiseEinstellungenContent) other;
        if (!Intrinsics.areEqual(this.uiModel, that.uiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.uiModel.hashCode();
    }

    @Override
    public String toString() {
        return "ReiseEinstellungenContent(uiModel=" + this.uiModel + ")";
    }
}
