package offerdetails;

/**
 * Injection target for OfferDetailsFragment; BaseInjectedFragment casts the result of M() to this
 * type.
 */
public interface FragmentInjector {
    void injectOfferDetailsFragment(OfferDetailsFragment offerDetailsFragment);
}
