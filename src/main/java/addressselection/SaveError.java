/*
 * Closed set of save failures: no network, generic, backend not available with a support error id,
 * and optimistic lock. Only the backend error carries data and compares by it; the rest are shared
 * singletons. The toString texts drop the Save prefix and match or resemble PersonalDataError's
 * names, so log text alone does not show which hierarchy a value came from.
 */
package addressselection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SaveError {
  private SaveError() {
  }

  public /* synthetic */ SaveError(DefaultConstructorMarker marker) {
    this();
  }

  public static final class SaveNoNetworkError extends SaveError {
    /**
     * Only instance; the private constructor prevents others.
     */
    public static final SaveNoNetworkError INSTANCE = new SaveNoNetworkError();

    private SaveNoNetworkError() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SaveNoNetworkError)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -455451884;
    }

    @Override
    public String toString() {
      return "NoNetworkError";
    }
  }

  public static final class SaveGenericError extends SaveError {
    /**
     * Data-free singleton; equals checks only the type.
     */
    public static final SaveGenericError INSTANCE = new SaveGenericError();

    private SaveGenericError() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SaveGenericError)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -740851990;
    }

    @Override
    public String toString() {
      return "GenericError";
    }
  }

  /**
   * Carries the support error id; equality and hash use only that id.
   */
  public static final class SaveBackendNotAvailableError extends SaveError {
    private final String supportErrorId;

    public SaveBackendNotAvailableError(String supportErrorId) {
      super(null);
      // Throws on null before the field is set, so getSupportErrorId never returns null.
      Intrinsics.checkNotNullParameter(supportErrorId, "supportErrorId");
      this.supportErrorId = supportErrorId;
    }

    public final String getSupportErrorId() {
      return this.supportErrorId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SaveBackendNotAvailableError)) {
        return false;
      }
      SaveBackendNotAvailableError saveBackendNotAvailableError = (SaveBackendNotAvailableError) other;
      if (!Intrinsics.areEqual(this.supportErrorId, saveBackendNotAvailableError.supportErrorId)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.supportErrorId.hashCode();
    }

    @Override
    public String toString() {
      // Prints the same prefix as the PersonalDataError variant, with the id inside the
      // parentheses.
      return "BackendNotAvailableError(supportErrorId=" + this.supportErrorId + ')';
    }
  }

  public static final class SaveOptimisticLockError extends SaveError {
    /**
     * Data-free singleton; its toString prints "OptimisticLockError", shorter than
     * PersonalDataError's "OptimisticLockingError".
     */
    public static final SaveOptimisticLockError INSTANCE = new SaveOptimisticLockError();

    private SaveOptimisticLockError() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SaveOptimisticLockError)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fixed hash, matching the type-only equality.
      return 1155244311;
    }

    @Override
    public String toString() {
      return "OptimisticLockError";
    }
  }
}
