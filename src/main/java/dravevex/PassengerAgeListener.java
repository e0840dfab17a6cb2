/*
 * Declares a callback that receives a DravevexFragment for age selection.
 */
package dravevex;

public interface PassengerAgeListener {
    public void onAgeSelected(DravevexFragment dravevexFragment);
}
