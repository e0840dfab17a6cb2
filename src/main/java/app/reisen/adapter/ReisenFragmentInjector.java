package app.reisen.adapter;

/**
 * Implemented by the component that fills ReisenFragment2.
 */
public interface ReisenFragmentInjector {
   void injectFragment(ReisenFragment2 fragment);
}
