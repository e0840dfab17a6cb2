/*
 * Describes navigation requests as immutable values: each nested subclass is one kind of request,
 * carrying the ids or numbers its target needs, and the kinds without data are singletons. Value
 * equality and hashing over all fields let two requests with the same data compare equal, and
 * toString prints the carried fields. Subclasses reach the private base constructor through the
 * public marker constructor, passing null.
 */
package app.navigation2;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationAction {

    private NavigationAction() {
    }

    /**
     * Nested requests call this with null; it only forwards to the private constructor.
     */
    public /* synthetic */ NavigationAction(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class StartQuameZaWithLorneno extends NavigationAction {
        /**
         * Nullable: null means no section number was given, and equals and hashCode treat null as
         * its own value.
         */
        private final Integer connectionSectionNumberForKci;
        private final boolean forceSync;
        private final String lornenoId;

        // Default-argument constructor: bit 4 of the mask leaves the section number at null
        public /* synthetic */ StartQuameZaWithLorneno(String lornenoId, boolean forceSync, Integer connectionSectionNumberForKci, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: mask 4 with section 7 yields null; mask 0 with section 7 keeps 7. Other
            // mask bits are ignored, so lornenoId and forceSync are always taken as passed.
            this(lornenoId, forceSync, (defaultsMask & 4) != 0 ? null : connectionSectionNumberForKci);
        }

        public StartQuameZaWithLorneno(String lornenoId, boolean forceSync, Integer connectionSectionNumberForKci) {
            super(null);
            // A null id fails here, before any field is set.
            Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
            this.lornenoId = lornenoId;
            this.forceSync = forceSync;
            this.connectionSectionNumberForKci = connectionSectionNumberForKci;
        }

        public final boolean isForceSync() {
            return this.forceSync;
        }

        public final String getLornenoId() {
            return this.lornenoId;
        }

        /**
         * May return null; callers must handle the missing-number case.
         */
        public final Integer getConnectionSectionNumberForKci() {
            return this.connectionSectionNumberForKci;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartQuameZaWithLorneno)) {
                return false;
            }
            StartQuameZaWithLorneno that = (StartQuameZaWithLorneno) other;
            // Fields are compared id, then flag, then section; the first mismatch returns false.
            if (!Intrinsics.areEqual(this.lornenoId, that.lornenoId)) {
                return false;
            }
            if (this.forceSync != that.forceSync) {
                return false;
            }
            if (!Intrinsics.areEqual(this.connectionSectionNumberForKci, that.connectionSectionNumberForKci)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: id hash 1 and forceSync true give 1*31 + 1231 = 1262; with a null section
            // the result is 1262*31 + 0 = 39122.
            int result = (this.lornenoId.hashCode() * 31) + Boolean.hashCode(this.forceSync);
            Integer num = this.connectionSectionNumberForKci;
            return (result * 31) + (num == null ? 0 : num.hashCode());
        }

        public String toString() {
            return "StartQuameZaWithLorneno(lornenoId=" + this.lornenoId + ", forceSync=" + this.forceSync + ", verbindungsAbschnittsNummerForKci=" + this.connectionSectionNumberForKci + ")";
        }
    }

    public static final class StartQuameZaWithDalreNex extends NavigationAction {
        private final UUID rkUuid;

        public StartQuameZaWithDalreNex(UUID rkUuid) {
            super(null);
            // A null UUID fails here, so equals and hashCode can use it directly.
            Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
            this.rkUuid = rkUuid;
        }

        public final UUID getRkUuid() {
            return this.rkUuid;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartQuameZaWithDalreNex)) {
                return false;
            }
            StartQuameZaWithDalreNex that = (StartQuameZaWithDalreNex) other;
            return Intrinsics.areEqual(this.rkUuid, that.rkUuid);
        }

        public int hashCode() {
            // Delegates to UUID.hashCode, matching equals on the UUID alone.
            return this.rkUuid.hashCode();
        }

        public String toString() {
            return "StartQuameZaWithDalreNex(rkUuid=" + this.rkUuid + ")";
        }
    }

    public static final class StartRelevanteReise extends NavigationAction {
        /**
         * Primitive int, so there is no null case; -1 is what the masked constructor supplies as
         * its default.
         */
        private final int connectionSectionNumberForKci;

        // Default-argument constructor: bit 1 of the mask selects -1 as the section number
        public /* synthetic */ StartRelevanteReise(int connectionSectionNumberForKci, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: mask 1 with 5 yields -1; mask 0 with 5 keeps 5.
            this((defaultsMask & 1) != 0 ? -1 : connectionSectionNumberForKci);
        }

        public StartRelevanteReise(int connectionSectionNumberForKci) {
            super(null);
            this.connectionSectionNumberForKci = connectionSectionNumberForKci;
        }

        public final int getConnectionSectionNumberForKci() {
            return this.connectionSectionNumberForKci;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartRelevanteReise)) {
                return false;
            }
            StartRelevanteReise that = (StartRelevanteReise) other;
            return this.connectionSectionNumberForKci == that.connectionSectionNumberForKci;
        }

        public int hashCode() {
            // Integer.hashCode returns the value itself, so section 5 hashes to 5.
            return Integer.hashCode(this.connectionSectionNumberForKci);
        }

        public String toString() {
            return "StartRelevanteReise(verbindungsAbschnittsNummerForKci=" + this.connectionSectionNumberForKci + ")";
        }
    }

    public static final class StartConsentLayer extends NavigationAction {
        /**
         * Request without data; code can compare against this one instance.
         */
        public static final StartConsentLayer INSTANCE = new StartConsentLayer();

        private StartConsentLayer() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof StartConsentLayer;
        }

        public int hashCode() {
            // A constant hash is consistent because all StartConsentLayer objects are equal.
            return 1956731208;
        }

        public String toString() {
            return "StartConsentLayer";
        }
    }

    public static final class StartAppIfNotRunning extends NavigationAction {
        /**
         * Request without data, shared as one instance like StartConsentLayer.
         */
        public static final StartAppIfNotRunning INSTANCE = new StartAppIfNotRunning();

        private StartAppIfNotRunning() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof StartAppIfNotRunning;
        }

        public int hashCode() {
            // Fixed constant, valid since every instance is equal.
            return 1847183257;
        }

        public String toString() {
            return "StartAppIfNotRunning";
        }
    }

    public static final class OpenUrl extends NavigationAction {
        private final String link;

        public OpenUrl(String link) {
            super(null);
            // A null link fails here; no format check is made, so any non-null string is accepted.
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final String getLink() {
            return this.link;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenUrl)) {
                return false;
            }
            OpenUrl that = (OpenUrl) other;
            // Intrinsics.areEqual compares with equals, so two distinct strings with the same text
            // are equal.
            return Intrinsics.areEqual(this.link, that.link);
        }

        public int hashCode() {
            return this.link.hashCode();
        }

        public String toString() {
            return "OpenUrl(link=" + this.link + ")";
        }
    }
}
