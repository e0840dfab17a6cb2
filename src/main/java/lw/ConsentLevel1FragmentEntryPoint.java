package lw;

/**
 * Implemented by the fragment component: injects ConsentLevel1Fragment's members (called from its Hilt base class).
 */
public interface ConsentLevel1FragmentEntryPoint {
    void injectConsentLevel1Fragment(db.vendo.android.vendigator.view.consentlayer.ConsentLevel1Fragment fragment);
}
