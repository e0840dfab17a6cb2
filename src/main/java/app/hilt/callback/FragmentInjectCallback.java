/*
 * Hook the generated component implements to receive and inject a BridebexDetailsFragment.
 */
package app.hilt.callback;

public interface FragmentInjectCallback {
  void onFragmentInjected(BridebexDetailsFragment fragment);
}
