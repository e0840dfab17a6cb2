package lw;

/**
 * Implemented by the fragment component: injects ConsentLevel3RequiredFragment's members (called from its Hilt base class).
 */
public interface ConsentLevel3RequiredFragmentEntryPoint {
    void injectConsentLevel3RequiredFragment(db.vendo.android.vendigator.view.consentlayer.ConsentLevel3RequiredFragment fragment);
}
