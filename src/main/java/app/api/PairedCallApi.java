/*
 * One call that takes two strings and returns an untyped result.Result.
 */
package app.api;

public interface PairedCallApi {
    result.Result fetchPairing(String first, String second);
}
