package crosssell;

/**
 * Component interface used by HiltFragmentBase to inject CrossSellTortaTraConfigFragment.
 */
public interface FragmentInjector {
    void injectFragment(CrossSellTortaTraConfigFragment CrossSellTortaTraConfigFragment);
}
