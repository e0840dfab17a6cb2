/*
 * Defines the error kinds the catalogue can report, each a nested subclass of one abstract base.
 * The stateless cases are shared single instances. NotFoundError carries a cluster and
 * UnzulaessigeReisendenError carries a message text. Each variant implements value equality, so
 * callers can compare errors and act on each kind.
 */
package app.katalog;

import db.vendo.android.vendigator.presentation.katalog.KatalogContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class KatalogErrorState
{

    private KatalogErrorState() {
    }

    /**
     * Each nested variant calls this with null to reach the private constructor; the marker
     * argument itself is ignored.
     */
    public KatalogErrorState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ConnectivityError extends KatalogErrorState {

        /**
         * Shared instance that the private constructor keeps as the only one made here; equals
         * also accepts any ConnectivityError by type.
         */
        public static final ConnectivityError INSTANCE = new ConnectivityError();

        private ConnectivityError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ConnectivityError;
        }

        public int hashCode() {
            // A constant hash fits equality decided by type alone, since all equal instances must
            // hash alike.
            return 456490645;
        }

        public String toString() {
            return "ConnectivityError";
        }
    }

    public static final class NotFoundError extends KatalogErrorState {

        private final KatalogContract.Cluster cluster;

        public NotFoundError(KatalogContract.Cluster cluster) {
            super(null);
            this.cluster = cluster;
        }

        public final KatalogContract.Cluster getCluster() {
            return this.cluster;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotFoundError)) {
                return false;
            }
            // Clusters are compared by reference, not with equals, so only the same cluster object
            // makes two errors equal.
            if (this.cluster != ((NotFoundError) obj).cluster) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Throws NullPointerException if the error was built with a null cluster.
            return this.cluster.hashCode();
        }

        public String toString() {
            return "NotFoundError(cluster=" + this.cluster + ")";
        }
    }

    public static final class SystemError extends KatalogErrorState {

        public static final SystemError INSTANCE = new SystemError();

        private SystemError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SystemError;
        }

        public int hashCode() {
            return -256814051;
        }

        public String toString() {
            return "SystemError";
        }
    }

    public static final class UnzulaessigeReisendenError extends KatalogErrorState {

        private final String text;

        public UnzulaessigeReisendenError(String text) {
            super(null);
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnzulaessigeReisendenError)) {
                return false;
            }
            // areEqual treats two null texts as equal, whereas hashCode below would throw on a
            // null text.
            if (!Intrinsics.areEqual(this.text, ((UnzulaessigeReisendenError) obj).text)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.text.hashCode();
        }

        public String toString() {
            return "UnzulaessigeReisendenError(text=" + this.text + ")";
        }
    }
}
