package app.options.garnetia;

/**
 * Injection entry point for GarnetiaFragment. It is called once from
 * BaseHiltFragment.injectOnce.
 */
public interface FragmentInjector {
    void inject(GarnetiaFragment garnetiaFragment);
}
