/*
 * Progress events for the address screens, built on a base class whose private constructor is
 * reached only through the public marker constructor. HideProgress is a shared data-free INSTANCE
 * that compares by type. Saving carries one boolean flag and compares and hashes by that flag
 * alone, so two Saving events built with the same flag are interchangeable.
 */
package addressselection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProgressEvent {
    public ProgressEvent(DefaultConstructorMarker marker) {
        this();
    }

    private ProgressEvent() {
    }

    public static final class HideProgress extends ProgressEvent {
        public static final ProgressEvent.HideProgress INSTANCE = new ProgressEvent.HideProgress();

        private HideProgress() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public int hashCode() {
            return -1194861459;
        }

        @Override
        public String toString() {
            return "HideProgress";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Any HideProgress equals any other, so receivers can match on the kind alone.
                return other instanceof ProgressEvent.HideProgress;
            }
        }
    }

    public static final class Saving extends ProgressEvent {
        private final boolean isGeschaeftskunde;

        public Saving(boolean isGeschaeftskunde) {
            super((DefaultConstructorMarker) null);
            this.isGeschaeftskunde = isGeschaeftskunde;
        }

        public final boolean isGeschaeftskunde() {
            return this.isGeschaeftskunde;
        }

        @Override
        public String toString() {
            return "Saving(isGeschaeftskunde=" + this.isGeschaeftskunde + ")";
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so Saving(true) and
            // Saving(false) hash differently.
            return Boolean.hashCode(this.isGeschaeftskunde);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProgressEvent.Saving)) {
                return false;
            } else {
                ProgressEvent.Saving otherSaving = (ProgressEvent.Saving)other;
                // Only the flag is compared: new Saving(true) equals another new Saving(true), but
                // not new Saving(false).
                return this.isGeschaeftskunde == otherSaving.isGeschaeftskunde;
            }
        }
    }
}
