// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the state of the user's consent (minified id.ConsentStatus) held by id.UserConsentPreferences.
package id;

public enum ConsentStatus {
    UNKNOWN,
    CONSENTED,
    NOT_CONSENTED
}
