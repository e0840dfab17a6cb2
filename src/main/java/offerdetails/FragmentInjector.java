package offerdetails;

/**
 * Injection target for OfferDetailsFragment; BaseInjectedFragment casts the result of generatedComponent() to this
 * type.
 */
public interface FragmentInjector {
    void injectOfferDetailsFragment(OfferDetailsFragment offerDetailsFragment);
}
