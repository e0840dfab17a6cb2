/*
 * Reports enablement through a static check that simply returns true.
 */
package app.welvovel;

public abstract class Enablement {

    public static boolean isEnabled() {
        return true;
    }
}
