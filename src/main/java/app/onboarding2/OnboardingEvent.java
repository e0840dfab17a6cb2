/*
 * Two stateless outcome events for onboarding. Each is a single shared object built in its nested
 * class's static block. Both compare equal by type alone and hash to a fixed constant, so an
 * observer can match an outcome with equals. The top-level static fields read the nested INSTANCE
 * values while this class initialises.
 */
package app.onboarding2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OnboardingEvent {
    /**
     * Called implicitly by the nested subclasses' private constructors.
     */
    private OnboardingEvent() {
    }

    /** The two outcomes as values, under the names the Kotlin observers compare with. */
    public static final FinishOnboarding FinishOnboarding = OnboardingEvent.FinishOnboarding.INSTANCE;
    public static final FinishOnboardingAndNavigateToReisen FinishOnboardingAndNavigateToReisen = OnboardingEvent.FinishOnboardingAndNavigateToReisen.INSTANCE;

    /**
     * Ignores its marker argument and only forwards to the private constructor.
     */
    public OnboardingEvent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Outcome with no data. Every object of this type equals every other.
     */
    public static final class FinishOnboarding
    extends OnboardingEvent {
        public static final FinishOnboarding INSTANCE;

        private FinishOnboarding() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The type test alone decides equality, since there is no state to compare.
            return object instanceof FinishOnboarding;
        }

        @Override
        public int hashCode() {
            // A constant hash agrees with equals because all objects of this type are equal.
            return 1101055173;
        }

        @Override
        public String toString() {
            return "FinishOnboarding";
        }

        static {
            FinishOnboarding finishOnboarding;
            INSTANCE = finishOnboarding = new FinishOnboarding();
        }
    }

    /**
     * Separate outcome type, so it never equals FinishOnboarding even though both are stateless.
     */
    public static final class FinishOnboardingAndNavigateToReisen
    extends OnboardingEvent {
        public static final FinishOnboardingAndNavigateToReisen INSTANCE;

        private FinishOnboardingAndNavigateToReisen() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Matches any FinishOnboardingAndNavigateToReisen and nothing else.
            return object instanceof FinishOnboardingAndNavigateToReisen;
        }

        @Override
        public int hashCode() {
            return 1957804516;
        }

        @Override
        public String toString() {
            return "FinishOnboardingAndNavigateToReisen";
        }

        static {
            FinishOnboardingAndNavigateToReisen finishOnboardingAndNavigateToReisen;
            // The local only relays the new object into INSTANCE.
            INSTANCE = finishOnboardingAndNavigateToReisen = new FinishOnboardingAndNavigateToReisen();
        }
    }
}
