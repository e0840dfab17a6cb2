/*
 * Single lookup by journey id that returns an untyped result.Result.
 */
package app.api;

public interface LookupApi {
    result.Result lookup(String journeyId);
}
