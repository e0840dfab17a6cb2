/*
 * Enum pairing each of two inquiry states with an integer code and the matching AngefragterStatus
 * domain value.
 */
package app.campaign.overview;

import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus;

public enum InquiryStatus {
    /**
     * Codes do not follow declaration order: PROFIL is 4 and WELTARO is 1, so map by getCode,
     * never ordinal().
     */
    PROFIL(4, AngefragterStatus.PROFIL),
    WELTARO(1, AngefragterStatus.WELTARO);

    private final int code;
    private final AngefragterStatus status;

    InquiryStatus(int code, AngefragterStatus status) {
        this.code = code;
        this.status = status;
    }

    public final AngefragterStatus getStatus() {
        return status;
    }

    public final int getCode() {
        return code;
    }
}
