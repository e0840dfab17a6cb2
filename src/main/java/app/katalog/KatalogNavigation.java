/*
 * Describes the navigation targets the catalogue screen can request, each as a nested subclass of
 * one abstract base. The targets without data, finishing and password confirmation, are shared
 * single instances. NavigateToFilter carries the current filter settings, and NavigateToAngebot
 * carries an offer plus its cluster. Every variant defines value equality and a readable toString,
 * so requests can be compared and logged.
 */
package app.katalog;

import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo;
import db.vendo.android.vendigator.domain.model.katalog.KatalogFilterSettings;
import db.vendo.android.vendigator.presentation.katalog.KatalogContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class KatalogNavigation {

    private KatalogNavigation() {
    }

    /**
     * Variants pass null here to reach the private constructor; the marker is not used.
     */
    public KatalogNavigation(DefaultConstructorMarker marker) {
        this();
    }

    public static final class FinishNavigation extends KatalogNavigation {

        /**
         * Single shared instance; equals accepts any FinishNavigation, so identity is not
         * required.
         */
        public static final FinishNavigation INSTANCE = new FinishNavigation();

        private FinishNavigation() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof FinishNavigation;
        }

        /**
         * A fixed hash, consistent with equality decided by type alone.
         */
        public int hashCode() {
            return -554915527;
        }

        public String toString() {
            // toString prints the shorter label Finish rather than the class name.
            return "Finish";
        }
    }

    public static final class NavigateToFilter extends KatalogNavigation {

        private final KatalogFilterSettings filterSettings;

        public NavigateToFilter(KatalogFilterSettings filterSettings) {
            super(null);
            this.filterSettings = filterSettings;
        }

        public final KatalogFilterSettings getFilterSettings() {
            return this.filterSettings;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToFilter)) {
                return false;
            }
            // Filter settings are compared null-safely, using their own equals.
            if (!Intrinsics.areEqual(this.filterSettings, ((NavigateToFilter) obj).filterSettings)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.filterSettings.hashCode();
        }

        public String toString() {
            return "NavigateToFilter(filterSettings=" + this.filterSettings + ")";
        }
    }

    public static final class NavigateToAngebot extends KatalogNavigation {

        private final KatalogAngebotsInfo angebotsInfo;

        private final KatalogContract.Cluster cluster;

        public NavigateToAngebot(KatalogAngebotsInfo angebotsInfo, KatalogContract.Cluster cluster) {
            super(null);
            // Both values are stored as passed without null checks, and hashCode later depends on
            // both being non-null.
            this.angebotsInfo = angebotsInfo;
            this.cluster = cluster;
        }

        public final KatalogAngebotsInfo getAngebotsInfo() {
            return this.angebotsInfo;
        }

        public final KatalogContract.Cluster getCluster() {
            return this.cluster;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToAngebot)) {
                return false;
            }
            NavigateToAngebot navigateToAngebot = (NavigateToAngebot) obj;
            if (!Intrinsics.areEqual(this.angebotsInfo, navigateToAngebot.angebotsInfo)) {
                return false;
            }
            // The cluster is compared by reference, unlike the offer, which uses equals.
            if (this.cluster != navigateToAngebot.cluster) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The offer's hash times 31 plus the cluster's hash; either being null throws here.
            return (this.angebotsInfo.hashCode() * 31) + this.cluster.hashCode();
        }

        public String toString() {
            return "NavigateToAngebot(angebotsInfo=" + this.angebotsInfo + ", cluster=" + this.cluster + ")";
        }
    }

    public static final class StartConfirmPassword extends KatalogNavigation {

        /**
         * Single shared instance, equal to any other StartConfirmPassword.
         */
        public static final StartConfirmPassword INSTANCE = new StartConfirmPassword();

        private StartConfirmPassword() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StartConfirmPassword;
        }

        public int hashCode() {
            return 1244244703;
        }

        public String toString() {
            return "StartConfirmPassword";
        }
    }
}
