/*
 * Groups three newsletter cards into one immutable model with value equality. bahnDeSection and
 * emfvSection are required, while mzaSection may be null; equals, hashCode and toString all handle
 * that null.
 */
package app.raldero;

import app.ui.model2.NewsletterCardUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class RaldeRoUiModel {
    private final NewsletterCardUiModel bahnDeSection;
    private final NewsletterCardUiModel emfvSection;
    private final NewsletterCardUiModel mzaSection;

    public static final int SECTION_FLAGS;

    // Combined from the flags of the three section fields.
    static {
        int flags = NewsletterCardUiModel.defaultMaxLines;
        // x | (x | x) equals x, so SECTION_FLAGS ends up equal to
        // NewsletterCardUiModel.defaultMaxLines as read at class initialization.
        SECTION_FLAGS = flags | (flags | flags);
    }

    public RaldeRoUiModel(NewsletterCardUiModel bahnDeSection, NewsletterCardUiModel emfvSection, NewsletterCardUiModel mzaSection) {
        Intrinsics.checkNotNullParameter(bahnDeSection, "bahnDeSection");
        Intrinsics.checkNotNullParameter(emfvSection, "emfvSection");

        this.bahnDeSection = bahnDeSection;
        this.emfvSection = emfvSection;
        // No null check here, unlike the other two sections.
        this.mzaSection = mzaSection;
    }

    public final NewsletterCardUiModel getBahnDeSection() {
        return bahnDeSection;
    }

    public final NewsletterCardUiModel getEmfvSection() {
        return emfvSection;
    }

    public final NewsletterCardUiModel getMzaSection() {
        return mzaSection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RaldeRoUiModel)) return false;

        RaldeRoUiModel that = (RaldeRoUiModel) other;

        if (!Intrinsics.areEqual(this.bahnDeSection, that.bahnDeSection)) return false;
        if (!Intrinsics.areEqual(this.emfvSection, that.emfvSection)) return false;

        // areEqual is null-safe, so two models that both have a null mzaSection compare equal on
        // this field.
        return Intrinsics.areEqual(this.mzaSection, that.mzaSection);
    }

    @Override
    public int hashCode() {
        int result = bahnDeSection.hashCode();

        result = (31 * result) + emfvSection.hashCode();

        NewsletterCardUiModel mzaSection = this.mzaSection;

        // Standard 31-based combination where a null mzaSection adds 0. For hashes h1 and h2 of
        // the first two sections, that gives 31 * (31 * h1 + h2).
        return (31 * result) + (mzaSection != null ? mzaSection.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RaldeRoUiModel(bahnDeSection=" + bahnDeSection + ", emfvSection=" + emfvSection + ", mzaSection=" + mzaSection + ')';
    }
}
