/*
 * Two continuation-style calls whose only argument is a dz.d_2, each returning Object.
 */
package app.api;

public interface SuspendableApi {
    Object loadSuspend(dz.d_2 continuation);

    Object fetchSuspend(dz.d_2 continuation);
}
