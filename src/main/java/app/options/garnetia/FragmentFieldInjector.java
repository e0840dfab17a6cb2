/*
 * Sets the fragment's adapter field to the given adapter, overwriting any earlier value.
 */
package app.options.garnetia;

public abstract class FragmentFieldInjector {

    public static void injectFactory(GarnetiaFragment garnetiaFragment, GarnetiaAdapter garnetiaAdapter) {
        garnetiaFragment.adapter = garnetiaAdapter;
    }
}
