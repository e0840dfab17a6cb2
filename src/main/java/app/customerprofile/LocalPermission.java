/*
 * Stores a typed value tied to an email address, with an optional permission id and a customer
 * account key; only customerAccountKey can change after construction. equals and hashCode include
 * that key, so setting it changes both results.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class LocalPermission {
    private final long id;
    private final String type;
    private final String email;
    private final String value;
    private final String permissionId;
    /**
     * The only non-final field: null when the caller passes null, and settable later through
     * setCustomerAccountKey.
     */
    private String customerAccountKey;

    public LocalPermission(long id, String typ, String email, String wert, String permissionId, String customerAccountKey) {
        // type, email and value must be non-null; permissionId and customerAccountKey may be null.
        Intrinsics.checkNotNullParameter(typ, "typ");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(wert, "wert");
        this.id = id;
        this.type = typ;
        this.email = email;
        this.value = wert;
        this.permissionId = permissionId;
        this.customerAccountKey = customerAccountKey;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getId() {
        return this.id;
    }

    public final String getCustomerAccountKey() {
        return this.customerAccountKey;
    }

    public final String getPermissionId() {
        return this.permissionId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Because customerAccountKey takes part in equals and hashCode, set it before the object goes
     * into a hash-based set or serves as a map key; changing it afterwards leaves the entry under
     * its old hash, where lookups no longer find it.
     */
    public final void setCustomerAccountKey(String customerAccountKey) {
        this.customerAccountKey = customerAccountKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalPermission)) {
            return false;
        }
        LocalPermission other = (LocalPermission) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissionId, other.permissionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.customerAccountKey, other.customerAccountKey);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        int afterValue = ((((((result * 31) + this.type.hashCode()) * 31) + this.email.hashCode()) * 31) + this.value.hashCode()) * 31;
        // The two nullable fields come last and add 0 when null; the three checked fields above
        // are hashed without guards.
        int result2 = (afterValue + (this.permissionId == null ? 0 : this.permissionId.hashCode())) * 31;
        return result2 + (this.customerAccountKey != null ? this.customerAccountKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The key is printed under the label cyviNorKey, not under its field name.
        return "LocalPermission(id=" + this.id + ", typ=" + this.type + ", email=" + this.email + ", wert=" + this.value + ", permissionId=" + this.permissionId + ", cyviNorKey=" + this.customerAccountKey + ")";
    }
}
