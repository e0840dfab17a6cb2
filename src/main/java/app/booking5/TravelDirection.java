package app.booking5;

/** direction of a seat selection within the current booking (hin = outbound, rück = return) */
public enum TravelDirection {
    /**
     * HIN is outbound, RUECK is return.
     */
    HIN,
    RUECK
}
