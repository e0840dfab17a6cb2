package resources;

/**
 * Holds one string resource id, assigned once at class initialization.
 */
public abstract class StringResourceIds {
  public static final int stringResourceId;

  static {
    stringResourceId = 2131820547;
  }
}
