/*
 * Exposes one boolean switch that callers query through isEnabled.
 */
package app.api;

public interface FlagSource{
    boolean isEnabled();
}
