/*
 * Three delay levels used by both section models' ez time fields.
 */
package app.contextual;

public enum DelayType {
    NO_DELAY,
    SMALL_DELAY,
    BIG_DELAY
}
