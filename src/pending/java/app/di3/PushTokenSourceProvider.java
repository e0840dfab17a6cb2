package app.di3;

import app.push.PushTokenSource;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.providePushTokenSource, which takes no arguments.
 */
public abstract class PushTokenSourceProvider implements f_2 {
    public static PushTokenSource providePushTokenSource(AppModule instance) {
        return (PushTokenSource) e_2.c(instance.providePushTokenSource());
    }
}
