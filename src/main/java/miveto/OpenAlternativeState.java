/*
 * Navigation instructions for an alternative, as two cases. One opens details for an alternative
 * given by a UUID, a connection id and a Klasse. The other starts password-sync confirmation.
 * OpenAlternativeDetails is an immutable value with all three fields required and compared, while
 * StartConfirmPasswordSyncState is a singleton compared by type.
 */
package miveto;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public
abstract class OpenAlternativeState {

    /**
     * The marker is unused; subclasses pass null only to select this overload.
     */
    public OpenAlternativeState(DefaultConstructorMarker marker) {
        this();
    }

    private OpenAlternativeState() {}

    public static final class OpenAlternativeDetails extends OpenAlternativeState {
        private final UUID rkUuid;
        private final String verbindungsId;
        private final Klasse klasse;

        public OpenAlternativeDetails(UUID rkUuid, String verbindungsId, Klasse klasse) {
            super(null);
            // Each check throws before any field is assigned, and rkUuid is checked first, so it
            // is the name reported when several arguments are null.
            Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            Intrinsics.checkNotNullParameter(klasse, "klasse");
            this.rkUuid = rkUuid;
            this.verbindungsId = verbindungsId;
            this.klasse = klasse;
        }

        public final Klasse getKlasse() {
            return this.klasse;
        }

        public final UUID getRkUuid() {
            return this.rkUuid;
        }

        public final String getVerbindungsId() {
            return this.verbindungsId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenAlternativeState.OpenAlternativeDetails)) {
                return false;
            }
            OpenAlternativeState.OpenAlternativeDetails other = (OpenAlternativeState.OpenAlternativeDetails) o;
            // Compares in declaration order and stops at the first mismatch; UUID and String use
            // equals, while Klasse uses ==.
            if (!Intrinsics.areEqual(this.rkUuid, other.rkUuid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.verbindungsId, other.verbindungsId)) {
                return false;
            }
            return this.klasse == other.klasse;
        }

        @Override
        public int hashCode() {
            // Uses the same field order as equals with multiplier 31, e.g. hashes 1, 2 and 3 give
            // (1*31+2)*31+3 = 1026.
            return (((this.rkUuid.hashCode() * 31) + this.verbindungsId.hashCode()) * 31) + this.klasse.hashCode();
        }

        public String toString() {
            return "OpenAlternativeDetails(rkUuid=" + this.rkUuid + ", verbindungsId=" + this.verbindungsId + ", klasse=" + this.klasse + ")";
        }
    }

    public static final class StartConfirmPasswordSyncState extends OpenAlternativeState {
        public static final StartConfirmPasswordSyncState INSTANCE = new StartConfirmPasswordSyncState();

        private StartConfirmPasswordSyncState() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any instance of this type equals INSTANCE.
            return o instanceof OpenAlternativeState.StartConfirmPasswordSyncState;
        }

        @Override
        public int hashCode() {
            return -1261659575;
        }

        @Override
        public String toString() {
            // Same text as MiveToEvent.StartConfirmPasswordSync's toString, so the two print alike
            // though they never compare equal.
            return "StartConfirmPasswordSync";
        }
    }

}
