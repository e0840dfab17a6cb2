/*
 * Declares onMspExecuteOpenBooking, which receives the OverlayFragment involved.
 */
package app.booking.details;

public interface ZahlungsListener {
	void onMspExecuteOpenBooking(OverlayFragment overlayFragment);
}
