/*
 * Holds one integer resource identifier, set once in a static initializer.
 */
package resources;

public abstract class ResourceIdHolderA {
  public static final int resourceId;

  static {
    resourceId = 2131230919;
  }
}
