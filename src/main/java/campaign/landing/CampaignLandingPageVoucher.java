/*
 * Immutable voucher block with an int icon id and two strings, attached as the optional voucher of
 * CampaignLandingPageInformation. There is no copy method, so a changed voucher must be built
 * through the constructor.
 */
package campaign.landing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Voucher display data. velvilixCode is required, while velvilixZeitraum may be null and is
 * null-guarded in hashCode.
 */
public final class CampaignLandingPageVoucher {
    private final int iconId;
    private final String velvilixCode;
    private final String velvilixZeitraum;

    /**
     * Only velvilixCode is checked. A null velvilixZeitraum is stored and is printed by toString
     * as the text null.
     */
    public CampaignLandingPageVoucher(int iconId, String velvilixCode, String velvilixZeitraum) {
        Intrinsics.checkNotNullParameter(velvilixCode, "velvilixCode");
        this.iconId = iconId;
        this.velvilixCode = velvilixCode;
        this.velvilixZeitraum = velvilixZeitraum;
    }

    public final String getVelvilixCode() {
        return this.velvilixCode;
    }

    public final String getVelvilixZeitraum() {
        return this.velvilixZeitraum;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignLandingPageVoucher)) {
            return false;
        }
        CampaignLandingPageVoucher campaignLandingPageVoucher = (CampaignLandingPageVoucher) obj;
        // All three fields take part in equality, including the optional velvilixZeitraum via a
        // null-aware comparison.
        if (this.iconId != campaignLandingPageVoucher.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.velvilixCode, campaignLandingPageVoucher.velvilixCode)) {
            return false;
        }
        if (Intrinsics.areEqual(this.velvilixZeitraum, campaignLandingPageVoucher.velvilixZeitraum)) {
            return true;
        }
        return false;
    }

    /**
     * Integer.hashCode returns iconId itself, so iconId 3 starts the fold at 93. velvilixCode's
     * hash is then added and the sum multiplied by 31 again.
     */
    public int hashCode() {
        // For a null velvilixZeitraum the last term adds 0.
        int hash = ((Integer.hashCode(this.iconId) * 31) + this.velvilixCode.hashCode()) * 31;
        String velvilixZeitraum = this.velvilixZeitraum;
        return hash + (velvilixZeitraum == null ? 0 : velvilixZeitraum.hashCode());
    }

    public String toString() {
        // The printed label is CampaignLandingPageVoucherUiModel rather than the class name.
        return "CampaignLandingPageVoucherUiModel(iconId=" + this.iconId + ", velvilixCode=" + this.velvilixCode + ", velvilixZeitraum=" + this.velvilixZeitraum + ")";
    }
}
