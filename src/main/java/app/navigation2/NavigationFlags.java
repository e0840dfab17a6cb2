/*
 * Feature switch whose isNavigationEnabled check returns true unconditionally.
 */
package app.navigation2;

public abstract class NavigationFlags {
    public static boolean isNavigationEnabled() {
        return true;
    }
}
