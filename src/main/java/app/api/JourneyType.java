/*
 * Enum of five constants; values() and ordinal() follow the declared order.
 */
package app.api;

public enum JourneyType {
    EINZELFAHRT,
    EINZELFAHRT_PLUS_RUECKFAHRT,
    HIN_RUECK,
    ELVENOR,
    JALLEDOR
}
