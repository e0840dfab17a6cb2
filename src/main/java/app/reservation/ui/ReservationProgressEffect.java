/*
 * Describes the progress overlay around a warenkorb update as a closed set of effects.
 * ShowReservationProgress carries the icon resource and title to display. HideReservationProgress
 * is a stateless singleton. FinishedWarenkorbUpdate reports whether the update succeeded. Each
 * effect is immutable, and equals, hashCode and toString are built from its fields, with the exact
 * type checked first.
 */
package app.reservation.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Effects for the reservation progress overlay shown during warenkorb flow.
 */
public abstract class ReservationProgressEffect {
    
    private ReservationProgressEffect() {}

    // Kotlin reads each singleton as the static field of its name.
    public static final HideReservationProgress HideReservationProgress = new HideReservationProgress();
    
    /**
     * Show the reservation progress overlay with specific icon and title.
     */
    public static final class ShowReservationProgress extends ReservationProgressEffect {
        @DrawableRes
        private final int drawableResId;
        @NonNull
        private final String title;

        /**
         * title must be non-null, because hashCode calls title.hashCode() directly.
         */
        public ShowReservationProgress(@DrawableRes int drawableResId, @NonNull String title) {
            super();
            this.drawableResId = drawableResId;
            this.title = title;
        }
        
        @DrawableRes
        public int getDrawableResId() {
            return drawableResId;
        }
        
        @NonNull
        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowReservationProgress)) {
                return false;
            }
            ShowReservationProgress other = (ShowReservationProgress) o;
            // Both the icon id and the title must match; the title is compared by text through
            // Intrinsics.areEqual.
            return drawableResId == other.drawableResId && Intrinsics.areEqual(title, other.title);
        }

        @Override
        public int hashCode() {
            // Worked example: drawableResId 5 and title "a" (String hash 97) give 5 * 31 + 97 =
            // 252.
            return Integer.hashCode(drawableResId) * 31 + title.hashCode();
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowReservationProgress(drawableResId=" + drawableResId + ", title=" + title + ")";
        }
    }
    
    /**
     * Hide the reservation progress overlay.
     */
    public static final class HideReservationProgress extends ReservationProgressEffect {
        /**
         * INSTANCE is a different object from the outer HideReservationProgress field. equals
         * below matches by type, so the two are equal without being identical.
         */
        public static final HideReservationProgress INSTANCE = new HideReservationProgress();
        private HideReservationProgress() { super(); }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof HideReservationProgress;
        }

        @Override
        public int hashCode() {
            return 1473670013;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "HideReservationProgress";
        }
    }
    
    /**
     * Finished warenkorb update with success indicator.
     */
    public static final class FinishedWarenkorbUpdate extends ReservationProgressEffect {
        /**
         * The only state is this flag, so two finished effects are equal exactly when both
         * succeeded or both failed.
         */
        private final boolean successfully;

        public FinishedWarenkorbUpdate(boolean successfully) {
            super();
            this.successfully = successfully;
        }
        
        public boolean getSuccessfully() {
            return successfully;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FinishedWarenkorbUpdate)) {
                return false;
            }
            FinishedWarenkorbUpdate other = (FinishedWarenkorbUpdate) o;
            return successfully == other.successfully;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for a success and 1237 for a failure.
            return Boolean.hashCode(successfully);
        }

        @NonNull
        @Override
        public String toString() {
            return "FinishedWarenkorbUpdate(successfully=" + successfully + ")";
        }
    }
}
