/*
 * Reports the transfer-time feature as on: isEnabled always returns true.
 */
package transfertime2;

public abstract class TransferTimeFlagsKt {
    public static boolean isEnabled() {
        return true;
    }
}
