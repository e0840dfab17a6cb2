/*
 * Immutable row of traveler details: an int icon, a required type string and an optional discount
 * string, with field-wise equality and hashing.
 */
package app.ticketui;

import kotlin.jvm.internal.Intrinsics;

public final class TravelerDetailsItem {

    /**
     * Nullable; a null discount hashes as 0 and equals only another null.
     */
    private final String discount;
    private final int icon;

    private final String type;

    public TravelerDetailsItem(int icon, String typ, String discount) {
        // Only the type is checked; icon takes any int.
        Intrinsics.checkNotNullParameter(typ, "typ");
        this.icon = icon;
        this.type = typ;
        this.discount = discount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelerDetailsItem)) {
            return false;
        }
        TravelerDetailsItem travelerDetailsItem = (TravelerDetailsItem) other;
        return this.icon == travelerDetailsItem.icon && Intrinsics.areEqual(this.type, travelerDetailsItem.type) && Intrinsics.areEqual(this.discount, travelerDetailsItem.discount);
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        int hashCode = ((Integer.hashCode(this.icon) * 31) + this.type.hashCode()) * 31;
        String discount = this.discount;
        // Example: icon 3 and a type hash h give (3*31 + h)*31, with 0 added when discount is
        // null.
        return hashCode + (discount == null ? 0 : discount.hashCode());
    }

    @Override
    public String toString() {
        // The labels here differ from the class name.
        return "WelvovelDetailsItem(icon=" + this.icon + ", typ=" + this.type + ", ermaessigung=" + this.discount + ")";
    }
}
