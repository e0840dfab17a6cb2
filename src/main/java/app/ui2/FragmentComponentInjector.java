package app.ui2;

/**
 * Component entry point that fills the fields of BeldalinRequestFragment.
 */
public interface FragmentComponentInjector {
	void injectFragment(BeldalinRequestFragment beldalinRequestFragment);
}
