/*
 * Immutable display record holding four preformatted strings for one item: a name, a remaining
 * amount, and the start and end of validity. Every field is required and feeds equals, hashCode
 * and toString, so two instances with the same text compare equal.
 */
package app.selnorel;

import kotlin.jvm.internal.Intrinsics;

public final class BridebexUiModel {
    private final String name;
    private final String remaining;
    private final String validFrom;
    private final String validUntil;

    public BridebexUiModel(String name, String remaining, String validFrom, String validUntil) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(remaining, "remaining");
        Intrinsics.checkNotNullParameter(validFrom, "validFrom");
        Intrinsics.checkNotNullParameter(validUntil, "validUntil");
        this.name = name;
        this.remaining = remaining;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRemaining() {
        return this.remaining;
    }

    public final String getValidFrom() {
        return this.validFrom;
    }

    public final String getValidUntil() {
        return this.validUntil;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BridebexUiModel)) {
            return false;
        }
        BridebexUiModel that = (BridebexUiModel) other;
        // Compares the fields as strings in declaration order, so any formatting difference makes
        // two instances unequal.
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.remaining, that.remaining) && Intrinsics.areEqual(this.validFrom, that.validFrom) && Intrinsics.areEqual(this.validUntil, that.validUntil);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in declaration order with multiplier 31; reordering the
        // fields would change the hashes but not equality.
        return (((((this.name.hashCode() * 31) + this.remaining.hashCode()) * 31) + this.validFrom.hashCode()) * 31) + this.validUntil.hashCode();
    }

    @Override
    public String toString() {
        return "BridebexUiModel(name=" + this.name + ", remaining=" + this.remaining + ", validFrom=" + this.validFrom + ", validUntil=" + this.validUntil + ")";
    }
}
