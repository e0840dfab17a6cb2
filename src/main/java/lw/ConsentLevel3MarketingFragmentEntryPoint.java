package lw;

/**
 * Implemented by the fragment component: injects ConsentLevel3MarketingFragment's members (called from its Hilt base class).
 */
public interface ConsentLevel3MarketingFragmentEntryPoint {
    void injectConsentLevel3MarketingFragment(db.vendo.android.vendigator.view.consentlayer.ConsentLevel3MarketingFragment fragment);
}
