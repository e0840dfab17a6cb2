/*
 * Pairs a flag for an overview load in progress with an optional percentage, compared and hashed
 * by value; a null percentage is a valid state.
 */
package app.journey;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProgress {
    private final boolean loadingOverview;
    private final Integer progressInPercent;

    public UpdateProgress(boolean loadingOverview, Integer progressInPercent) {
        this.loadingOverview = loadingOverview;
        this.progressInPercent = progressInPercent;
    }

    public final boolean getLoadingOverview() {
        return loadingOverview;
    }

    public final Integer getProgressInPercent() {
        return progressInPercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateProgress)) return false;
        UpdateProgress that = (UpdateProgress) other;
        if (this.loadingOverview != that.loadingOverview) return false;
        // Intrinsics.areEqual treats two nulls as equal and a null against a number as unequal, so
        // a missing percentage compares without throwing.
        return Intrinsics.areEqual(this.progressInPercent, that.progressInPercent);
    }

    @Override
    public int hashCode() {
        int h = Boolean.hashCode(this.loadingOverview) * 31;
        Integer progress = this.progressInPercent;
        // A null percentage adds 0, so loadingOverview true with a null percentage hashes to 1231
        // * 31 = 38161.
        return h + (progress == null ? 0 : progress.hashCode());
    }

    @Override
    public String toString() {
        return "UpdateProgress(loadingOverview=" + this.loadingOverview + ", progressInPercent=" + this.progressInPercent + ")";
    }
}
