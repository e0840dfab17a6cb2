/*
 * Stubs: isFeatureEnabled returns false for any non-null context and throws on null, and doNothing
 * has an empty body.
 */
package app.di2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class NoOpStubs {

    public static final boolean isFeatureEnabled(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return false;
    }

    public static final void doNothing() {
    }
}
