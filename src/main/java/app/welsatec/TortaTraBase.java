/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.welsatec;

public abstract class TortaTraBase {
}
