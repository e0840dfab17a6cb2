/*
 * Holds two int constants for a message and a title, kept in one place.
 */
package app.abo;

public abstract class AboStringIds {
    public static final int messageRes = 2132017870;
    public static final int titleRes = 2132017871;
}
