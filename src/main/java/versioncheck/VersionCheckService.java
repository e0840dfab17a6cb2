/*
 * Asks a RequestObserver to check the running app version and narrows any failure to one of two
 * outcomes. checkVersion builds Params with the given version and the default os, and passes a
 * Success through untouched. On a Failure it replaces the ServiceError with AppLocked or
 * ErrorResult. Params is a value holder compared by version and os. VersionCheckResult has a
 * private constructor, so its subclasses are the nested AppLocked and ErrorResult singletons.
 */
package versioncheck;

import app.api.RequestObserver;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;
import db.vendo.android.vendigator.domain.model.error.versioncheck.VersionCheckEndpointError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import result.Failure;
import result.Result;
import result.Success;

public final class VersionCheckService {
    private final RequestObserver applicationRepository;

    public VersionCheckService(RequestObserver applicationRepository) {
        super();
        this.applicationRepository = applicationRepository;
    }

    public final Result checkVersion(String currentVersionName) {
        // Mask 2 selects the defaulting constructor, so os becomes "android" and the null passed
        // for os is ignored.
        Result result = this.applicationRepository.observeRequest(new Params(currentVersionName, null, 2, null));
        if (result instanceof Success) {
            return result;
        }
        if (!(result instanceof Failure)) {
            // Result is handled here as either Success or Failure; anything else throws.
            throw new NoWhenBranchMatchedException();
        }
        // The cast needs every Failure from observeRequest to carry a ServiceError; any other
        // error type throws ClassCastException here.
        ServiceError error = (ServiceError) ((Failure) result).getError();
        // Only an EndpointError whose inner error is VersionCheckEndpointError.AppLocked maps to
        // AppLocked. Every other ServiceError, whether not an endpoint error or a different
        // endpoint error, becomes ErrorResult.
        VersionCheckResult versionCheckResult = error instanceof ServiceError.EndpointError && (((ServiceError.EndpointError) error).getError() instanceof VersionCheckEndpointError.AppLocked) ? VersionCheckResult.AppLocked.INSTANCE : VersionCheckResult.ErrorResult.INSTANCE;
        return new Failure(versionCheckResult);
    }

    public static final class Params {
        private final String version;
        private final String os;

        public Params(String version, String os) {
            this.version = version;
            this.os = os;
        }

        // Falls back to "android" when bit 2 of the mask is set
        public Params(String version, String os, int mask, DefaultConstructorMarker marker) {
            this(version, (mask & 2) != 0 ? "android" : os);
        }

        public final String getOs() {
            return this.os;
        }

        public final String getVersion() {
            return this.version;
        }

        /**
         * Two Params are equal when both version and os match; Intrinsics.areEqual also counts two
         * nulls as equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            if (Intrinsics.areEqual(this.version, params.version) && Intrinsics.areEqual(this.os, params.os)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Combines the field hashes as version hash times 31 plus os hash, so Params that are
            // equal get the same hash.
            return (this.version.hashCode() * 31) + this.os.hashCode();
        }

        public String toString() {
            return "Params(version=" + this.version + ", os=" + this.os + ")";
        }
    }

    public static abstract class VersionCheckResult {
        /**
         * The private constructor limits subclasses to the nested classes, and each of those is
         * reached through its single INSTANCE.
         */
        private VersionCheckResult() {
        }

        public static final class AppLocked extends VersionCheckResult {
            public static final AppLocked INSTANCE;

            private AppLocked() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AppLocked);
            }

            public int hashCode() {
                return -363695322;
            }

            public String toString() {
                return "AppLocked";
            }

            static {
                INSTANCE = new AppLocked();
            }
        }

        public static final class ErrorResult extends VersionCheckResult {
            public static final ErrorResult INSTANCE;

            private ErrorResult() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ErrorResult);
            }

            public int hashCode() {
                return 1920077347;
            }

            public String toString() {
                return "Error";
            }

            static {
                INSTANCE = new ErrorResult();
            }
        }

        public VersionCheckResult(DefaultConstructorMarker marker) {
            this();
        }
    }
}
