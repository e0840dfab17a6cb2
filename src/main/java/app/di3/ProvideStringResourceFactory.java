/*
 * Obtains a String from AppModule.provideAppId for the given Context. Dagger's check throws
 * NullPointerException if that String is null.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideStringResourceFactory implements Factory {
    public static String create(AppModule module, Context arg1) {
        return (String) Preconditions.checkNotNullFromProvides(module.provideAppId(arg1));
    }
}
