/*
 * Follows the Kotlin suspend convention: the trailing Continuation receives the outcome, and the
 * Object return carries the value or a suspension marker.
 */
package app.api;

public interface ParameterizedCallApi {
    Object execute(String level, String id, kotlin.coroutines.Continuation continuation);
}
