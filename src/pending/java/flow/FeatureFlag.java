/*
 * Reports a feature switch whose isEnabled returns true unconditionally.
 */
package flow;

public abstract class FeatureFlag {

    public static boolean isEnabled()
    {
        return true;
    }
}
