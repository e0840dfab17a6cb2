/*
 * Value holder for the main, IO and default coroutine contexts served through ContextProvider. The
 * getters return exactly the constructor arguments, and equality, hashing and toString cover all
 * three.
 */
package app.di2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.timing.ContextProvider;

public final class AppCoroutineContextProvider implements ContextProvider {
    private final CoroutineContext defaultContext;
    private final CoroutineContext ioContext;
    private final CoroutineContext mainContext;

    /**
     * All three contexts are required, and a null argument is rejected before any field is set.
     */
    public AppCoroutineContextProvider(CoroutineContext main, CoroutineContext io, CoroutineContext defaultContext) {
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(io, "io");
        Intrinsics.checkNotNullParameter(defaultContext, "default");
        this.mainContext = main;
        this.ioContext = io;
        this.defaultContext = defaultContext;
    }

    @Override
    public CoroutineContext getDefaultContext() {
        return this.defaultContext;
    }

    @Override
    public CoroutineContext getIoContext() {
        return this.ioContext;
    }

    @Override
    public CoroutineContext getMainContext() {
        return this.mainContext;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppCoroutineContextProvider)) {
            return false;
        }
        AppCoroutineContextProvider appCoroutineContextProvider = (AppCoroutineContextProvider) obj;
        // Two providers are equal only when each of the three contexts equals its counterpart.
        return Intrinsics.areEqual(this.mainContext, appCoroutineContextProvider.mainContext) && Intrinsics.areEqual(this.ioContext, appCoroutineContextProvider.ioContext) && Intrinsics.areEqual(this.defaultContext, appCoroutineContextProvider.defaultContext);
    }

    public int hashCode() {
        // Uses the standard 31-multiplier combination, which stays consistent with equals: with
        // hashes m, i and d the result is (m*31 + i)*31 + d, in int arithmetic that may overflow
        // and wrap.
        return (((this.mainContext.hashCode() * 31) + this.ioContext.hashCode()) * 31) + this.defaultContext.hashCode();
    }

    public String toString() {
        return "AppCoroutineContextProvider(main=" + this.mainContext + ", io=" + this.ioContext + ", default=" + this.defaultContext + ")";
    }

    // Default-arguments constructor: each set bit in mask selects the standard dispatcher instead of the argument
    public AppCoroutineContextProvider(CoroutineContext main, CoroutineContext io, CoroutineContext defaultContext, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, which gives Dispatchers.getMain() and
        // Dispatchers.getDefault() while keeping io; the marker only separates this signature from
        // the main constructor.
        this((mask & 1) != 0 ? Dispatchers.getMain() : main, (mask & 2) != 0 ? Dispatchers.getIO() : io, (mask & 4) != 0 ? Dispatchers.getDefault() : defaultContext);
    }
}
