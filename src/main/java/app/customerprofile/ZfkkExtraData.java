/*
 * Holds one entry of a required key and an optional value, with its own id and an optional Long
 * named zfkkDataId that setZfkkDataId can change later. Only the key is checked for null. equals
 * and hashCode cover all four fields, including the mutable zfkkDataId.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class ZfkkExtraData {
    private final String key, value;
    private final long zfkkExtraId;
    private Long zfkkDataId;

    /**
     * The last parameter is named zfkkDatenId but is stored in zfkkDataId.
     */
    public ZfkkExtraData(long id, String key, String value, Long zfkkDatenId) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.zfkkExtraId = id;
        this.key = key;
        this.value = value;
        this.zfkkDataId = zfkkDatenId;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final long getZfkkExtraId() {
        return this.zfkkExtraId;
    }

    public final Long getZfkkDataId() {
        return this.zfkkDataId;
    }

    @Override
    public String toString() {
        return "LocalZfkkZusatzdaten(id=" + this.zfkkExtraId + ", key=" + this.key + ", value=" + this.value + ", zfkkDatenId=" + this.zfkkDataId + ")";
    }

    /**
     * null is accepted and then counts as 0 in hashCode; changing the value while the object sits
     * in a hash-based collection leaves it filed under its old hash.
     */
    public final void setZfkkDataId(Long l) {
        this.zfkkDataId = l;
    }

    @Override
    public int hashCode() {
        // key is hashed without a null check since the constructor refuses a null key.
        int hashCode = ((Long.hashCode(this.zfkkExtraId) * 31) + this.key.hashCode()) * 31;
        hashCode = ((hashCode) + (this.value == null ? 0 : this.value.hashCode())) * 31;
        return hashCode + (this.zfkkDataId != null ? this.zfkkDataId.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZfkkExtraData)) return false;

        ZfkkExtraData otherData = (ZfkkExtraData) other;
        if (this.zfkkExtraId != otherData.zfkkExtraId) return false;
        if (!Intrinsics.areEqual(this.key, otherData.key)) return false;
        if (!Intrinsics.areEqual(this.value, otherData.value)) return false;
        if (!Intrinsics.areEqual(this.zfkkDataId, otherData.zfkkDataId)) return false;

        return true;
    }
}
