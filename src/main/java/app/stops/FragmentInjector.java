/*
 * Contract for injecting an IntermediateStopsFragment, called by HiltFragment.injectOnce.
 */
package app.stops;

public interface FragmentInjector {
    void inject(IntermediateStopsFragment fragment);
}
