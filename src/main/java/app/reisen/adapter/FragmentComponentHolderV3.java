package app.reisen.adapter;

/**
 * Implemented by the component that fills VergangeneReisenFragment (the past journeys).
 */
public interface FragmentComponentHolderV3 {
   void injectFragment(VergangeneReisenFragment fragment);
}
