/*
 * Obtains ReiseDao from AppModule.provideReiseDao given the app.persistence TripRepository.
 * ProvideRepositoryFactory takes a ReiseDao as one of its inputs.
 */
package app.di3;

import app.reise2.ReiseDao;
import app.persistence.TripRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideVerbindungServiceFactory implements Factory {
    public static ReiseDao create(AppModule module, TripRepository arg1) {
        return (ReiseDao) Preconditions.checkNotNullFromProvides(module.provideReiseDao(arg1));
    }
}
