package crosssell;

/**
 * Component interface used by HiltFragmentBaseAlt to inject CrossSellTortaTraDetailsFragment.
 */
public interface ViewInjector {
    void injectView(CrossSellTortaTraDetailsFragment CrossSellTortaTraDetailsFragment);
}
