/*
 * Contract a component implements to inject members into a NutzungsbedingungenFragment.
 */
package app.hilt;

public interface FragmentComponentHolder {
   void injectFragment(NutzungsbedingungenFragment fragment);
}
