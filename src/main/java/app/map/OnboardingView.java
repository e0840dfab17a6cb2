/*
 * Two calls the onboarding presenter makes on its view: hiding the onboarding or showing it.
 */
package app.map;

public interface OnboardingView {
    void setOnboardingVisible(boolean visible);

    void showOnboarding();
}
