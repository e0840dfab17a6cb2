/*
 * Fixed set of three service kinds, declared in ordinal order.
 */
package app.dialog2;

public enum ServiceType {
    BUCHUNG,
    PELTELIN,
    RALDERO
}
