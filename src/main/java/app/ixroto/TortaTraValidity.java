/*
 * Immutable validity message with an int text color and an int icon, compared by all three fields.
 * The second constructor takes a mask and a marker and substitutes R.color.defaultTextColor for
 * the color when its mask bit is set.
 */
package app.ixroto;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TortaTraValidity {
    private final int icon;
    private final String message;
    private final int textColor;

    public TortaTraValidity(String message, int textColor, int icon) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.textColor = textColor;
        this.icon = icon;
    }

    // Bit 2 of the mask selects the default text color.
    public TortaTraValidity(String message, int textColor, int icon, int mask, DefaultConstructorMarker marker) {
        // Only textColor depends on the mask; message and icon are passed through unchanged, and
        // the marker argument is not read.
        this(message, (mask & 2) != 0 ? R.color.defaultTextColor : textColor, icon);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TortaTraValidity)) {
            return false;
        }
        TortaTraValidity tortaTraValidity = (TortaTraValidity) other;
        if (!Intrinsics.areEqual(this.message, tortaTraValidity.message)) {
            return false;
        }
        if (this.textColor != tortaTraValidity.textColor) {
            return false;
        }
        return this.icon == tortaTraValidity.icon;
    }

    public int hashCode() {
        // Folds message, color and icon with a multiplier of 31, in the same order that equals
        // compares them.
        return (((this.message.hashCode() * 31) + Integer.hashCode(this.textColor)) * 31) + Integer.hashCode(this.icon);
    }

    public String toString() {
        return "TortaTraValidity(message=" + this.message + ", textColor=" + this.textColor + ", icon=" + this.icon + ')';
    }
}
