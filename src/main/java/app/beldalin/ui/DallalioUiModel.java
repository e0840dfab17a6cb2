/*
 * Immutable holder of a title, text and link, all nullable since the constructor checks none of
 * them. Equality compares the three with null-safe Intrinsics.areEqual, and hashCode counts each
 * null as 0, so an instance with all three null hashes to 0.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DallalioUiModel {

    private final String title;

    private final String text;

    /**
     * Kept as a plain String; nothing here parses or validates it as a URL.
     */
    private final String link;

    public DallalioUiModel(String title, String text, String link) {
        this.title = title;
        this.text = text;
        this.link = link;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DallalioUiModel)) {
            return false;
        }
        DallalioUiModel dallalioUiModel = (DallalioUiModel) other;
        if (!Intrinsics.areEqual(this.title, dallalioUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, dallalioUiModel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, dallalioUiModel.link)) {
            return false;
        }
        return true;
    }

    /**
     * Null-tolerant 31-fold; e.g. title "a" with text and link null gives (97 * 31 + 0) * 31 + 0 =
     * 93217.
     */
    public int hashCode() {
        String str = this.title;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.text;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.link;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        return "DallalioUiModel(title=" + this.title + ", text=" + this.text + ", link=" + this.link + ")";
    }
}
