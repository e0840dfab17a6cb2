package app.reisen.adapter;

/**
 * Implemented by the component that fills ReisenFragment.
 */
public interface ReisenFragmentInjector {
   void injectFragment(ReisenFragment fragment);
}
