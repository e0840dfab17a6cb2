/*
 * Callback interface with a single method that receives a DallaToFragment.
 */
package veldevio;

public interface SemanticsEventListener {
    void onEvent(DallaToFragment dallaToFragment);
}
