package app.di3;

import com.google.gson.Gson;
import he.e_2;
import he.f_2;

/**
 * Supplies the Gson instance that the API providers here receive.
 */
public abstract class GsonProvider implements f_2 {
    public static Gson provideGson(AppModule instance) {
        return (Gson) e_2.c(instance.provideGson());
    }
}
