package app.reisen.adapter;

/**
 * Implemented by the component that fills VergangeneReisenFragment (the past journeys).
 */
public interface VergangeneReisenFragmentInjector {
   void injectFragment(VergangeneReisenFragment fragment);
}
