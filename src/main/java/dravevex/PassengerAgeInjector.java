/*
 * Assigns the given adapter to the fragment's draveVexAdapter field, nothing more.
 */
package dravevex;

public abstract class PassengerAgeInjector {

    public static void injectAdapter(DravevexFragment fragment, PassengerAgeAdapter passengerAgeAdapter) {
        fragment.draveVexAdapter = passengerAgeAdapter;
    }
}
