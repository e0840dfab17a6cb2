package app.api;

/**
 * Two suspending loads; results arrive through the continuation.
 */
public interface SuspendableApi {
    Object loadSuspend(kotlin.coroutines.Continuation continuation);

    Object fetchSuspend(kotlin.coroutines.Continuation continuation);
}
