package lw;

/**
 * Implemented by the activity component: injects ConsentActivity's members (called from its Hilt base class).
 */
public interface ConsentActivityEntryPoint {
    void injectConsentActivity(db.vendo.android.vendigator.view.consentlayer.ConsentActivity consentActivity);
}
