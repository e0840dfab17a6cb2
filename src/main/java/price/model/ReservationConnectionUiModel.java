/*
 * Holds the display values of one reservation section: a trainnumber, start and end location
 * strings, an optional Integer abschnittsNummer and an optional nested Status. Status carries an
 * icon id, a required text, an optional changeSeatText with its colour id, and the two flags
 * showTooltipIcon and clickable; its masked constructor supplies R.color.defaultTextColorGrey and
 * false for the last three when their bits are set. Both classes are immutable, and their equals,
 * hashCode and toString walk every field in declaration order, with the outer class reaching into
 * Status through those same methods.
 */
package price.model;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReservationConnectionUiModel {

    private final String trainnumber;
    private final String startLocation;
    private final String endLocation;
    /**
     * Boxed so it can be null; equals compares it by value through Intrinsics.areEqual, so two
     * separately boxed equal numbers still match.
     */
    private final Integer abschnittsNummer;
    /**
     * May be null; hashCode then adds 0 for it and toString prints null.
     */
    private final Status status;

    public ReservationConnectionUiModel(
            String trainnumber,
            String startLocation,
            String endLocation,
            Integer abschnittsNummer,
            Status status) {
        // Only the three strings are checked, each throwing before any field is set;
        // abschnittsNummer and status are accepted as null.
        Intrinsics.checkNotNullParameter(trainnumber, "trainnumber");
        Intrinsics.checkNotNullParameter(startLocation, "startLocation");
        Intrinsics.checkNotNullParameter(endLocation, "endLocation");
        this.trainnumber = trainnumber;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.abschnittsNummer = abschnittsNummer;
        this.status = status;
    }

    public final Integer getAbschnittsNummer() {
        return abschnittsNummer;
    }

    public final String getEndLocation() {
        return endLocation;
    }

    public final String getStartLocation() {
        return startLocation;
    }

    public final Status getStatus() {
        return status;
    }

    public final String getTrainnumber() {
        return trainnumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReservationConnectionUiModel)) {
            return false;
        }
        ReservationConnectionUiModel other = (ReservationConnectionUiModel) obj;
        if (!Intrinsics.areEqual(this.trainnumber, other.trainnumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startLocation, other.startLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endLocation, other.endLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abschnittsNummer, other.abschnittsNummer)) {
            return false;
        }
        // Delegates to Status.equals, so two separately built statuses with equal fields count as
        // equal; two null statuses match as well.
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from trainnumber's hash and multiplies by 31 before adding each next field, so
        // the same strings in swapped fields (start and end exchanged) almost always hash
        // differently; int overflow wraps silently.
        int result = this.trainnumber.hashCode();
        int hash = result * 31;
        result = hash + this.startLocation.hashCode();
        hash = result * 31;
        result = hash + this.endLocation.hashCode();
        hash = result * 31;
        Integer integer = this.abschnittsNummer;
        result = hash + (integer == null ? 0 : integer.hashCode());
        hash = result * 31;
        Status status = this.status;
        result = hash + (status == null ? 0 : status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The nested status prints through Status.toString, so the whole section appears in one
        // string.
        return "ReservationConnectionUiModel(trainnumber=" + this.trainnumber + ", startLocation=" + this.startLocation + ", endLocation=" + this.endLocation
                + ", abschnittsNummer=" + this.abschnittsNummer + ", status=" + this.status + ")";
    }

    /**
     * Only text is null-checked; changeSeatText may be null, and iconId and changeSeatTextColor
     * are any ints taken without checks.
     */
    public static final class Status {

        private final int iconId;
        private final String text;
        private final String changeSeatText;
        private final int changeSeatTextColor;
        private final boolean showTooltipIcon;
        private final boolean clickable;

        public Status(int iconId, String text, String changeSeatText, int changeSeatTextColor, boolean showTooltipIcon, boolean clickable) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.iconId = iconId;
            this.text = text;
            this.changeSeatText = changeSeatText;
            this.changeSeatTextColor = changeSeatTextColor;
            this.showTooltipIcon = showTooltipIcon;
            this.clickable = clickable;
        }

        // Bits 8, 16 and 32 of mask leave the colour and the two flags at their defaults.
        public Status(int iconId, String text, String changeSeatText, int changeSeatTextColor, boolean showTooltipIcon, boolean clickable, int mask, DefaultConstructorMarker marker) {
            // Example: mask 40 (bits 8 and 32) gives R.color.defaultTextColorGrey and clickable
            // false while showTooltipIcon keeps its argument; bits 1, 2 and 4 are never read, so
            // iconId, text and changeSeatText always come from the arguments and text is still
            // null-checked.
            this(iconId, text, changeSeatText, (mask & 8) != 0 ? R.color.defaultTextColorGrey : changeSeatTextColor, (mask & 16) != 0 ? false : showTooltipIcon, (mask & 32) != 0 ? false : clickable);
        }

        public final String getChangeSeatText() {
            return changeSeatText;
        }

        public final int getChangeSeatTextColor() {
            return changeSeatTextColor;
        }

        public final boolean isClickable() {
            return clickable;
        }

        public final int getIconId() {
            return iconId;
        }

        public final boolean isShowTooltipIcon() {
            return showTooltipIcon;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Status)) {
                return false;
            }
            Status other = (Status) obj;
            // Both int ids are compared as raw numbers, so equality depends on the exact values
            // passed in.
            if (this.iconId != other.iconId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            }
            // changeSeatText may be null on either side; areEqual treats two nulls as equal and a
            // null against any string as unequal.
            if (!Intrinsics.areEqual(this.changeSeatText, other.changeSeatText)) {
                return false;
            }
            if (this.changeSeatTextColor != other.changeSeatTextColor) {
                return false;
            }
            if (this.showTooltipIcon != other.showTooltipIcon) {
                return false;
            }
            if (this.clickable != other.clickable) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The seed is iconId itself, since Integer.hashCode returns its argument; a null
            // changeSeatText adds 0, and each flag adds 1231 when true or 1237 when false before
            // the next multiplication by 31.
            int result = Integer.hashCode(this.iconId);
            int hash = result * 31;
            result = hash + this.text.hashCode();
            hash = result * 31;
            String string = this.changeSeatText;
            result = hash + (string == null ? 0 : string.hashCode());
            hash = result * 31;
            result = hash + Integer.hashCode(this.changeSeatTextColor);
            hash = result * 31;
            result = hash + Boolean.hashCode(this.showTooltipIcon);
            hash = result * 31;
            result = hash + Boolean.hashCode(this.clickable);
            return result;
        }

        @Override
        public String toString() {
            // The ids print as plain numbers, not as resource names.
            return "Status(iconId=" + this.iconId + ", text=" + this.text + ", changeSeatText=" + this.changeSeatText
                    + ", changeSeatTextColor=" + this.changeSeatTextColor + ", showTooltipIcon=" + this.showTooltipIcon + ", clickable=" + this.clickable + ")";
        }
    }
}
