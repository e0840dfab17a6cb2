/*
 * Provides a static refund switch whose isEnabled always answers true.
 */
package app.mivanor;

public abstract class StornoRefundToggle {
    public static boolean isEnabled() {
        return true;
    }
}
