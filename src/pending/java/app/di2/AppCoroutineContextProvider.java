package app.di2;

import dz.CoroutineContext;

import h20.Dispatchers;

import mz.DefaultConstructorMarker;
import mz.Intrinsics;

import app.timing.ContextProvider;

/**
 * Supplies the main, IO and default coroutine contexts, so they can be replaced in tests.
 */
public final class AppCoroutineContextProvider implements ContextProvider {
    private final CoroutineContext defaultContext;
    private final CoroutineContext ioContext;
    private final CoroutineContext mainContext;

    public AppCoroutineContextProvider(CoroutineContext main, CoroutineContext io, CoroutineContext defaultContext) {
        Intrinsics.h(main, "main");
        Intrinsics.h(io, "io");
        Intrinsics.h(defaultContext, "default");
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
        return Intrinsics.c(this.mainContext, appCoroutineContextProvider.mainContext) && Intrinsics.c(this.ioContext, appCoroutineContextProvider.ioContext) && Intrinsics.c(this.defaultContext, appCoroutineContextProvider.defaultContext);
    }

    public int hashCode() {
        return (((this.mainContext.hashCode() * 31) + this.ioContext.hashCode()) * 31) + this.defaultContext.hashCode();
    }

    public String toString() {
        return "AppCoroutineContextProvider(main=" + this.mainContext + ", io=" + this.ioContext + ", default=" + this.defaultContext + ")";
    }

    // Default-arguments constructor: each set bit in mask selects the standard dispatcher instead of the argument
    public AppCoroutineContextProvider(CoroutineContext main, CoroutineContext io, CoroutineContext defaultContext, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Dispatchers.c() : main, (mask & 2) != 0 ? Dispatchers.b() : io, (mask & 4) != 0 ? Dispatchers.a() : defaultContext);
    }
}
