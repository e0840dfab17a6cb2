/*
 * Feature switch whose isEnabled takes no input and always returns true.
 */
package addressselection;

public abstract class FeatureFlags {
  public static boolean isEnabled(){
    return true;
  }
}
