package app.di2;

/**
 * Implementations map the current state to a single PermissionResult.
 */
public interface PermissionStatusProvider {
    /**
     * Returns the current location permission status.
     */
    PermissionResult getPermissionStatus();

}
