/*
 * Feature switch; isCyvevioEnabled returns true with no condition or state.
 */
package app.cyvevio;

public abstract class CyvevioFlags {
    public static boolean isCyvevioEnabled() {
        return true;
    }
}
