package app.timing;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine contexts the app runs its work on (main thread, IO, default), injected so tests
 * can replace them; AppCoroutineContextProvider is the app's implementation.
 * Callers ask for the IO context under several names (io, ioContext(), backgroundContext(),
 * context(), provideContext(), dispatcher()) and for the main one as main/mainContext(); those all answer the same contexts.
 */
public interface ContextProvider {
    CoroutineContext getMainContext();

    CoroutineContext getIoContext();

    CoroutineContext getDefaultContext();

    default CoroutineContext getIo() {
        return getIoContext();
    }

    default CoroutineContext io() {
        return getIoContext();
    }

    default CoroutineContext ioContext() {
        return getIoContext();
    }

    default CoroutineContext getBackgroundContext() {
        return getIoContext();
    }

    default CoroutineContext backgroundContext() {
        return getIoContext();
    }

    default CoroutineContext context() {
        return getIoContext();
    }

    default CoroutineContext provideContext() {
        return getIoContext();
    }

    default CoroutineContext dispatcher() {
        return getIoContext();
    }

    /** The IO context under the property name the account screen's view model reads. */
    default CoroutineContext getCoroutineContext() {
        return getIoContext();
    }

    default CoroutineContext getMain() {
        return getMainContext();
    }

    default CoroutineContext mainContext() {
        return getMainContext();
    }

    default CoroutineContext main() {
        return getMainContext();
    }

    default CoroutineContext defaultContext() {
        return getDefaultContext();
    }
}
