/*
 * Holds traveler entry state for both directions of a round trip: an outbound and a return
 * TravelerEntryUiModel, a nullable outbound switch state and two flags about a third person. Every
 * reference field may be null, since the constructor checks none. The outbound switch is the only
 * mutable member: setOutboundSwitchChecked changes it in place, and because equals and hashCode
 * read it, a change also alters equality and the hash.
 */
package app.ticketui;

import kotlin.jvm.internal.Intrinsics;

public final class TravelerEntryRoundTripUiModel {
    private final boolean allowAddThirdPerson;
    private final boolean allowChangeThirdPerson;

    /**
     * Has three states, true, false or null, and equals and hashCode keep null distinct from
     * false.
     */
    private Boolean outboundSwitchChecked;

    /**
     * Nullable, like returnTravelers; a missing side hashes as 0.
     */
    private final TravelerEntryUiModel outboundTravelers;

    private final TravelerEntryUiModel returnTravelers;

    public TravelerEntryRoundTripUiModel(TravelerEntryUiModel reisendenHinfahrt, TravelerEntryUiModel reisendenRueckfahrt, Boolean isHinfahrtSwitchChecked, boolean allowAddThirdPerson, boolean allowChangeThirdPerson) {
        this.outboundTravelers = reisendenHinfahrt;
        this.returnTravelers = reisendenRueckfahrt;
        this.outboundSwitchChecked = isHinfahrtSwitchChecked;
        this.allowAddThirdPerson = allowAddThirdPerson;
        this.allowChangeThirdPerson = allowChangeThirdPerson;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelerEntryRoundTripUiModel)) {
            return false;
        }
        TravelerEntryRoundTripUiModel travelerEntryRoundTripUiModel = (TravelerEntryRoundTripUiModel) other;
        // The switch is compared with Intrinsics.areEqual on boxed Booleans, so null equals only
        // null.
        return Intrinsics.areEqual(this.outboundTravelers, travelerEntryRoundTripUiModel.outboundTravelers) && Intrinsics.areEqual(this.returnTravelers, travelerEntryRoundTripUiModel.returnTravelers) && Intrinsics.areEqual(this.outboundSwitchChecked, travelerEntryRoundTripUiModel.outboundSwitchChecked) && this.allowAddThirdPerson == travelerEntryRoundTripUiModel.allowAddThirdPerson && this.allowChangeThirdPerson == travelerEntryRoundTripUiModel.allowChangeThirdPerson;
    }

    public final boolean getAllowAddThirdPerson() {
        return this.allowAddThirdPerson;
    }

    public final boolean getAllowChangeThirdPerson() {
        return this.allowChangeThirdPerson;
    }

    public final Boolean getOutboundSwitchChecked() {
        return this.outboundSwitchChecked;
    }

    public final TravelerEntryUiModel getOutboundTravelers() {
        return this.outboundTravelers;
    }

    public final TravelerEntryUiModel getReturnTravelers() {
        return this.returnTravelers;
    }

    @Override
    public int hashCode() {
        TravelerEntryUiModel travelerEntryUiModel = this.outboundTravelers;
        // Each nullable part adds 0 when absent. Example: with both traveler entries null and the
        // switch null, the chained terms stay 0, so only the two flags contribute.
        int hashCode = (travelerEntryUiModel == null ? 0 : travelerEntryUiModel.hashCode()) * 31;
        TravelerEntryUiModel travelerEntryUiModel2 = this.returnTravelers;
        int hashCode2 = (hashCode + (travelerEntryUiModel2 == null ? 0 : travelerEntryUiModel2.hashCode())) * 31;
        Boolean switchChecked = this.outboundSwitchChecked;
        return ((((hashCode2 + (switchChecked != null ? switchChecked.hashCode() : 0)) * 31) + Boolean.hashCode(this.allowAddThirdPerson)) * 31) + Boolean.hashCode(this.allowChangeThirdPerson);
    }

    /**
     * Accepts null as well as true or false, with no check.
     */
    public final void setOutboundSwitchChecked(Boolean checked) {
        this.outboundSwitchChecked = checked;
    }

    @Override
    public String toString() {
        // The labels here differ from the class and field names.
        return "ReisendenErfassungHinUndRueckfahrtUiModel(reisendenHinfahrt=" + this.outboundTravelers + ", reisendenRueckfahrt=" + this.returnTravelers + ", isHinfahrtSwitchChecked=" + this.outboundSwitchChecked + ", allowAddThirdPerson=" + this.allowAddThirdPerson + ", allowChangeThirdPerson=" + this.allowChangeThirdPerson + ")";
    }
}
