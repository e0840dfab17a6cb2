/*
 * Immutable pair of a markup string and its MIME type; both are rejected when null at
 * construction, and equality and hash code depend on both strings.
 */
package app.ixroto;

import kotlin.jvm.internal.Intrinsics;

public final class TortaTraKontrollSicht {
    private final String kontrollSichtHtml;
    private final String kontrollSichtMimeType;

    public TortaTraKontrollSicht(String kontrollSichtHtml, String kontrollSichtMimeType) {
        Intrinsics.checkNotNullParameter(kontrollSichtHtml, "kontrollSichtHtml");
        Intrinsics.checkNotNullParameter(kontrollSichtMimeType, "kontrollSichtMimeType");
        this.kontrollSichtHtml = kontrollSichtHtml;
        this.kontrollSichtMimeType = kontrollSichtMimeType;
    }

    public final String getKontrollSichtHtml() {
        return this.kontrollSichtHtml;
    }

    public final String getKontrollSichtMimeType() {
        return this.kontrollSichtMimeType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TortaTraKontrollSicht)) {
            return false;
        }
        TortaTraKontrollSicht tortaTraKontrollSicht = (TortaTraKontrollSicht) other;
        // Strings are compared by content, not identity, so separately built but identical markup
        // counts as equal.
        if (!Intrinsics.areEqual(this.kontrollSichtHtml, tortaTraKontrollSicht.kontrollSichtHtml)) {
            return false;
        }
        return Intrinsics.areEqual(this.kontrollSichtMimeType, tortaTraKontrollSicht.kontrollSichtMimeType);
    }

    public int hashCode() {
        // Both fields are known to be non-null, so their hashCode is called directly: markup hash
        // * 31 + MIME type hash.
        return (this.kontrollSichtHtml.hashCode() * 31) + this.kontrollSichtMimeType.hashCode();
    }

    public String toString() {
        return "TortaTraKontrollSicht(kontrollSichtHtml=" + this.kontrollSichtHtml + ", kontrollSichtMimeType=" + this.kontrollSichtMimeType + ')';
    }
}
