/*
 * Holds one stored card: an id, a creditCardType string, a truncatedPan string, an optional holder
 * name, an expiry month and year, and a CardType constant. equals and hashCode cover all seven
 * fields.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class LocalCreditCard {

    private String id;
    private String creditCardType;
    private String truncatedPan;
    private String inhaber;
    /**
     * ablaufMonat and ablaufJahr are plain ints with no range check, so any value, including 0 or
     * 13, is stored as given.
     */
    private int ablaufMonat;
    private int ablaufJahr;
    private CardType cardType;

    /**
     * inhaber is the only reference that may be null; the two ints are primitives and cannot be
     * null.
     */
    public LocalCreditCard(String id, String creditCardType, String truncatedPan, String inhaber, int ablaufMonat, int ablaufJahr, CardType cardType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(creditCardType, "creditCardType");
        Intrinsics.checkNotNullParameter(truncatedPan, "truncatedPan");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        this.id = id;
        this.creditCardType = creditCardType;
        this.truncatedPan = truncatedPan;
        this.inhaber = inhaber;
        this.ablaufMonat = ablaufMonat;
        this.ablaufJahr = ablaufJahr;
        this.cardType = cardType;
    }

    public final int getAblaufJahr() {
        return this.ablaufJahr;
    }

    public final int getAblaufMonat() {
        return this.ablaufMonat;
    }

    public final CardType getCardType() {
        return this.cardType;
    }

    public final String getCreditCardType() {
        return this.creditCardType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInhaber() {
        return this.inhaber;
    }

    public final String getTruncatedPan() {
        return this.truncatedPan;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalCreditCard)) return false;
        final LocalCreditCard that = (LocalCreditCard)o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.creditCardType, that.creditCardType)) return false;
        if (!Intrinsics.areEqual(this.truncatedPan, that.truncatedPan)) return false;
        if (!Intrinsics.areEqual(this.inhaber, that.inhaber)) return false;
        if (!(this.ablaufMonat == that.ablaufMonat)) return false;
        if (!(this.ablaufJahr == that.ablaufJahr)) return false;
        // cardType is compared by reference, which is exact for enum constants because each
        // constant exists only once.
        if (this.cardType != that.cardType) return false;
        return true;
    }

    public int hashCode() {
        // Uses the same factor-31 fold in the same field order as equals, and inhaber adds 0 when
        // it is null. Integer.hashCode returns the int itself, so expiry month 12 adds 12 at its
        // step.
        return (((((((((this.id.hashCode() * 31) + this.creditCardType.hashCode()) * 31) + this.truncatedPan.hashCode()) * 31) + (this.inhaber == null ? 0 : this.inhaber.hashCode())) * 31) + Integer.hashCode(this.ablaufMonat)) * 31 + Integer.hashCode(this.ablaufJahr)) * 31 + this.cardType.hashCode();
    }

    public String toString() {
        return "LocalCreditCard(id=" + this.id + ", creditCardType=" + this.creditCardType + ", truncatedPan=" + this.truncatedPan + ", inhaber=" + this.inhaber + ", ablaufMonat=" + this.ablaufMonat + ", ablaufJahr=" + this.ablaufJahr + ", cardType=" + this.cardType + ")";
    }
}
