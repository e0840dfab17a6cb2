/*
 * Single-method callback handed the TicketkaufFragment it acts on.
 */
package app.booking.details;

public interface SelectionListener {
    void onSelected(TicketkaufFragment ticketkaufFragment);
}
