/*
 * Returns AppModule's PushTokenSource, which is built without arguments; checkNotNullFromProvides
 * throws if the module yields null.
 */
package app.di3;

import app.push.PushTokenSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PushTokenSourceProvider implements Factory {
    public static PushTokenSource providePushTokenSource(AppModule instance) {
        return (PushTokenSource) Preconditions.checkNotNullFromProvides(instance.providePushTokenSource());
    }
}
