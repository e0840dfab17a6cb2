/*
 * Closed set of errors for the personal data screens: one carries a support error id, the other
 * seven carry nothing and each exist as a single shared instance. The id-carrying error compares
 * and hashes by its id; each singleton equals any object of its own type and returns a fixed hash,
 * which keeps equals and hashCode consistent.
 */
package addressselection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PersonalDataError {
  private PersonalDataError() {
  }

  /**
   * Synthetic constructor; subclasses pass null here to reach the private no-argument constructor.
   */
  public /* synthetic */ PersonalDataError(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Holds the support error id, which must not be null or the constructor check throws.
   */
  public static final class BackendNotAvailableError extends PersonalDataError {
    private final String supportErrorId;

    public BackendNotAvailableError(String supportErrorId) {
      super(null);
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
      if (!(other instanceof BackendNotAvailableError)) {
        return false;
      }
      BackendNotAvailableError backendNotAvailableError = (BackendNotAvailableError) other;
      // Equality depends only on the id, so two errors built separately with the same id are
      // interchangeable.
      if (!Intrinsics.areEqual(this.supportErrorId, backendNotAvailableError.supportErrorId)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hash comes straight from the id, matching the id-based equals.
      return this.supportErrorId.hashCode();
    }

    @Override
    public String toString() {
      return "BackendNotAvailableError(supportErrorId=" + this.supportErrorId + ')';
    }
  }

  public static final class ConfirmDeleteBillingAddress extends PersonalDataError {
    /**
     * The only instance, as the constructor is private; callers emit or match this object.
     */
    public static final ConfirmDeleteBillingAddress INSTANCE = new ConfirmDeleteBillingAddress();

    private ConfirmDeleteBillingAddress() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ConfirmDeleteBillingAddress)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed value is enough because every instance of this type equals every other.
      return -421720654;
    }

    @Override
    public String toString() {
      return "ConfirmDeleteBillingAddress";
    }
  }

  /**
   * Same shape as the billing confirmation: no data, one instance, type-based equality.
   */
  public static final class ConfirmDeleteDeliveryAddress extends PersonalDataError {
    public static final ConfirmDeleteDeliveryAddress INSTANCE = new ConfirmDeleteDeliveryAddress();

    private ConfirmDeleteDeliveryAddress() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ConfirmDeleteDeliveryAddress)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -554670137;
    }

    @Override
    public String toString() {
      return "ConfirmDeleteDeliveryAddress";
    }
  }

  /**
   * Carries no details, so a handler learns nothing from it but its type.
   */
  public static final class GenericError extends PersonalDataError {
    public static final GenericError INSTANCE = new GenericError();

    private GenericError() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof GenericError)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 1115786467;
    }

    @Override
    public String toString() {
      return "GenericError";
    }
  }

  /**
   * Data-free singleton; toString returns the bare class name with no field list.
   */
  public static final class IncompleteNameError extends PersonalDataError {
    public static final IncompleteNameError INSTANCE = new IncompleteNameError();

    private IncompleteNameError() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof IncompleteNameError)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -223224883;
    }

    @Override
    public String toString() {
      return "IncompleteNameError";
    }
  }

  /**
   * Data-free singleton like the others; compare with instanceof or against INSTANCE.
   */
  public static final class MissingRecipientError extends PersonalDataError {
    public static final MissingRecipientError INSTANCE = new MissingRecipientError();

    private MissingRecipientError() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MissingRecipientError)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 1080210499;
    }

    @Override
    public String toString() {
      return "MissingRecipientError";
    }
  }

  /**
   * Its toString text "NoNetworkError" is also what SaveError.SaveNoNetworkError prints, so log
   * text alone does not tell the two apart.
   */
  public static final class NoNetworkError extends PersonalDataError {
    public static final NoNetworkError INSTANCE = new NoNetworkError();

    private NoNetworkError() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NoNetworkError)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 1362677453;
    }

    @Override
    public String toString() {
      return "NoNetworkError";
    }
  }

  /**
   * Last of the data-free singletons; like the rest, its equals ignores everything but the type.
   */
  public static final class OptimisticLockingError extends PersonalDataError {
    public static final OptimisticLockingError INSTANCE = new OptimisticLockingError();

    private OptimisticLockingError() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OptimisticLockingError)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -684928912;
    }

    @Override
    public String toString() {
      return "OptimisticLockingError";
    }
  }
}
