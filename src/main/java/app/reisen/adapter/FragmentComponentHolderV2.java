package app.reisen.adapter;

/**
 * Implemented by the component that fills ReisenFragment2.
 */
public interface FragmentComponentHolderV2 {
   void injectFragment(ReisenFragment2 fragment);
}
