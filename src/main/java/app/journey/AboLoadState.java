/*
 * Represents the results of a load as state objects nested here. AboLoadFailed is a shared failure
 * instance. AboLoadGenericError carries a message. Three support errors each fix a string resource
 * and a showSupport flag, and carry a required support error id and an optional additionalInfo.
 * Every subtype defines equals, hashCode and toString over its own fields. Two states built from
 * equal data therefore compare and hash alike, and callers tell the cases apart by concrete type.
 */
package app.journey;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the load states. The no-argument constructor is private, so each nested subtype reaches
 * it through the public overload that takes a marker argument, passing null.
 */
public abstract class AboLoadState {

    private AboLoadState() {}

    public /* synthetic */ AboLoadState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class AboLoadFailed extends AboLoadState {

        /**
         * Shared instance of a type with no fields. Any two AboLoadFailed objects are equal, so
         * equals reduces to the instanceof check.
         */
        public static final AboLoadState.AboLoadFailed INSTANCE = new AboLoadState.AboLoadFailed();

        private AboLoadFailed() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AboLoadState.AboLoadFailed)) {
                return false;
            }
            AboLoadState.AboLoadFailed other2 = (AboLoadState.AboLoadFailed) other;
            return true;
        }

        public int hashCode() {
            // Constant hash, consistent with equals treating every instance of this type as the
            // same value.
            return 1335087979;
        }

        public String toString() {
            return "AboLoadFailed";
        }
    }

    public static final class AboLoadGenericError extends AboLoadState {
        /**
         * Required text. The constructor rejects null with an exception naming "message", so
         * hashCode and toString can use it without a null guard.
         */
        private final String message;

        public final String getMessage() { return this.message; }

        public AboLoadGenericError(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AboLoadState.AboLoadGenericError)) {
                return false;
            }
            AboLoadState.AboLoadGenericError other2 = (AboLoadState.AboLoadGenericError) other;
            // Intrinsics.areEqual is a null-tolerant equals. Here both messages are non-null, so
            // it behaves like String.equals.
            if (!Intrinsics.areEqual(this.message, other2.message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "AboLoadGenericError(message=" + this.message + ")";
        }
    }

    /**
     * Base for errors that can show support details. Each subclass passes its own string resource
     * and showSupport value up to this constructor, and supplies supportErrorId and additionalInfo
     * through the abstract getters.
     */
    public static abstract class SupportableError extends AboLoadState {
        /**
         * Android string resource id fixed by the subclass constructor, not chosen by the caller.
         */
        private final int textResId;
        /**
         * Every subclass shown here passes false.
         */
        private final boolean showSupport;

        public final int getTextResId() { return this.textResId; }

        public final boolean getShowSupport() { return this.showSupport; }

        public abstract String getAdditionalInfo();

        public abstract String getSupportErrorId();

        private SupportableError(int textResId, boolean showSupport) {
            super(null);
            this.textResId = textResId;
            this.showSupport = showSupport;
        }

        public /* synthetic */ SupportableError(int textResId, boolean showSupport, DefaultConstructorMarker defaultConstructorMarker) {
            this(textResId, showSupport);
        }

        /**
         * Bound to R.string.errorSupportText, with showSupport false. additionalInfo is stored as
         * given and may be null.
         */
        public static final class GenericSupportError extends AboLoadState.SupportableError {
            private final String supportErrorId;
            private final String additionalInfo;

            @Override
            public String getAdditionalInfo() { return this.additionalInfo; }

            @Override
            public String getSupportErrorId() { return this.supportErrorId; }

            public GenericSupportError(String supportErrorId, String additionalInfo) {
                super(R.string.errorSupportText, false, null);
                Intrinsics.checkNotNullParameter(supportErrorId, "supportErrorId");
                // The support error id is null-checked before it is stored, so getSupportErrorId never
                // returns null.
                this.supportErrorId = supportErrorId;
                this.additionalInfo = additionalInfo;
            }

            /**
             * The mask's bit value 2 marks additionalInfo as not supplied and substitutes null.
             * For example, mask 2 or 3 yields null, while mask 0 or 1 keeps the passed value.
             */
            public GenericSupportError(String supportErrorId, String additionalInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                this(supportErrorId, (mask & 2) != 0 ? null : additionalInfo);
            }

            /**
             * Both fields go through the null-tolerant Intrinsics.areEqual. Two errors with the
             * same id and null additionalInfo are therefore equal.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AboLoadState.SupportableError.GenericSupportError)) {
                    return false;
                }
                AboLoadState.SupportableError.GenericSupportError other2 = (AboLoadState.SupportableError.GenericSupportError) other;
                if (!Intrinsics.areEqual(this.supportErrorId, other2.supportErrorId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.additionalInfo, other2.additionalInfo)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // A null additionalInfo adds 0. For example, id "ab" hashes to 97 * 31 + 98 =
                // 3105, so with null info the result is 3105 * 31 = 96255.
                return this.supportErrorId.hashCode() * 31 + (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode());
            }

            public String toString() {
                return "GenericError(supportErrorId=" + this.supportErrorId + ", additionalInfo=" + this.additionalInfo + ")";
            }
        }

        /**
         * Same shape as GenericSupportError but bound to R.string.errorSupportTextAuftraege. It
         * has only the two-argument constructor, so callers always pass additionalInfo explicitly,
         * null included.
         */
        public static final class LoadingKundenwuenscheFailure extends AboLoadState.SupportableError {
            private final String supportErrorId;
            private final String additionalInfo;

            @Override
            public String getAdditionalInfo() { return this.additionalInfo; }

            @Override
            public String getSupportErrorId() { return this.supportErrorId; }

            public LoadingKundenwuenscheFailure(String supportErrorId, String additionalInfo) {
                super(R.string.errorSupportTextAuftraege, false, null);
                Intrinsics.checkNotNullParameter(supportErrorId, "supportErrorId");
                this.supportErrorId = supportErrorId;
                this.additionalInfo = additionalInfo;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AboLoadState.SupportableError.LoadingKundenwuenscheFailure)) {
                    return false;
                }
                AboLoadState.SupportableError.LoadingKundenwuenscheFailure other2 = (AboLoadState.SupportableError.LoadingKundenwuenscheFailure) other;
                if (!Intrinsics.areEqual(this.supportErrorId, other2.supportErrorId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.additionalInfo, other2.additionalInfo)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Same 31-based combination. An id hashing to 10 with info hashing to 7 gives 10 *
                // 31 + 7 = 317.
                return this.supportErrorId.hashCode() * 31 + (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode());
            }

            public String toString() {
                return "LoadingKundenwuenscheFailure(supportErrorId=" + this.supportErrorId + ", additionalInfo=" + this.additionalInfo + ")";
            }
        }

        /**
         * Bound to R.string.errorSupportTextUeberwachungen, with showSupport false. Like
         * GenericSupportError, it also offers a mask constructor that can replace additionalInfo
         * with null.
         */
        public static final class LoadingGemerkteReisenFailure extends AboLoadState.SupportableError {
            private final String supportErrorId;
            private final String additionalInfo;

            @Override
            public String getAdditionalInfo() { return this.additionalInfo; }

            @Override
            public String getSupportErrorId() { return this.supportErrorId; }

            public LoadingGemerkteReisenFailure(String supportErrorId, String additionalInfo) {
                super(R.string.errorSupportTextUeberwachungen, false, null);
                Intrinsics.checkNotNullParameter(supportErrorId, "supportErrorId");
                this.supportErrorId = supportErrorId;
                this.additionalInfo = additionalInfo;
            }

            /**
             * With bit 2 set in mask, the passed additionalInfo is ignored and null is stored.
             */
            public LoadingGemerkteReisenFailure(String supportErrorId, String additionalInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                this(supportErrorId, (mask & 2) != 0 ? null : additionalInfo);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AboLoadState.SupportableError.LoadingGemerkteReisenFailure)) {
                    return false;
                }
                AboLoadState.SupportableError.LoadingGemerkteReisenFailure other2 = (AboLoadState.SupportableError.LoadingGemerkteReisenFailure) other;
                if (!Intrinsics.areEqual(this.supportErrorId, other2.supportErrorId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.additionalInfo, other2.additionalInfo)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.supportErrorId.hashCode() * 31 + (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode());
            }

            public String toString() {
                return "LoadingGemerkteReisenFailure(supportErrorId=" + this.supportErrorId + ", additionalInfo=" + this.additionalInfo + ")";
            }
        }
    }
}
