package lw;

/**
 * Implemented by the fragment component: injects ConsentLevel2Fragment's members (called from its Hilt base class).
 */
public interface ConsentLevel2FragmentEntryPoint {
    void injectConsentLevel2Fragment(db.vendo.android.vendigator.view.consentlayer.ConsentLevel2Fragment fragment);
}
