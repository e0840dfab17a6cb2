/*
 * Immutable description of one segment with an optional icon, short and long labels, a float
 * share, two color ids and three flags. Unlike most models here the constructor checks nothing, so
 * icon and both labels may be null, and every comparison and hash treats null as a value of its
 * own.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ArmbandAbschnitt {

    /**
     * Nullable boxed id; a null icon hashes as 0 and equals only another null icon.
     */
    private final Integer icon;
    private final boolean overflowIndicator;
    private final String bezeichnungShort;
    private final String bezeichnungLong;
    /**
     * Stored as given; nothing here limits it to a range such as 0 to 1 or 0 to 100.
     */
    private final float percentage;
    private final int backgroundColorId;
    private final int foregroundColorId;
    private final boolean isSprinter;
    private final boolean isReservierungsPflichtig;

    /**
     * Values are stored unchecked, in parameter order; swapping backgroundColorId and
     * foregroundColorId at a call site still compiles because both are int.
     */
    public ArmbandAbschnitt(Integer icon, boolean overflowIndicator, String bezeichnungShort, String bezeichnungLong, float percentage, int backgroundColorId, int foregroundColorId, boolean isSprinter, boolean isReservierungsPflichtig) {
        this.icon = icon;
        this.overflowIndicator = overflowIndicator;
        this.bezeichnungShort = bezeichnungShort;
        this.bezeichnungLong = bezeichnungLong;
        this.percentage = percentage;
        this.backgroundColorId = backgroundColorId;
        this.foregroundColorId = foregroundColorId;
        this.isSprinter = isSprinter;
        this.isReservierungsPflichtig = isReservierungsPflichtig;
    }

    public final int getBackgroundColorId() {
        return this.backgroundColorId;
    }

    public final String getBezeichnungLong() {
        return this.bezeichnungLong;
    }

    public final String getBezeichnungShort() {
        return this.bezeichnungShort;
    }

    public final int getForegroundColorId() {
        return this.foregroundColorId;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArmbandAbschnitt)) {
            return false;
        }
        ArmbandAbschnitt armbandAbschnitt = (ArmbandAbschnitt) other;
        if (!Intrinsics.areEqual(this.icon, armbandAbschnitt.icon)) {
            return false;
        }
        if (this.overflowIndicator != armbandAbschnitt.overflowIndicator) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bezeichnungShort, armbandAbschnitt.bezeichnungShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bezeichnungLong, armbandAbschnitt.bezeichnungLong)) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN percentages count as equal and 0.0f
        // differs from -0.0f, matching Float.hashCode below; with == the equals/hashCode contract
        // would not hold for NaN.
        if (Float.compare(this.percentage, armbandAbschnitt.percentage) != 0) {
            return false;
        }
        if (this.backgroundColorId != armbandAbschnitt.backgroundColorId) {
            return false;
        }
        if (this.foregroundColorId != armbandAbschnitt.foregroundColorId) {
            return false;
        }
        if (this.isSprinter != armbandAbschnitt.isSprinter) {
            return false;
        }
        if (this.isReservierungsPflichtig != armbandAbschnitt.isReservierungsPflichtig) {
            return false;
        }
        return true;
    }

    public final boolean isOverflowIndicator() {
        return this.overflowIndicator;
    }

    public final float getPercentage() {
        return this.percentage;
    }

    public final boolean isReservierungsPflichtig() {
        return this.isReservierungsPflichtig;
    }

    /**
     * Folds the nine fields in declaration order with multiplier 31, using 0 for a null icon or
     * label; e.g. with icon null and overflowIndicator false the first step is 0 * 31 +
     * Boolean.hashCode(false) = 1237. Any added or reordered field must be mirrored here and in
     * equals.
     */
    public int hashCode() {
        Integer num = this.icon;
        int iHashCode = (((num == null ? 0 : num.hashCode()) * 31) + Boolean.hashCode(this.overflowIndicator)) * 31;
        String str = this.bezeichnungShort;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.bezeichnungLong;
        return ((((((((((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + Float.hashCode(this.percentage)) * 31) + Integer.hashCode(this.backgroundColorId)) * 31) + Integer.hashCode(this.foregroundColorId)) * 31) + Boolean.hashCode(this.isSprinter)) * 31) + Boolean.hashCode(this.isReservierungsPflichtig);
    }

    public final boolean isSprinter() {
        return this.isSprinter;
    }

    public String toString() {
        return "ArmbandAbschnitt(icon=" + this.icon + ", overflowIndicator=" + this.overflowIndicator + ", bezeichnungShort=" + this.bezeichnungShort + ", bezeichnungLong=" + this.bezeichnungLong + ", percentage=" + this.percentage + ", backgroundColorId=" + this.backgroundColorId + ", foregroundColorId=" + this.foregroundColorId + ", isSprinter=" + this.isSprinter + ", isReservierungsPflichtig=" + this.isReservierungsPflichtig + ")";
    }
}
