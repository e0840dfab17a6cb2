/*
 * Yields the application-name String that AppModule derives from the given Context, and fails with
 * an exception if the module returns null.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AppNameProvider implements Factory {
    public static String provideAppName(AppModule instance, Context context) {
        return (String) Preconditions.checkNotNullFromProvides(instance.provideAppName(context));
    }
}
