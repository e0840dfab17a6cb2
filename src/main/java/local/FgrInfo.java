/*
 * Holds one record as a value object: a long id, two flags, two required lists and an optional
 * long key. The lists are null-checked and stored as given, and only the key can change
 * afterwards. equals and hashCode cover every field, and the lists are compared element by
 * element.
 */
package local;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgrInfo {
    private final long fgrInfoId;

    private final boolean fgrPossible;

    /**
     * This is a raw List, so element types are not checked. The constructor keeps the caller's
     * list by reference, so later changes made through that list also change the results of equals
     * and hashCode.
     */
    @NotNull
    private final List requestIds;

    @NotNull
    private final List possiblePositionIds;

    private final boolean multipleSubmissionPossible;

    @Nullable
    private Long customerWishKey;

    public FgrInfo(long fgrInfoId, boolean fgrPossible, @NotNull List antragIds, @NotNull List possiblePositionIds, boolean multipleSubmissionPossible, @Nullable Long customerWishKey) {
        Intrinsics.checkNotNullParameter(antragIds, "antragIds");
        Intrinsics.checkNotNullParameter(possiblePositionIds, "possiblePositionIds");
        this.fgrInfoId = fgrInfoId;
        this.fgrPossible = fgrPossible;
        this.requestIds = antragIds;
        this.possiblePositionIds = possiblePositionIds;
        this.multipleSubmissionPossible = multipleSubmissionPossible;
        this.customerWishKey = customerWishKey;
    }

    public final long getFgrInfoId() {
        return this.fgrInfoId;
    }

    public final boolean getFgrPossible() {
        return this.fgrPossible;
    }

    @NotNull
    public final List getRequestIds() {
        return this.requestIds;
    }

    @NotNull
    public final List getPossiblePositionIds() {
        return this.possiblePositionIds;
    }

    public final boolean getMultipleSubmissionPossible() {
        return this.multipleSubmissionPossible;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: id 2 with fgrPossible
        // true starts at 2 * 31 + 1231 = 1293 before the lists are folded in. A list's hash
        // depends on the order of its elements, in line with List.equals.
        int hash = Long.hashCode(this.fgrInfoId) * 31 + Boolean.hashCode(this.fgrPossible);
        hash = hash * 31 + this.requestIds.hashCode();
        hash = hash * 31 + this.possiblePositionIds.hashCode();
        hash = hash * 31 + Boolean.hashCode(this.multipleSubmissionPossible);
        hash *= 31;
        hash += this.customerWishKey == null ? 0 : this.customerWishKey.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FgrInfo)) return false;
        FgrInfo other = (FgrInfo)o;
        if (this.fgrInfoId != other.fgrInfoId) return false;
        if (this.fgrPossible != other.fgrPossible) return false;
        // List equality needs the same size and equal elements at the same positions, so the same
        // ids in a different order make two records unequal.
        if (!Intrinsics.areEqual(this.requestIds, other.requestIds)) return false;
        if (!Intrinsics.areEqual(this.possiblePositionIds, other.possiblePositionIds)) return false;
        if (this.multipleSubmissionPossible != other.multipleSubmissionPossible) return false;
        if (!Intrinsics.areEqual(this.customerWishKey, other.customerWishKey)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "LocalFGRInfo(" +
           "id=" + this.fgrInfoId + ", fgrMoeglich=" + this.fgrPossible + ", antragIds=" + this.requestIds + ", possiblePositionIds=" + this.possiblePositionIds +
           ", mehrfachEinreichungPossible=" + this.multipleSubmissionPossible + ", lornenoKey=" + this.customerWishKey + ')';
    }
}
