package app.reservation.ui;

/**
 * Feature toggles for the reservation feature.
 */
public abstract class ReservationFlags {
    
    /**
     * Toggle for reservation feature itself; always enabled.
     * 
     * @return always true
     */
    public static boolean isReservationToggleEnabled() {
        // Hard-wired to true, so no caller ever takes a branch where the toggle is off.
        return true;
    }
}
