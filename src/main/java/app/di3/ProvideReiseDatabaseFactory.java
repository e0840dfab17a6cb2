/*
 * Obtains ReiseDatabase from AppModule.provideReiseDatabase for the Application. This is a
 * separate method from the AppDatabase one in ProvideDatabaseFactory, and a null result throws
 * NullPointerException.
 */
package app.di3;

import android.app.Application;

import db.vendo.android.vendigator.data.persistence.db.ReiseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideReiseDatabaseFactory implements Factory {
    public static ReiseDatabase create(AppModule module, Application arg1) {
        return (ReiseDatabase) Preconditions.checkNotNullFromProvides(module.provideReiseDatabase(arg1));
    }
}
