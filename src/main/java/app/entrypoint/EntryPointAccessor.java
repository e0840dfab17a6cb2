/*
 * Gives code without injection access to a Hilt entry point by resolving the Application behind
 * the given Context and asking Hilt's EntryPoints for the requested interface.
 */
package app.entrypoint;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class EntryPointAccessor {

    public static final EntryPointAccessor instance = new EntryPointAccessor();

    private EntryPointAccessor() {
    }

    public static <T> T getEntryPoint(Context context, Class<T> entryPoint) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        return dagger.hilt.EntryPoints.get(dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext()), entryPoint);
    }
}
