/*
 * Pairs a required LocationSearchError with an enableRetry flag, exposed through two getters that
 * return the same value. Equality needs the same error object and the same flag.
 */
package app.beldalin.ui;

import app.location3.LocationSearchError;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError {

    private final LocationSearchError error;

    private final boolean enableRetry;

    /**
     * A null error throws before either field is set; enableRetry has no default.
     */
    public ShowError(LocationSearchError error, boolean enableRetry) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
        this.enableRetry = enableRetry;
    }

    public final boolean isEnableRetry() {
        return this.enableRetry;
    }

    /** Same as isEnableRetry; Kotlin callers read it as enableRetry. */
    public final boolean getEnableRetry() {
        return this.enableRetry;
    }

    public final LocationSearchError getError() {
        return this.error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) other;
        // The error is compared by reference with != rather than through equals.
        if (this.error != showError.error) {
            return false;
        }
        if (this.enableRetry != showError.enableRetry) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.error.hashCode() * 31) + Boolean.hashCode(this.enableRetry);
    }

    public String toString() {
        return "ShowError(error=" + this.error + ", enableRetry=" + this.enableRetry + ")";
    }
}
