/*
 * Single-method callback handed the BookingParametersFragment it acts on.
 */
package app.booking.details;

public interface ActionListener {
    void onAction(BookingParametersFragment bookingParametersFragment);
}
