/*
 * Declares one operation that sends a RefreshGkKontextParams and returns a Result.
 */
package nl;

import result.Result;
import params.BackendParams;

public interface SingleActionApi {
    Result sendAction(BackendParams.RefreshGkKontextParams params);
}
