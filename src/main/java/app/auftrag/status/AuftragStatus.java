/*
 * Models the states a background order job can report, as a closed set of subclasses of one base
 * type. Four stateless outcomes (unknown error, unauthorized user, no internet, cancelled) are
 * singletons held in a static instance field. Success carries the result flags and the list of
 * failed orders, and Running carries an overview flag and a progress value. Both have value-based
 * equals and hashCode. The two instance checks on the base class let callers ask whether work is
 * still in progress without a type switch.
 */
package app.auftrag.status;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuftragStatus {

    /**
     * The only real constructor is private, so only the nested subclasses in this class can extend
     * it.
     */
    private AuftragStatus() {

    }

    /**
     * The marker argument is ignored; nested subclasses pass null to reach the private
     * constructor.
     */
    public AuftragStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // True while the overview is being loaded, or once the work is no longer running.
    public final boolean isOverviewLoadingOrNotRunning() {
        // && binds tighter than ||. Running(true, 0) gives true, Running(false, 40) gives false,
        // and Cancelled gives true through isNotRunning.
        return this instanceof Running && ((Running) this).getLoadingOverview() || isNotRunning();
    }

    public final boolean isNotRunning() {
        // Every subtype except Running counts as not running, including Success and the error
        // states.
        return !(this instanceof Running);
    }

    /**
     * Singleton for a failure that carries neither the unauthorized flag nor the no-internet flag.
     */
    public static final class UnknownError extends AuftragStatus {
        public static final UnknownError instance;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Any UnknownError is equal to any other, matching the constant hash code below.
            if (!(obj instanceof UnknownError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 35165611;
        }

        @Override
        public String toString() {
            return "UnknownError";
        }

        /**
         * Private, so the static instance is the only one created by this code.
         */
        private UnknownError() {
            super(null);
        }

        static {
            UnknownError unknownError = new UnknownError();
            instance = unknownError;
        }
    }

    /**
     * Singleton for a failure where the worker reported an unauthorized user.
     */
    public static final class UserUnauthorized extends AuftragStatus {
        public static final UserUnauthorized instance;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UserUnauthorized)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1018375252;
        }

        @Override
        public String toString() {
            return "UserUnauthorized";
        }

        private UserUnauthorized() {
            super(null);
        }

        static {

            UserUnauthorized userUnauthorized = new UserUnauthorized();
            instance = userUnauthorized;
        }
    }

    /**
     * Singleton for a failure where the worker reported no internet connection.
     */
    public static final class NoInternet extends AuftragStatus {
        public static final NoInternet instance;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NoInternet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1366345425;
        }

        @Override
        public String toString() {
            return "NoInternet";
        }

        private NoInternet() {
            super(null);
        }

        static {

            NoInternet noInternet = new NoInternet();
            instance = noInternet;
        }
    }

    /**
     * Singleton for work that ended in the cancelled state.
     */
    public static final class Cancelled extends AuftragStatus {
        public static final Cancelled instance;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Cancelled)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1762198180;
        }

        @Override
        public String toString() {
            return "Cancelled";
        }

        private Cancelled() {
            super(null);
        }

        static {
            Cancelled cancelled = new Cancelled();
            instance = cancelled;
        }
    }

    /**
     * Final result of a completed run: the error flags, the numbers of the orders that failed, and
     * whether NVS subscriptions exist.
     */
    public static final class Success extends AuftragStatus {
        private final boolean encounteredSyncError;
        private final boolean encounteredNetworkError;
        /**
         * Holds the list object that was passed in; an empty list means no order failed.
         */
        private final List<String> failedAuftraege;

        private final boolean hasNvsAbos;


        @Override
        public String toString() {
            return "Success(encounteredSyncError=" + this.encounteredSyncError + ", encounteredNetworkError=" + this.encounteredNetworkError + ", failedAuftraege=" + this.failedAuftraege + ", hasNvsAbos=" + this.hasNvsAbos + ")";
        }

        @Override
        public int hashCode() {
            // Combines the four field hashes with multiplier 31 in declaration order, covering the
            // same fields equals compares.
            return ((((Boolean.hashCode(this.encounteredSyncError) * 31) + Boolean.hashCode(this.encounteredNetworkError)) * 31 + this.failedAuftraege.hashCode()) * 31) + Boolean.hashCode(this.hasNvsAbos);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // The lists are compared by value, so two Success objects with equal flags and equal
            // list contents are equal.
            if (this.encounteredSyncError != success.encounteredSyncError || this.encounteredNetworkError != success.encounteredNetworkError || !Intrinsics.areEqual(this.failedAuftraege, success.failedAuftraege) || this.hasNvsAbos != success.hasNvsAbos) {
                return false;
            }
            return true;
        }

        public final boolean getEncounteredNetworkError() {
            return this.encounteredNetworkError;
        }

        public final List<String> getFailedAuftraege() {
            return this.failedAuftraege;
        }

        public final boolean getEncounteredSyncError() {
            return this.encounteredSyncError;
        }

        public final boolean getHasNvsAbos() {
            return this.hasNvsAbos;
        }

        public Success(boolean encounteredSyncError, boolean encounteredNetworkError, List<String> failedAuftraege, boolean hasNvsAbos) {
            super(null);
            // A null list fails here, so failedAuftraege is never null afterwards.
            Intrinsics.checkNotNullParameter(failedAuftraege, "failedAuftraege");
            this.encounteredSyncError = encounteredSyncError;
            this.encounteredNetworkError = encounteredNetworkError;
            this.failedAuftraege = failedAuftraege;
            this.hasNvsAbos = hasNvsAbos;
        }
    }

    /**
     * In-progress state: whether the overview is still loading, and a progress value that is
     * stored without any range check.
     */
    public static final class Running extends AuftragStatus {
        private final boolean loadingOverview;
        private final int progress;


        @Override
        public String toString() {
            return "Running(loadingOverview=" + this.loadingOverview + ", progress=" + this.progress + ")";
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal Running values hash alike.
            return (Boolean.hashCode(this.loadingOverview) * 31) + Integer.hashCode(this.progress);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Running)) {
                return false;
            }
            Running running = (Running) obj;
            if (this.loadingOverview != running.loadingOverview || this.progress != running.progress) {
                return false;
            }
            return true;
        }

        public final int getProgress() {
            return this.progress;
        }

        public final boolean getLoadingOverview() {
            return this.loadingOverview;
        }

        public Running(boolean loadingOverview, int progress) {
            super(null);
            this.loadingOverview = loadingOverview;
            this.progress = progress;
        }
    }
}
