package app.di3;

import android.content.Context;

import app.support2.ServerEnvironment;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideServerEnvironment with the given Context.
 */
public abstract class ServerEnvironmentProvider implements f_2 {
    public static ServerEnvironment provideServerEnvironment(AppModule instance, Context context) {
        return (ServerEnvironment) e_2.c(instance.provideServerEnvironment(context));
    }
}
