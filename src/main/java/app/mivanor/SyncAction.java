/*
 * Two kinds of sync action, each an immutable value holding one required payload. ToLorneno
 * carries a lornenoId, and StartConfirmPasswordSync carries the StornoAuthAction a password
 * confirmation was started for. Both reject a null payload at construction and compare by that
 * payload alone, so two actions with the same data are equal.
 */
package app.mivanor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SyncAction {
    /**
     * The marker is ignored; nested subclasses pass null here to reach the private constructor.
     */
    public SyncAction(DefaultConstructorMarker marker) {
        this();
    }

    private SyncAction() {
    }

    public static final class ToLorneno extends SyncAction {
        private final String lornenoId;

        /**
         * super(null) runs first and the id is checked next, so a null id fails construction
         * before the field is set.
         */
        public ToLorneno(String lornenoId) {
            super(null);
            Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
            this.lornenoId = lornenoId;
        }

        public final String getLornenoId() {
            return this.lornenoId;
        }

        public String toString() {
            return "ToLorneno(lornenoId=" + this.lornenoId + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ToLorneno)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lornenoId, ((ToLorneno) other).lornenoId);
            }
        }

        /**
         * Hashes the id alone, matching equals, which compares only lornenoId; the constructor
         * check keeps this call from meeting null.
         */
        public int hashCode() {
            return this.lornenoId.hashCode();
        }
    }

    /**
     * Asks the UI to confirm the password before a sync; cpContext records the StornoAuthAction the
     * sync was started for.
     */
    public static final class StartConfirmPasswordSync extends SyncAction {
        private final StornoAuthAction cpContext;

        public StartConfirmPasswordSync(StornoAuthAction cpContext) {
            super(null);
            Intrinsics.checkNotNullParameter(cpContext, "cpContext");
            this.cpContext = cpContext;
        }

        public final StornoAuthAction getCpContext() {
            return this.cpContext;
        }

        public String toString() {
            return "StartConfirmPasswordSync(cpContext=" + this.cpContext + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StartConfirmPasswordSync)) {
                return false;
            } else {
                // Compared by identity, which is correct only while StornoAuthAction has no two
                // distinct equal instances, for example as an enum.
                return this.cpContext == ((StartConfirmPasswordSync) other).cpContext;
            }
        }

        /**
         * Equal instances hold the same cpContext object, so their hashes match and this stays
         * consistent with the identity comparison in equals.
         */
        public int hashCode() {
            return this.cpContext.hashCode();
        }
    }
}
