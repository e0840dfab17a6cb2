/*
 * Injects into a ProgressDialogFragment; BaseInjectedFragment casts its generated component to
 * this.
 */
package app.ui.common;

public interface FragmentInjector {

	void injectFragment(ProgressDialogFragment component);

}
