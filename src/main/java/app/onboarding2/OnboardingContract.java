/*
 * Contract for an onboarding controller: initialise it, read its payment-option settings, observe
 * its single-event state and complete onboarding with a flag.
 */
package app.onboarding2;

import app.auth.SingleEventLiveData2;

import app.payment.PaymentOptionsResources;

public interface OnboardingContract {
    public void completeOnboarding(boolean value);

    public SingleEventLiveData2 getOnboardingState();

    public PaymentOptionsResources getSettings();

    public void initialize();

    abstract class DefaultImpls {
        /**
         * With mask 1, the call becomes completeOnboarding(false) whatever value holds. With mask
         * 0, value passes through. A non-null superMarker always throws
         * UnsupportedOperationException.
         */
        public static void completeOnboarding$default(OnboardingContract contract, boolean value, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: completeOnboarding");
            }
            // bit 0 of the mask selects the default value false
            contract.completeOnboarding((mask & 1) != 0 ? false : value);
        }
    }
}
