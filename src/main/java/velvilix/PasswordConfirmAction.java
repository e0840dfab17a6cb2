/*
 * Defines three password-confirmation actions as stateless singletons under an abstract base whose
 * no-argument constructor is private. Each subclass exposes one INSTANCE, treats every object of
 * its own class as equal and returns a fixed hash code, so callers can compare actions with equals
 * or check them by type.
 */
package velvilix;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PasswordConfirmAction {
  /**
   * The marker is ignored; this public constructor only delegates to the private one, and each
   * subclass below passes null.
   */
  public PasswordConfirmAction(final DefaultConstructorMarker marker) {
    this();
  }

  private PasswordConfirmAction() {
  }

  public static final class ToTicketkauf extends PasswordConfirmAction {
    public static final ToTicketkauf INSTANCE = new ToTicketkauf();

    private ToTicketkauf() {
      super(null);
    }

    /**
     * Type alone decides equality, since ToTicketkauf has no fields; the other two actions follow
     * the same rule.
     */
    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ToTicketkauf)) return false;
      ToTicketkauf toTicketkauf = (ToTicketkauf) other;
      return true;
    }

    /**
     * The fixed hash stays consistent with type-only equality, as every equal object returns the
     * same value.
     */
    public int hashCode() {
      return 1758768210;
    }

    public String toString() {
      return "ToTicketkauf";
    }
  }

  public static final class ConfirmPasswordForAddVelvilix extends PasswordConfirmAction {
    public static final ConfirmPasswordForAddVelvilix INSTANCE = new ConfirmPasswordForAddVelvilix();

    private ConfirmPasswordForAddVelvilix() {
      super(null);
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ConfirmPasswordForAddVelvilix)) return false;
      ConfirmPasswordForAddVelvilix confirmPasswordForAddVelvilix = (ConfirmPasswordForAddVelvilix) other;
      return true;
    }

    public int hashCode() {
      return -393006647;
    }

    public String toString() {
      return "ConfirmPasswordForAddVelvilix";
    }
  }

  public static final class ConfirmPasswordForRemoveVelvilix extends PasswordConfirmAction {
    public static final ConfirmPasswordForRemoveVelvilix INSTANCE = new ConfirmPasswordForRemoveVelvilix();

    private ConfirmPasswordForRemoveVelvilix() {
      super(null);
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ConfirmPasswordForRemoveVelvilix)) return false;
      ConfirmPasswordForRemoveVelvilix confirmPasswordForRemoveVelvilix = (ConfirmPasswordForRemoveVelvilix) other;
      return true;
    }

    public int hashCode() {
      return 436043042;
    }

    public String toString() {
      return "ConfirmPasswordForRemoveVelvilix";
    }
  }
}
