/*
 * Immutable model for a row on the catalog configuration screen, holding an icon id, a text and
 * the current ReisendenProfil, all three required.
 */
package app.katalog3;

import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;

import kotlin.jvm.internal.Intrinsics;

public final class KatalogKonfigWelvovelUiModel {
    private final ReisendenProfil current;
    private final int iconId;
    private final String text;

    /**
     * The icon comes first and is a primitive, so only text and current need null checks.
     */
    public KatalogKonfigWelvovelUiModel(int iconId, String text, ReisendenProfil current) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(current, "current");
        this.iconId = iconId;
        this.text = text;
        this.current = current;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KatalogKonfigWelvovelUiModel)) {
            return false;
        }
        KatalogKonfigWelvovelUiModel katalogKonfigWelvovelUiModel = (KatalogKonfigWelvovelUiModel) other;
        if (this.iconId != katalogKonfigWelvovelUiModel.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, katalogKonfigWelvovelUiModel.text)) {
            return false;
        }
        if (Intrinsics.areEqual(this.current, katalogKonfigWelvovelUiModel.current)) {
            return true;
        }
        return false;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getText() {
        return this.text;
    }

    public int hashCode() {
        // Folds the icon, the text and then the profile's own hashCode with multiplier 31, in the
        // same order equals compares them.
        return (((Integer.hashCode(this.iconId) * 31) + this.text.hashCode()) * 31) + this.current.hashCode();
    }

    public String toString() {
        return "KatalogKonfigWelvovelUiModel(iconId=" + this.iconId + ", text=" + this.text + ", current=" + this.current + ")";
    }
}
