/*
 * Reports a hard-wired flag: isEnabled always returns true.
 */
package abo2;

public abstract class AlwaysOnFlags {
    public static boolean isEnabled() {
        return true;
    }
}
