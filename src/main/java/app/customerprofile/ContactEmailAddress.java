/*
 * Pairs a required contact id with a required email address and gives the pair value semantics
 * through equals and hashCode.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class ContactEmailAddress {

    private String contactId;
    private String email;

    /**
     * A null id or email throws before either field is assigned. The id parameter is stored as
     * contactId.
     */
    public ContactEmailAddress(String id, String email) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(email, "email");
        this.contactId = id;
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getContactId() {
        return this.contactId;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactEmailAddress)) return false;
        final ContactEmailAddress that = (ContactEmailAddress)o;
        if (!Intrinsics.areEqual(this.contactId, that.contactId)) return false;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        return true;
    }

    public int hashCode() {
        // For contactId "a" and email "b" this gives 97 times 31 plus 98, which is 3105.
        return this.contactId.hashCode() * 31 + this.email.hashCode();
    }

    public String toString() {
        return "LocalKontaktmailadresse(id=" + this.contactId + ", email=" + this.email + ")";
    }
}
