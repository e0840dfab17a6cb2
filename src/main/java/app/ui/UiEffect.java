/*
 * Defines UI effects as a closed hierarchy. TortaTraSyncError carries a failed id and product
 * label, ShowDeleteFavoriteDialog carries a FavoriteAction, and GenericError,
 * NoInternetConnection, AppLocked and FeedbackSubmissionError are parameterless singletons. Each
 * subclass supplies value-based equals, hashCode and toString, and non-primitive payloads are
 * null-checked at construction.
 */
package app.ui;

import app.beldalin.ui.FavoriteAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiEffect {
    /**
     * Carries the failed TortaTra id and product label, so equal ids with different labels are
     * distinct effects.
     */
    public static final class TortaTraSyncError extends UiEffect {
        /**
         * Primitive long, so any value including zero is accepted; only the label below is
         * null-checked.
         */
        private final long failedTortaTra;
        private final String produktBezeichnung;

        public TortaTraSyncError(long failedTortaTra, String produktBezeichnung) {
            super(null);
            Intrinsics.checkNotNullParameter(produktBezeichnung, "produktBezeichnung");
            this.failedTortaTra = failedTortaTra;
            this.produktBezeichnung = produktBezeichnung;
        }

        public final long getFailedTortaTra() {
            return this.failedTortaTra;
        }

        public final String getProduktBezeichnung() {
            return this.produktBezeichnung;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TortaTraSyncError)) {
                return false;
            }
            TortaTraSyncError tortaTraSyncError = (TortaTraSyncError) obj;
            // The cheaper primitive comparison runs first; the labels are compared only when the
            // ids match.
            if (this.failedTortaTra != tortaTraSyncError.failedTortaTra) {
                return false;
            }
            if (!Intrinsics.areEqual(this.produktBezeichnung, tortaTraSyncError.produktBezeichnung)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines both fields with a 31 multiplier: for id 5 and label "A", Long.hashCode(5)
            // is 5, times 31 is 155, plus "A".hashCode() of 65 gives 220.
            return (Long.hashCode(this.failedTortaTra) * 31) + this.produktBezeichnung.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "TortaTraSyncError(failedTortaTra=" + this.failedTortaTra + ", produktBezeichnung=" + this.produktBezeichnung + ")";
        }
    }

    public static final class GenericError extends UiEffect {
        /**
         * Shared singleton; the private constructor makes INSTANCE the only object of this type.
         */
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof GenericError;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A fixed hash agrees with equals because every GenericError equals every other.
            return 204173133;
        }

        @Override // java.lang.Object
        public String toString() {
            return "GenericError";
        }
    }

    public static final class NoInternetConnection extends UiEffect {
        public static final NoInternetConnection INSTANCE = new NoInternetConnection();

        private NoInternetConnection() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Type test only; there is no state to compare.
            return obj instanceof NoInternetConnection;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -1483510404;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NoInternetConnection";
        }
    }

    /**
     * Parameterless singleton with the same equals, hashCode and toString pattern as the other
     * errors.
     */
    public static final class AppLocked extends UiEffect {
        public static final AppLocked INSTANCE = new AppLocked();

        private AppLocked() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof AppLocked;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return 1533002031;
        }

        @Override // java.lang.Object
        public String toString() {
            return "AppLocked";
        }
    }

    public static final class FeedbackSubmissionError extends UiEffect {
        public static final FeedbackSubmissionError INSTANCE = new FeedbackSubmissionError();

        private FeedbackSubmissionError() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            // Same result as the two-step form used elsewhere: true for the same reference or for
            // any instance of this class.
            return this == obj || (obj instanceof FeedbackSubmissionError);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -1599300229;
        }

        @Override // java.lang.Object
        public String toString() {
            return "FeedbackSubmissionError";
        }
    }

    /**
     * Carries the FavoriteAction the dialog is about, the same type FavoritesHandler callbacks
     * take.
     */
    public static final class ShowDeleteFavoriteDialog extends UiEffect {
        private final FavoriteAction item;

        public ShowDeleteFavoriteDialog(FavoriteAction item) {
            super(null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public final FavoriteAction getItem() {
            return this.item;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDeleteFavoriteDialog)) {
                return false;
            }
            // Equality follows FavoriteAction.equals through areEqual, so effects for equal but
            // distinct item objects compare equal.
            if (Intrinsics.areEqual(this.item, ((ShowDeleteFavoriteDialog) obj).item)) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Delegates to the item, which the constructor guarantees is non-null.
            return this.item.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ShowDeleteFavoriteDialog(item=" + this.item + ")";
        }
    }

    /**
     * Private base constructor; subclasses reach it through the marker overload by passing null.
     */
    private UiEffect() {
    }

    public UiEffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
