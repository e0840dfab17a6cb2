/*
 * Implemented by the component HiltBaseFragment casts to, to inject an UpsellDetailsFragment.
 */
package app.base;

public interface FragmentInjectable {
    void inject(UpsellDetailsFragment upsellDetailsFragment);
}
