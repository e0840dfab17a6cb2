/*
 * Reports activity through a static check that simply returns true.
 */
package app.welvovel;

public abstract class Toggles {

    public static boolean isActive() {
        return true;
    }
}
