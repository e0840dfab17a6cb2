package app.booking.details;

/**
 * Single-method callback handed the WelvovelDetailsFragment it acts on.
 */
public interface DataListener {
    void onData(WelvovelDetailsFragment welvovelDetailsFragment);
}
