/*
 * Reads and writes consent options and flags through ConsentSettings. Accepting or revoking
 * consent goes through one private path that records the opt-in and then resets the
 * TimedSessionStore.
 */
package app.consent2;

import db.vendo.android.vendigator.domain.model.permission.ConsentOptions;

import app.api.ConsentSettings;
import app.api.TimedSessionStore;

import kotlin.jvm.internal.Intrinsics;

public class ConsentManager {
  private final ConsentSettings consentRepository;
  private final TimedSessionStore correlationIdRepository;

  public ConsentManager(
      ConsentSettings repository,
      TimedSessionStore correlationIdRepository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(correlationIdRepository, "correlationIdRepository");
    consentRepository = repository;
    this.correlationIdRepository = correlationIdRepository;
  }

  /**
   * The opt-in is written first, then the store is refreshed and saved on both paths. Only the
   * last step differs: invalidate for true, clearSession for false.
   */
  private void applyConsent(boolean consent) {
    consentRepository.setOptedIn(consent);
    correlationIdRepository.refresh();
    correlationIdRepository.save();
    if (consent) {
      correlationIdRepository.invalidate();
    } else {
      correlationIdRepository.clearSession();
    }
  }

  /**
   * Applies acceptance whenever the remote flag is not exactly TRUE, so null and FALSE both count
   * as unset. For example, a null flag runs applyConsent(true) and returns true, while TRUE
   * changes nothing and returns false.
   */
  public final boolean acceptIfUnset() {
    boolean newEntry;
    if (Intrinsics.areEqual(getConsentStatus(), Boolean.TRUE)) {
      newEntry = false;
    } else {
      newEntry = true;
      applyConsent(true);
    }
    return newEntry;
  }

  public final ConsentOptions getConsentOptions() {
    return consentRepository.getOptions();
  }

  public final boolean isConsentGiven() {
    return consentRepository.isDismissed();
  }

  /**
   * Only a stored version of exactly 1 counts; null gives false, and so does 2.
   */
  public final boolean isConsentAccepted() {
    Integer version = consentRepository.getVersion();
    if (version != null && 1 == version) {
      return true;
    }
    return false;
  }

  public final Boolean getConsentStatus() {
    return consentRepository.getRemoteFlag();
  }

  public final void revokeConsent() {
    applyConsent(false);
  }

  public final void saveConsentOptions(ConsentOptions options) {
    Intrinsics.checkNotNullParameter(options, "options");
    consentRepository.setOptions(options);
  }

  public final void setConsentFlag(boolean consent) {
    consentRepository.setPersonalized(consent);
  }
}
