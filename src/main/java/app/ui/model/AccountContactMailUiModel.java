/*
 * Immutable pair of a contact mail text and its content-description text, both non-null, with
 * value-based equals, hashCode and toString over the two fields in declaration order.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class AccountContactMailUiModel {
    private final String contactMail;
    private final String contactMailContentDesc;

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter, which throws on null before any
     * field is set.
     */
    public AccountContactMailUiModel(String contactMail, String contactMailContentDesc) {
        Intrinsics.checkNotNullParameter(contactMail, "contactMail");
        Intrinsics.checkNotNullParameter(contactMailContentDesc, "contactMailContentDesc");
        this.contactMail = contactMail;
        this.contactMailContentDesc = contactMailContentDesc;
    }

    public final String getContactMail() {
        return this.contactMail;
    }

    public final String getContactMailContentDesc() {
        return this.contactMailContentDesc;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountContactMailUiModel)) {
            return false;
        }
        AccountContactMailUiModel accountContactMailUiModel = (AccountContactMailUiModel) other;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual tolerates null, though the constructor already excludes it here.
        if (!Intrinsics.areEqual(this.contactMail, accountContactMailUiModel.contactMail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactMailContentDesc, accountContactMailUiModel.contactMailContentDesc)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same combination as the other two-field models: the contactMail hash times 31 plus the
        // description hash, e.g. 2*31 + 3 = 65.
        return (this.contactMail.hashCode() * 31) + this.contactMailContentDesc.hashCode();
    }

    public String toString() {
        return "AccountContactMailUiModel(contactMail=" + this.contactMail + ", contactMailContentDesc=" + this.contactMailContentDesc + ")";
    }
}
