/*
 * Immutable pair of an int title and an optional Integer message, compared by value; the message
 * may be null and neither argument is checked.
 */
package app.ixroto;

import kotlin.jvm.internal.Intrinsics;

public final class TortaTraInvalid {
    private final Integer invalidMessage;
    private final int invalidTitle;

    public TortaTraInvalid(int invalidTitle, Integer invalidMessage) {
        this.invalidTitle = invalidTitle;
        this.invalidMessage = invalidMessage;
    }

    public final Integer getInvalidMessage() {
        return this.invalidMessage;
    }

    public final int getInvalidTitle() {
        return this.invalidTitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TortaTraInvalid)) {
            return false;
        }
        TortaTraInvalid tortaTraInvalid = (TortaTraInvalid) other;
        if (this.invalidTitle != tortaTraInvalid.invalidTitle) {
            return false;
        }
        // A null message equals only another null message.
        return Intrinsics.areEqual(this.invalidMessage, tortaTraInvalid.invalidMessage);
    }

    public int hashCode() {
        // A title of 5 with no message gives 5 * 31 + 0 = 155; adding a message of 7 gives 162.
        int hashCode = Integer.hashCode(this.invalidTitle) * 31;
        Integer num = this.invalidMessage;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "TortaTraInvalid(invalidTitle=" + this.invalidTitle + ", invalidMessage=" + this.invalidMessage + ')';
    }
}
