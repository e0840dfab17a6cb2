/*
 * Static switch whose isEnabled answers true on every call.
 */
package app.onboarding2;

public abstract class OnboardingFlags {
    public static boolean isEnabled() {
        return true;
    }
}
