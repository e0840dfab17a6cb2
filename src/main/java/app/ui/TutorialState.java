/*
 * Lists the tutorial states as three parameterless singletons: ReisewunschTypDropdownTutorial,
 * DorraNiaTutorial and NoTutorial. Each compares by type and hashes to a fixed constant, so any
 * two references to the same state are equal.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TutorialState {
    /**
     * Private base constructor; each subclass calls the marker overload below with null.
     */
    private TutorialState() {
    }

    public TutorialState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ReisewunschTypDropdownTutorial extends TutorialState {
        /**
         * Sole instance; the private constructor prevents more from being created.
         */
        public static final ReisewunschTypDropdownTutorial INSTANCE = new ReisewunschTypDropdownTutorial();

        private ReisewunschTypDropdownTutorial() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ReisewunschTypDropdownTutorial;
        }

        @Override
        public int hashCode() {
            // A constant hash agrees with equals because all instances of this type are equal.
            return -1822357028;
        }

        @Override
        public String toString() {
            return "ReisewunschTypDropdownTutorial";
        }
    }

    public static final class DorraNiaTutorial extends TutorialState {
        public static final DorraNiaTutorial INSTANCE = new DorraNiaTutorial();

        private DorraNiaTutorial() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DorraNiaTutorial;
        }

        @Override
        public int hashCode() {
            return 1427923091;
        }

        @Override
        public String toString() {
            return "DorraNiaTutorial";
        }
    }

    /**
     * NoTutorial is an ordinary singleton like the others, not a null value, and equals only other
     * NoTutorial objects.
     */
    public static final class NoTutorial extends TutorialState {
        public static final NoTutorial INSTANCE = new NoTutorial();

        private NoTutorial() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NoTutorial;
        }

        @Override
        public int hashCode() {
            return 562921009;
        }

        @Override
        public String toString() {
            return "NoTutorial";
        }
    }
}
