/*
 * Fifth feature switch, whose isEnabled always returns true without reading any state.
 */
package app.login;

public abstract class AlwaysEnabledFeatureE {

    public static boolean isEnabled() {
        return true;
    }

}
