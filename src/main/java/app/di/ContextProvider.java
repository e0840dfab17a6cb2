/*
 * Supplies the held Context to dependency injection, and checkNotNullFromProvides rejects a null
 * Context.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ContextProvider implements Factory {

    public static Context provideContext(ContextHolder contextHolder) {
        return Preconditions.checkNotNullFromProvides(contextHolder.getContext());
    }
}
