/*
 * Sets the fragment's fusedLocationHandler field directly to the handler passed in, without any
 * checks.
 */
package app.hilt.injection;

import location.FusedLocationHandler;

public abstract class InjectionHelper {
  public static void setComponentField(BahnhofsinfoFragment fragment, FusedLocationHandler fusedLocationHandler) {
    fragment.fusedLocationHandler = fusedLocationHandler;
  }
}
