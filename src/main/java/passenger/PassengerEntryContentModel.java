/*
 * Holds one passenger entry row: a hint text, the typed input, a passenger index and an age index.
 * Only input can change after construction, through setInput. Both strings are required to be
 * non-null in the constructor, and equality covers all four fields.
 */
package passenger;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerEntryContentModel {
    private final int alterIndex;
    /**
     * Because input takes part in equals and hashCode, changing it while the object sits in a hash
     * set or map key breaks lookups.
     */
    private String input;
    /**
     * Never reassigned after construction, since there is no setter.
     */
    private String reisenderHint;
    private final int reisenderIndex;

    public PassengerEntryContentModel(String reisenderHint, String input, int reisenderIndex, int alterIndex) {
        Intrinsics.checkNotNullParameter(reisenderHint, "reisenderHint");
        Intrinsics.checkNotNullParameter(input, "input");
        this.reisenderHint = reisenderHint;
        this.input = input;
        this.reisenderIndex = reisenderIndex;
        this.alterIndex = alterIndex;
    }

    public final int getAlterIndex() {
        return this.alterIndex;
    }

    public final String getInput() {
        return this.input;
    }

    public final String getReisenderHint() {
        return this.reisenderHint;
    }

    public final int getReisenderIndex() {
        return this.reisenderIndex;
    }

    public final void setInput(String input) {
        // Null throws a Kotlin null-check exception, so input stays non-null for hashCode.
        Intrinsics.checkNotNullParameter(input, "<set-?>");
        this.input = input;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassengerEntryContentModel)) {
            return false;
        }
        PassengerEntryContentModel passengerEntryContentModel = (PassengerEntryContentModel) other;
        if (!Intrinsics.areEqual(this.reisenderHint, passengerEntryContentModel.reisenderHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, passengerEntryContentModel.input)) {
            return false;
        }
        if (this.reisenderIndex != passengerEntryContentModel.reisenderIndex) {
            return false;
        }
        if (this.alterIndex != passengerEntryContentModel.alterIndex) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Expands to hint*29791 + input*961 + reisenderIndex*31 + alterIndex; for example,
        // reisenderIndex 2 and alterIndex 3 add 2*31 + 3 = 65 to the string part.
        return ((this.reisenderHint.hashCode() * 31 + this.input.hashCode()) * 31 + Integer.hashCode(this.reisenderIndex)) * 31 + Integer.hashCode(this.alterIndex);
    }

    public String toString() {
        return "DraveVexContentModel(reisenderHint=" + this.reisenderHint + ", input=" + this.input + ", reisenderIndex=" + this.reisenderIndex + ", alterIndex=" + this.alterIndex + ')';
    }
}
