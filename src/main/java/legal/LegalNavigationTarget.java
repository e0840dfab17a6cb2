/*
 * Navigation targets that LegalViewModel posts to its navigation stream, with one nested singleton
 * per destination, each reached through its INSTANCE field. Each target's equals accepts any
 * object of its own class, its hashCode is a fixed constant and its toString is a short label.
 * Observers can therefore compare, switch on and log targets by kind rather than by object
 * identity.
 */
package legal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LegalNavigationTarget {

    private LegalNavigationTarget() {
    }

    /**
     * The nested targets call this public constructor through super(null); the argument is ignored
     * and the call delegates to the private constructor.
     */
    public /* synthetic */ LegalNavigationTarget(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ToAgbTarget extends LegalNavigationTarget {
        public static final ToAgbTarget INSTANCE = new ToAgbTarget();

        private ToAgbTarget() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Any ToAgbTarget equals this one, which agrees with the constant hash code.
            if (!(obj instanceof ToAgbTarget)) return false;

            ToAgbTarget toAgbTarget = (ToAgbTarget) obj;
            return true;
        }

        @Override
        public int hashCode() {
            return -2064119048;
        }

        @Override
        public String toString() {
            // The label differs from the class name, so logs show ToAGB for this target.
            return "ToAGB";
        }
    }

    public static final class ToLizenzenTarget extends LegalNavigationTarget {
        public static final ToLizenzenTarget INSTANCE = new ToLizenzenTarget();

        private ToLizenzenTarget() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ToLizenzenTarget)) return false;

            ToLizenzenTarget toLizenzenTarget = (ToLizenzenTarget) obj;
            return true;
        }

        @Override
        public int hashCode() {
            return 1883462753;
        }

        @Override
        public String toString() {
            return "ToLizenzen";
        }
    }

    public static final class ToTermsOfUseTarget extends LegalNavigationTarget {
        public static final ToTermsOfUseTarget INSTANCE = new ToTermsOfUseTarget();

        private ToTermsOfUseTarget() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ToTermsOfUseTarget)) return false;

            ToTermsOfUseTarget toTermsOfUseTarget = (ToTermsOfUseTarget) obj;
            return true;
        }

        @Override
        public int hashCode() {
            return 745174381;
        }

        @Override
        public String toString() {
            return "ToTermsOfUse";
        }
    }
}
