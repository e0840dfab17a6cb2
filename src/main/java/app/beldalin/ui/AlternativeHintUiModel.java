/*
 * Immutable UI model holding one required hint text; equality, hashing and printing depend on that
 * text alone, so two instances with the same text are interchangeable.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AlternativeHintUiModel extends IdentifiedUiModel {
    private final String alternativeText;

    public final String getAlternativeText() {
        return this.alternativeText;
    }

    public AlternativeHintUiModel(String alternativenText) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(alternativenText, "alternativenText");
        this.alternativeText = alternativenText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlternativeHintUiModel)) return false;

        var other1 = (AlternativeHintUiModel) other;
        // Only alternativeText is compared here, so whatever the IdentifiedUiModel part holds
        // plays no role in equality or in the hash.
        return Intrinsics.areEqual(alternativeText, other1.alternativeText);
    }

    @Override
    public int hashCode() {
        return alternativeText.hashCode();
    }

    @Override
    public String toString() {
        return "BeldalinAlternativenHintUiModel(alternativenText=" + alternativeText + ")";
    }
}
