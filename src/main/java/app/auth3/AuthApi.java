/*
 * Declares one login call that takes a username and password and returns a Result.
 */
package app.auth3;

import result.Result;

public interface AuthApi {
    Result login(String username, String password);
}
