/*
 * Holder whose getNothing always returns null, typed as Void.
 */
package abo.ticket;

public final class NullResult {
    public final Void getNothing() {
        return null;
    }
}
