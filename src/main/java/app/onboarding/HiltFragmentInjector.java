/*
 * Injector contract whose single method supplies the dependencies of an OnboardingFragment.
 */
package app.onboarding;

public interface HiltFragmentInjector {
  void inject(OnboardingFragment fragment);
}
