/*
 * Immutable value holding bestellUrl and optional devEnvCredentials, compared, hashed and printed
 * over both fields.
 */
package app.abo.order;

import devenv.DevEnvCredentials;
import kotlin.jvm.internal.Intrinsics;

public final class AboOrderUiModel {
  private final String bestellUrl;
  private final DevEnvCredentials devEnvCredentials;

  public AboOrderUiModel(String bestellUrl, DevEnvCredentials devEnvCredentials) {
    // bestellUrl must be non-null; devEnvCredentials may be null and is stored as given.
    Intrinsics.checkNotNullParameter(bestellUrl, "bestellUrl");
    this.bestellUrl = bestellUrl;
    this.devEnvCredentials = devEnvCredentials;
  }

  public final String getBestellUrl() {
    return this.bestellUrl;
  }

  public final DevEnvCredentials getDevEnvCredentials() {
    return this.devEnvCredentials;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AboOrderUiModel)) {
      return false;
    }
    AboOrderUiModel aboOrderUiModel = (AboOrderUiModel) other;
    if (!Intrinsics.areEqual(this.bestellUrl, aboOrderUiModel.bestellUrl)) {
      return false;
    }
    // areEqual treats two null credentials as equal, so models without credentials compare by
    // bestellUrl alone.
    if (!Intrinsics.areEqual(this.devEnvCredentials, aboOrderUiModel.devEnvCredentials)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = this.bestellUrl.hashCode() * 31;
    DevEnvCredentials credentials = this.devEnvCredentials;
    // Null credentials add 0, so the hash is bestellUrl's hash times 31; for example a URL hash of
    // 2 gives 62.
    return hashCode + (credentials == null ? 0 : credentials.hashCode());
  }

  @Override
  public String toString() {
    return "AboOrderUiModel(bestellUrl=" + this.bestellUrl + ", devEnvCredentials=" + this.devEnvCredentials + ')';
  }
}
