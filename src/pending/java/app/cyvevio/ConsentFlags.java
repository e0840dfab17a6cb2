/*
 * Feature switch whose isConsentFlowEnabled check always returns true.
 */
package app.cyvevio;

public abstract class ConsentFlags {
    public static boolean isConsentFlowEnabled() {
        return true;
    }
}
