/*
 * Describes the states of an onboarding flow, each carrying a version number and a dark mode flag.
 * Three final implementations cover a full screen with illustration, headline and subline
 * resources plus horizontal alignment, a login screen, and a zero screen that holds only its
 * version. Each compares by value, but the zero screen leaves darkmode out of equality and never
 * sets it. The two extra constructors taking an int and a marker let a caller force darkmode to
 * false through a bit flag.
 */
package app.beldalin.ui;

import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface OnboardingState {
    public int getVersion();
    public boolean isDarkmode();


    /**
     * Being nested in an interface, all three classes here are implicitly public and static, so
     * they are built without an enclosing instance.
     */
    public final class OnboardingScreen implements OnboardingState {
        private final int version;

        public final int getHeadline() {
            return this.headline;
        }

        private final int headline;

        public final int getIllu() {
            return this.illu;
        }

        private final int illu;

        public final int getSubline() {
            return this.subline;
        }

        private final int subline;

        @Override
        public final boolean isDarkmode() {
            return this.darkmode;
        }

        private final boolean darkmode;
        /**
         * Compose horizontal alignment for the illustration; the constructor rejects null.
         */
        private final Alignment.Horizontal illuAlignment;


        public final Alignment.Horizontal getIlluAlignment() {
            return this.illuAlignment;
        }

        @Override
        public final int getVersion() {
            return this.version;
        }

        /**
         * Parameter order is illu, headline, subline, illuAlignment, version, darkmode; only
         * illuAlignment is checked for null, and the ints take any value.
         */
        public OnboardingScreen(int illu, int headline, int subline, Alignment.Horizontal illuAlignment, int version, boolean darkmode) {
            Intrinsics.checkNotNullParameter(illuAlignment, "illuAlignment");
            this.illu = illu;
            this.headline = headline;
            this.subline = subline;
            this.illuAlignment = illuAlignment;
            this.version = version;
            this.darkmode = darkmode;
        }
        public OnboardingScreen(int illu, int headline, int subline, Alignment.Horizontal illuAlignment, int version, boolean darkmode, int i, DefaultConstructorMarker marker) {
            // If the value-32 bit of i is set, darkmode becomes false whatever was passed,
            // otherwise the given value is kept; e.g. i=32 gives false, i=0 keeps true. The marker
            // is ignored.
            this(illu, headline, subline, illuAlignment, version, (i & 32) != 0 ? false : darkmode);
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OnboardingScreen)) return false;

            var other1 = (OnboardingScreen) other;
            if (illu != other1.illu) return false;
            if (headline != other1.headline) return false;
            if (subline != other1.subline) return false;
            if (!Intrinsics.areEqual(illuAlignment, other1.illuAlignment))
                return false;
            if (version != other1.version) return false;
            return darkmode == other1.darkmode;
        }

        @Override
        public int hashCode() {
            // Six fields folded with the 31 multiplier in constructor order, so two screens that
            // swap headline and subline get different hashes in general.
            int result = Integer.hashCode(illu) * 31;
            result = (result + Integer.hashCode(headline)) * 31;
            result = (result + Integer.hashCode(subline)) * 31;
            result = (result + illuAlignment.hashCode()) * 31;
            result = (result + Integer.hashCode(version)) * 31;
            result = result + Boolean.hashCode(darkmode);
            return result;
        }

        @Override
        public String toString() {
            return "OnboardingScreen(illu=" + illu + ", headline=" + headline + ", subline=" + subline + ", illuAlignment=" + illuAlignment + ", version=" + version + ", darkmode=" + darkmode + ")";
        }
    }

    final class OnboardingScreenLogin implements OnboardingState {
        private final int version;

        @Override
        public final int getVersion() {
            return this.version;
        }

        @Override
        public final boolean isDarkmode() {
            return this.darkmode;
        }

        private final boolean darkmode;

        /**
         * No null checks are needed because both fields are primitive.
         */
        public OnboardingScreenLogin(int version, boolean darkmode) {
            this.version = version;
            this.darkmode = darkmode;
        }

        public OnboardingScreenLogin(int version, boolean darkmode, int i, DefaultConstructorMarker marker) {
            // Here the value-2 bit of i decides: i=2 or i=3 forces darkmode to false, i=0 keeps
            // the passed flag; no other bit matters.
            this(version, (i & 2) != 0 ? false : darkmode);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OnboardingScreenLogin)) return false;

            var other1 = (OnboardingScreenLogin) other;
            if (version != other1.version) return false;
            return darkmode == other1.darkmode;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(version) * 31;
            result = result + Boolean.hashCode(darkmode);
            return result;
        }

        @Override
        public String toString() {
            return "OnboardingScreenLogin(version=" + version + ", darkmode=" + darkmode + ")";
        }
    }

    final class OnboardingScreenZero implements OnboardingState {
        private final int version;

        @Override
        public final int getVersion() {
            return this.version;
        }

        @Override
        public final boolean isDarkmode() {
            return this.darkmode;
        }

        /**
         * Never assigned in this class, so it stays at its default false and isDarkmode always
         * returns false for a zero screen.
         */
        private boolean darkmode;

        public OnboardingScreenZero(int version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OnboardingScreenZero)) return false;

            var other1 = (OnboardingScreenZero) other;
            // Only version is compared, which matches hashCode using version alone.
            return version == other1.version;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(version);
        }

        @Override
        public String toString() {
            return "OnbordingScreenZero(version=" + version + ")";
        }
    }
}
