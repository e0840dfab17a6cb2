/*
 * Returns AppModule's Gson instance, which many providers here take as an argument; a null from
 * the module throws.
 */
package app.di3;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class GsonProvider implements Factory {
    public static Gson provideGson(AppModule instance) {
        return (Gson) Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
