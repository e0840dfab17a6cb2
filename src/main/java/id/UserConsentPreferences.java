/*
 * Immutable value pairing a required consent status with an optional set of consent categories,
 * with equality, hashing and toString over both fields.
 */
package id;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class UserConsentPreferences {
    private final ConsentStatus consentStatus;
    private final Set consentCategories;

    public UserConsentPreferences(ConsentStatus consentStatus, Set consentCategories) {
        Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
        this.consentStatus = consentStatus;
        // The category set is stored as given and may be null; it is not copied, so later changes
        // to the caller's set show through.
        this.consentCategories = consentCategories;
    }

    public final Set getConsentCategories() {
        return this.consentCategories;
    }

    public final ConsentStatus getConsentStatus() {
        return this.consentStatus;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserConsentPreferences)) {
            return false;
        }
        UserConsentPreferences userConsentPreferences = (UserConsentPreferences) obj;
        // The status is compared by reference and the categories with null-safe equals, so two
        // instances with the same status and null categories are equal.
        if (this.consentStatus != userConsentPreferences.consentStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.consentCategories, userConsentPreferences.consentCategories);
    }

    public int hashCode() {
        int iHashCode = this.consentStatus.hashCode() * 31;
        Set set = this.consentCategories;
        // A null set contributes 0, so the hash is then the status hash times 31.
        return iHashCode + (set == null ? 0 : set.hashCode());
    }

    public String toString() {
        ConsentStatus status = this.consentStatus;
        Set set = this.consentCategories;
        return "UserConsentPreferences(consentStatus=" + status + ", consentCategories=" + set + ")";
    }
}
