/*
 * Provides the String that AppModule.provideAppVersion computes from the Context; a null value
 * throws an exception.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class StringProvider implements Factory {
    public static String provideString(AppModule instance, Context context) {
        return (String) Preconditions.checkNotNullFromProvides(instance.provideAppVersion(context));
    }
}
