/*
 * Holds one catalog record as a value object: a long id, a required start time, a required end
 * time and an optional long key. Both times are null-checked at construction and then fixed, and
 * only the key can change afterwards. equals and hashCode cover all four fields.
 */
package local;

import java.time.OffsetDateTime;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatalogInfo {
    private final long catalogInfoId;

    @NotNull
    private final OffsetDateTime validFrom;

    @NotNull
    private final OffsetDateTime validTo;

    /**
     * This key is settable and part of equals and hashCode, so changing it alters the hash; update
     * it before the object is hashed.
     */
    @Nullable
    private Long customerWishKey;

    public CatalogInfo(long catalogInfoId, @NotNull OffsetDateTime ersterGeltungszeitpunkt, @NotNull OffsetDateTime letzterGeltungszeitpunkt, @Nullable Long customerWishKey) {
        // Intrinsics.checkNotNullParameter throws when a time is null and names that parameter, so
        // neither time is ever null after construction. No order between the two times is
        // enforced.
        Intrinsics.checkNotNullParameter(ersterGeltungszeitpunkt, "ersterGeltungszeitpunkt");
        Intrinsics.checkNotNullParameter(letzterGeltungszeitpunkt, "letzterGeltungszeitpunkt");
        this.catalogInfoId = catalogInfoId;
        this.validFrom = ersterGeltungszeitpunkt;
        this.validTo = letzterGeltungszeitpunkt;
        this.customerWishKey = customerWishKey;
    }

    public final long getCatalogInfoId() {
        return this.catalogInfoId;
    }

    @NotNull
    public final OffsetDateTime getValidFrom() {
        return this.validFrom;
    }

    @NotNull
    public final OffsetDateTime getValidTo() {
        return this.validTo;
    }

    @Nullable
    public final Long getCustomerWishKey() {
        return this.customerWishKey;
    }

    public final void setCustomerWishKey(@Nullable Long customerWishKey) {
        this.customerWishKey = customerWishKey;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.catalogInfoId) * 31 + this.validFrom.hashCode();
        hash = hash * 31 + this.validTo.hashCode();
        Long customerWishKey = this.customerWishKey;
        hash *= 31;
        hash += customerWishKey == null ? 0 : customerWishKey.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CatalogInfo)) return false;
        CatalogInfo other = (CatalogInfo)o;
        if (this.catalogInfoId != other.catalogInfoId) return false;
        // OffsetDateTime equality compares both the local date-time and the offset, so the same
        // instant written with different offsets is not equal here.
        if (!Intrinsics.areEqual(this.validFrom, other.validFrom)) return false;
        if (!Intrinsics.areEqual(this.validTo, other.validTo)) return false;
        if (!Intrinsics.areEqual(this.customerWishKey, other.customerWishKey)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "LocalKatalogInformationen(" +
           "id=" + this.catalogInfoId + ", ersterGeltungszeitpunkt=" + this.validFrom + ", letzterGeltungszeitpunkt=" + this.validTo + ", lornenoKey=" +
           this.customerWishKey + ')';
    }
}
