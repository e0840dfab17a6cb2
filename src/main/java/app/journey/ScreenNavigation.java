/*
 * Describes screen-level navigation commands as value types. NavigateToLoginNeureg,
 * NavigateToVergangeneReisen and StartConfirmPasswordSyncReiseuebersicht are field-less
 * singletons. The other commands carry a lornenoId with a NavTarget and an afterBooking flag, a
 * referenzId, or an rkUuid. Each reference argument of those commands is null-checked before
 * assignment. NavigateToLorneno can also be built through its static factory, whose create method
 * checks the same arguments and then calls the public constructor.
 */
package app.journey;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenNavigation {

    /**
     * Private root constructor, reached by nested commands through the marker overload with null.
     */
    private ScreenNavigation() {}

    public /* synthetic */ ScreenNavigation(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NavigateToLoginNeureg extends ScreenNavigation {

        /**
         * Field-less singleton; any two instances are equal and share one fixed hash.
         */
        public static final ScreenNavigation.NavigateToLoginNeureg INSTANCE = new ScreenNavigation.NavigateToLoginNeureg();

        private NavigateToLoginNeureg() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenNavigation.NavigateToLoginNeureg)) {
                return false;
            }
            ScreenNavigation.NavigateToLoginNeureg other2 = (ScreenNavigation.NavigateToLoginNeureg) other;
            return true;
        }

        public int hashCode() {
            return -992842854;
        }

        public String toString() {
            return "NavigateToLoginNeureg";
        }
    }

    public static final class NavigateToVergangeneReisen extends ScreenNavigation {

        /**
         * Same singleton pattern, with type-only equals and a constant hash.
         */
        public static final ScreenNavigation.NavigateToVergangeneReisen INSTANCE = new ScreenNavigation.NavigateToVergangeneReisen();

        private NavigateToVergangeneReisen() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenNavigation.NavigateToVergangeneReisen)) {
                return false;
            }
            ScreenNavigation.NavigateToVergangeneReisen other2 = (ScreenNavigation.NavigateToVergangeneReisen) other;
            return true;
        }

        public int hashCode() {
            return 1336413905;
        }

        public String toString() {
            return "NavigateToVergangeneReisen";
        }
    }

    public static final class NavigateToLorneno extends ScreenNavigation {

        /**
         * Built once when the class is initialized. The factory holds no state, so one instance
         * serves every caller.
         */
        public static final ScreenNavigation.NavigateToLorneno.NavigateToLornenoFactory factory = new ScreenNavigation.NavigateToLorneno.NavigateToLornenoFactory(null);
        private final String lornenoId;
        /**
         * Required; holds one of TICKET, REISEPLAN or ABO.
         */
        private final NavTarget navTarget;
        /**
         * Primitive flag, so no null check applies; it takes part in equals and hashCode.
         */
        private final boolean afterBooking;

        public final boolean getAfterBooking() { return this.afterBooking; }

        public final String getLornenoId() { return this.lornenoId; }

        public final NavTarget getNavTarget() { return this.navTarget; }

        public NavigateToLorneno(String lornenoId, NavTarget navTarget, boolean afterBooking) {
            super(null);
            Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
            Intrinsics.checkNotNullParameter(navTarget, "navTarget");
            this.lornenoId = lornenoId;
            this.navTarget = navTarget;
            this.afterBooking = afterBooking;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenNavigation.NavigateToLorneno)) {
                return false;
            }
            ScreenNavigation.NavigateToLorneno other2 = (ScreenNavigation.NavigateToLorneno) other;
            if (!Intrinsics.areEqual(this.lornenoId, other2.lornenoId)) {
                return false;
            }
            // navTarget holds enum constants, so comparing references compares values exactly.
            if (this.navTarget != other2.navTarget) {
                return false;
            }
            if (this.afterBooking != other2.afterBooking) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. Hashes 1 and 2 with true
            // give (1 * 31 + 2) * 31 + 1231 = 2254. The enum hash is identity-based, so it is
            // stable within a run but may differ between runs.
            return (this.lornenoId.hashCode() * 31 + this.navTarget.hashCode()) * 31 + Boolean.hashCode(this.afterBooking);
        }

        public String toString() {
            return "NavigateToLorneno(lornenoId=" + this.lornenoId + ", navTarget=" + this.navTarget + ", afterBooking=" + this.afterBooking + ")";
        }

        public static final class NavigateToLornenoFactory {
            private NavigateToLornenoFactory() {}

            public /* synthetic */ NavigateToLornenoFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Rejects a null lornenoId or navTarget with an exception naming the argument. The
             * constructor repeats the same checks, so a direct call fails the same way.
             */
            public final ScreenNavigation.NavigateToLorneno create(String lornenoId, NavTarget navTarget, boolean afterBooking) {
                Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
                Intrinsics.checkNotNullParameter(navTarget, "navTarget");
                return new ScreenNavigation.NavigateToLorneno(lornenoId, navTarget, afterBooking);
            }
        }
    }

    public static final class NavigateToAboOpenRequired extends ScreenNavigation {
        /**
         * Required reference id, null-checked at construction; equality and hash depend on it
         * alone.
         */
        private final String referenzId;

        public final String getReferenzId() { return this.referenzId; }

        public NavigateToAboOpenRequired(String referenzId) {
            super(null);
            Intrinsics.checkNotNullParameter(referenzId, "referenzId");
            this.referenzId = referenzId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenNavigation.NavigateToAboOpenRequired)) {
                return false;
            }
            ScreenNavigation.NavigateToAboOpenRequired other2 = (ScreenNavigation.NavigateToAboOpenRequired) other;
            if (!Intrinsics.areEqual(this.referenzId, other2.referenzId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.referenzId.hashCode();
        }

        public String toString() {
            return "NavigateToAboOpenRequired(referenzId=" + this.referenzId + ")";
        }
    }

    public static final class NavigateToReisekette extends ScreenNavigation {
        /**
         * Required UUID. hashCode is UUID.hashCode, and equals uses UUID value equality.
         */
        private final UUID rkUuid;

        public final UUID getRkUuid() { return this.rkUuid; }

        public NavigateToReisekette(UUID rkUuid) {
            super(null);
            Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
            this.rkUuid = rkUuid;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenNavigation.NavigateToReisekette)) {
                return false;
            }
            ScreenNavigation.NavigateToReisekette other2 = (ScreenNavigation.NavigateToReisekette) other;
            if (!Intrinsics.areEqual(this.rkUuid, other2.rkUuid)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.rkUuid.hashCode();
        }

        public String toString() {
            return "NavigateToReisekette(rkUuid=" + this.rkUuid + ")";
        }
    }

    public static final class StartConfirmPasswordSyncReiseuebersicht extends ScreenNavigation {

        /**
         * Field-less singleton with type-only equals.
         */
        public static final ScreenNavigation.StartConfirmPasswordSyncReiseuebersicht INSTANCE = new ScreenNavigation.StartConfirmPasswordSyncReiseuebersicht();

        private StartConfirmPasswordSyncReiseuebersicht() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenNavigation.StartConfirmPasswordSyncReiseuebersicht)) {
                return false;
            }
            ScreenNavigation.StartConfirmPasswordSyncReiseuebersicht other2 = (ScreenNavigation.StartConfirmPasswordSyncReiseuebersicht) other;
            return true;
        }

        public int hashCode() {
            // Constant hash, consistent with that equals.
            return -928499691;
        }

        public String toString() {
            return "StartConfirmPasswordSyncReiseuebersicht";
        }
    }
}
