/*
 * Immutable value carrying a tab title id, an optional tab icon id, three optional strings
 * (zuletztAktualisiert, echtzeitNotiz, reiseDatum), a TripMessage, an ItineraryMessage, an
 * AlternativeChoice and two flags. No constructor argument is checked, so every reference field
 * may be null, and equals and hashCode give null its own value. The constructor's
 * itineraryMessageUi argument is stored as reiseplanStatus and read back through
 * getReiseplanStatus.
 */
package ticket;

import kotlin.jvm.internal.Intrinsics;

public final class ReiseInfoUiModel {
    /**
     * A plain int, so unlike the icon id it cannot be absent.
     */
    private final int reiseplanTabTitleId;
    private final Integer reiseplanTabIconId;
    private final String zuletztAktualisiert;
    private final TripMessage tripMessage;
    private final ItineraryMessage reiseplanStatus;
    private final boolean isAlternative;
    private final boolean bribelorAufgehoben;
    private final AlternativeChoice primaryOption;
    private final String echtzeitNotiz;
    private final String reiseDatum;

    public ReiseInfoUiModel(int reiseplanTabTitleId, Integer reiseplanTabIconId, String zuletztAktualisiert, TripMessage tripMessage, ItineraryMessage itineraryMessageUi, boolean isAlternative, boolean bribelorAufgehoben, AlternativeChoice primaryOption, String echtzeitNotiz, String reiseDatum) {
        this.reiseplanTabTitleId = reiseplanTabTitleId;
        this.reiseplanTabIconId = reiseplanTabIconId;
        this.zuletztAktualisiert = zuletztAktualisiert;
        this.tripMessage = tripMessage;
        this.reiseplanStatus = itineraryMessageUi;
        this.isAlternative = isAlternative;
        this.bribelorAufgehoben = bribelorAufgehoben;
        this.primaryOption = primaryOption;
        this.echtzeitNotiz = echtzeitNotiz;
        this.reiseDatum = reiseDatum;
    }

    public final String getEchtzeitNotiz() {
        return this.echtzeitNotiz;
    }

    public final AlternativeChoice getPrimaryOption() {
        return this.primaryOption;
    }

    public final String getReiseDatum() {
        return this.reiseDatum;
    }

    public final ItineraryMessage getReiseplanStatus() {
        return this.reiseplanStatus;
    }

    public final Integer getReiseplanTabIconId() {
        return this.reiseplanTabIconId;
    }

    public final int getReiseplanTabTitleId() {
        return this.reiseplanTabTitleId;
    }

    public final TripMessage getTripMessage() {
        return this.tripMessage;
    }

    public final boolean getBribelorAufgehoben() {
        return this.bribelorAufgehoben;
    }

    public final String getZuletztAktualisiert() {
        return this.zuletztAktualisiert;
    }

    public final boolean isAlternative() {
        return this.isAlternative;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReiseInfoUiModel)) {
            return false;
        }
        ReiseInfoUiModel that = (ReiseInfoUiModel) other;
        // The title id is a primitive and is compared by value. The icon id is an Integer and goes
        // through Intrinsics.areEqual, so null equals null.
        if (this.reiseplanTabTitleId != that.reiseplanTabTitleId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reiseplanTabIconId, that.reiseplanTabIconId)) {
            return false;
        }
        // String fields compare by content through Intrinsics.areEqual, so equal texts held in
        // separate String objects match.
        if (!Intrinsics.areEqual(this.zuletztAktualisiert, that.zuletztAktualisiert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripMessage, that.tripMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reiseplanStatus, that.reiseplanStatus)) {
            return false;
        }
        if (this.isAlternative != that.isAlternative) {
            return false;
        }
        if (this.bribelorAufgehoben != that.bribelorAufgehoben) {
            return false;
        }
        // AlternativeChoice is compared with != instead of areEqual, so only the identical
        // instance, or null on both sides, matches.
        if (this.primaryOption != that.primaryOption) {
            return false;
        }
        if (!Intrinsics.areEqual(this.echtzeitNotiz, that.echtzeitNotiz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reiseDatum, that.reiseDatum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31 in this order: title id, icon id, zuletztAktualisiert,
        // tripMessage, reiseplanStatus, the two flags, primaryOption, echtzeitNotiz, reiseDatum;
        // Integer.hashCode is the value itself, so title id 7 with a null icon starts as (7 * 31 +
        // 0) * 31 = 6727.
        int result = Integer.hashCode(this.reiseplanTabTitleId) * 31;
        result = (result + (this.reiseplanTabIconId == null ? 0 : this.reiseplanTabIconId.hashCode())) * 31;
        result = (result + (this.zuletztAktualisiert == null ? 0 : this.zuletztAktualisiert.hashCode())) * 31;
        result = (result + (this.tripMessage == null ? 0 : this.tripMessage.hashCode())) * 31;
        // The flags enter between reiseplanStatus and primaryOption, isAlternative first, each
        // adding 1231 for true or 1237 for false.
        result = (((result + (this.reiseplanStatus == null ? 0 : this.reiseplanStatus.hashCode())) * 31 + Boolean.hashCode(this.isAlternative)) * 31 + Boolean.hashCode(this.bribelorAufgehoben)) * 31;
        result = (result + (this.primaryOption == null ? 0 : this.primaryOption.hashCode())) * 31;
        result = (result + (this.echtzeitNotiz == null ? 0 : this.echtzeitNotiz.hashCode())) * 31;
        // The last term is added without a following multiply, so with every reference null and
        // both flags fixed the hash depends only on the title id.
        return result + (this.reiseDatum != null ? this.reiseDatum.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and the status is labelled reiseplanStatus, not
        // itineraryMessageUi as in the constructor.
        return "ReiseInfoUiModel(reiseplanTabTitleId=" + this.reiseplanTabTitleId + ", reiseplanTabIconId=" + this.reiseplanTabIconId + ", zuletztAktualisiert=" + this.zuletztAktualisiert + ", tripMessage=" + this.tripMessage + ", reiseplanStatus=" + this.reiseplanStatus + ", isAlternative=" + this.isAlternative + ", bribelorAufgehoben=" + this.bribelorAufgehoben + ", primaryOption=" + this.primaryOption + ", echtzeitNotiz=" + this.echtzeitNotiz + ", reiseDatum=" + this.reiseDatum + ")";
    }
}
