/*
 * Obtains TransitMapChecker from AppModule.provideTransitMapChecker, which takes no input. A null
 * return throws NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracking2.TransitMapChecker;

public abstract class ProvideSchedulerFactory implements Factory {
    public static TransitMapChecker create(AppModule module) {
        return (TransitMapChecker) Preconditions.checkNotNullFromProvides(module.provideTransitMapChecker());
    }
}
