/*
 * Reports availability through a static check that simply returns true.
 */
package app.bridebex;

public abstract class Availability {

    public static boolean isAvailable() {
        return true;
    }
}
