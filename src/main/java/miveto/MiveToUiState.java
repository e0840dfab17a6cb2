/*
 * Immutable snapshot of the alternatives screen: an optional connection summary, the current
 * MiveToResult and a start-location string. Updates go through copy or copy$default, which build a
 * new instance and repeat the non-null checks on result and location. Equality and hashing cover
 * all three fields, so a change to any one gives a state that compares unequal.
 */
package miveto;

import app.beldalin.ui.ConnectionSummary;

import kotlin.jvm.internal.Intrinsics;

public final class MiveToUiState {
    /**
     * The only field allowed to be null; equals and hashCode both handle that case.
     */
    private final ConnectionSummary reisekettenInfo;

    private final MiveToResult searchResult;

    private final String alternativeStartLocation;

    public MiveToUiState(ConnectionSummary reisekettenInfo, MiveToResult searchResult, String alternativeStartLocation) {
        // The summary is deliberately not checked, matching its nullable handling in hashCode.
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        Intrinsics.checkNotNullParameter(alternativeStartLocation, "alternativeStartLocation");
        this.reisekettenInfo = reisekettenInfo;
        this.searchResult = searchResult;
        this.alternativeStartLocation = alternativeStartLocation;
    }

    public final ConnectionSummary getReisekettenInfo() {
        return this.reisekettenInfo;
    }

    public final MiveToResult getSearchResult() {
        return this.searchResult;
    }

    public final String getAlternativeStartLocation() {
        return this.alternativeStartLocation;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MiveToUiState)) {
            return false;
        }
        MiveToUiState other = (MiveToUiState) o;
        // Fields are compared in declaration order and the check stops at the first mismatch.
        if (!Intrinsics.areEqual(this.reisekettenInfo, other.reisekettenInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchResult, other.searchResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.alternativeStartLocation, other.alternativeStartLocation);
    }

    public int hashCode() {
        ConnectionSummary connectionSummary = this.reisekettenInfo;
        // A null summary contributes 0, e.g. summary null, result hash 3 and location hash 4 give
        // (0*31+3)*31+4 = 97.
        return ((((connectionSummary == null ? 0 : connectionSummary.hashCode()) * 31) + this.searchResult.hashCode()) * 31) + this.alternativeStartLocation.hashCode();
    }

    public String toString() {
        return "UiState(reisekettenInfo=" + this.reisekettenInfo + ", searchResult=" + this.searchResult + ", alternativeStartLocation=" + this.alternativeStartLocation + ")";
    }

    /**
     * Set bits in i take a field from the receiver instead of the argument: bit 1 is the summary,
     * bit 2 the result, bit 4 the location. For example, i = 5 keeps the current summary and
     * location and uses only the passed result. The final parameter is never read.
     */
    public static MiveToUiState copy$default(MiveToUiState miveToUiState, ConnectionSummary connectionSummary, MiveToResult miveToResult, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            connectionSummary = miveToUiState.reisekettenInfo;
        }
        if ((i & 2) != 0) {
            miveToResult = miveToUiState.searchResult;
        }
        if ((i & 4) != 0) {
            str = miveToUiState.alternativeStartLocation;
        }
        return miveToUiState.copy(connectionSummary, miveToResult, str);
    }

    public final MiveToUiState copy(ConnectionSummary reisekettenInfo, MiveToResult searchResult, String alternativeStartLocation) {
        // Repeats the constructor's checks, so a copy can never carry a null result or location.
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        Intrinsics.checkNotNullParameter(alternativeStartLocation, "alternativeStartLocation");
        return new MiveToUiState(reisekettenInfo, searchResult, alternativeStartLocation);
    }

}
