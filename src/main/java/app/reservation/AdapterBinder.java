/*
 * Hands the adapter to the fragment by writing its adapter field directly.
 */
package app.reservation;

public abstract class AdapterBinder {
    public static void bindAdapter(ReservationFragment fragment, ConnectionAdapter adapter) {
        fragment.adapter = adapter;
    }
}
