/*
 * Models the row state that SeatsUiModel holds as a closed set of values: the single Valid
 * instance, or an Invalid that pairs a color resource id with an int message. The Invalid
 * subclasses fix the color themselves, Hint with ColorRes.hint and Error with ColorRes.error, so
 * callers pass only the message and, for Error, a KciPosition. Every state compares by value, and
 * a Hint never equals an Error even when their messages match, because each equals first checks
 * the class.
 */
package app.kci.seating;

import app.support2.ColorRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class KciRowState {
    private KciRowState() {
    }

    /**
     * Takes an ignored marker so the nested subclasses, whose super calls pass null, can reach the
     * private no-argument constructor.
     */
    public /* synthetic */ KciRowState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Valid extends KciRowState {
        /**
         * Shared instance; the private constructor keeps code outside this class from making more.
         */
        public static final Valid INSTANCE = new Valid();

        private Valid() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any Valid equals any other, which matches the constant hash below.
            return obj instanceof Valid;
        }

        public int hashCode() {
            // Constant, so all Valid values hash alike, as equals requires.
            return 1747291057;
        }

        public String toString() {
            return "KciRowValid";
        }
    }

    public static abstract class Invalid extends KciRowState {
        /**
         * Color resource set by the subclass, ColorRes.hint for Hint and ColorRes.error for Error;
         * neither equals nor hashCode uses it.
         */
        private final int resId;

        private Invalid(int i) {
            super(null);
            this.resId = i;
        }

        /**
         * Marker variant through which Hint and Error call the private constructor with a null
         * marker.
         */
        public /* synthetic */ Invalid(int i, DefaultConstructorMarker marker) {
            this(i);
        }

        public final int getResId() {
            return this.resId;
        }

        public abstract int getMessage();

        public static final class Hint extends Invalid {
            private final int message;

            public Hint(int i) {
                super(ColorRes.hint, null);
                this.message = i;
            }

            @Override
            public int getMessage() {
                return this.message;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Hint)) {
                    return false;
                }
                Hint other = (Hint) obj;
                // Only the message is compared; resId needs no check because every Hint gets the
                // same one.
                return this.message == other.message;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.message);
            }

            public String toString() {
                return "KciRowInvalidHint(message=" + this.message + ")";
            }
        }

        public static final class Error extends Invalid {
            private final int message;
            private final KciPosition position;

            public Error(int i, KciPosition kciPosition) {
                super(ColorRes.error, null);
                // A null position throws here, after super has already stored resId, so the object
                // is never returned.
                Intrinsics.checkNotNullParameter(kciPosition, "kciPosition");
                this.message = i;
                this.position = kciPosition;
            }

            @Override
            public int getMessage() {
                return this.message;
            }

            public final KciPosition getPosition() {
                return this.position;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error other = (Error) obj;
                if (this.message != other.message) {
                    return false;
                }
                // Enum identity comparison, so Error(1, Wagon) and Error(1, Seat) are not equal.
                return this.position == other.position;
            }

            public int hashCode() {
                // Message hash times 31 plus the position's hash, consistent with equals.
                return (Integer.hashCode(this.message) * 31) + this.position.hashCode();
            }

            public String toString() {
                return "KciRowInvalidError(message=" + this.message + ", kciPosition=" + this.position + ")";
            }
        }
    }
}
