/*
 * Immutable pair of tracking parameters, both required non-null, with value equality over the two
 * fields in declaration order.
 */
package tracking;

import kotlin.jvm.internal.Intrinsics;

public final class AwinEventParameters {
    private final String merchantId;
    private final String trackingId;

    public AwinEventParameters(String merchantId, String trackingId) {
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(trackingId, "trackingId");
        this.merchantId = merchantId;
        this.trackingId = trackingId;
    }

    public final String getMerchantId() {
        return merchantId;
    }

    public final String getTrackingId() {
        return trackingId;
    }

    /**
     * Equal only to another AwinEventParameters whose two strings both match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwinEventParameters)) {
            return false;
        }
        AwinEventParameters o = (AwinEventParameters)other;
        if (!Intrinsics.areEqual(this.merchantId, o.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingId, o.trackingId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0x1F is 31, so with merchantId "a" (97) and trackingId "b" (98) the hash is 97 * 31 + 98
        // = 3105; swapping the two values gives 98 * 31 + 97 = 3135.
        return this.merchantId.hashCode() * 0x1F + this.trackingId.hashCode();
    }

    @Override
    public String toString() {
        return "AwinEventParameters(merchantId=" + this.merchantId + ", trackingId=" + this.trackingId + ")";
    }
}
