/*
 * An availability flag for this source set, which always reports true.
 */
package app.auftrag;

public abstract class Availability {
    public static boolean isAvailable() {
        return true;
    }
}
