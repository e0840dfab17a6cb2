/*
 * Entry point that BaseHiltFragment's generated component uses to inject a VelvilixFragment.
 */
package app.injection.fragment;

public interface FragmentInjector {

	void inject(VelvilixFragment velvilixFragment);
}
