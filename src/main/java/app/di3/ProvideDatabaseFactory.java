/*
 * Obtains the AppDatabase from AppModule.provideAppDatabase for the given Application.
 * ProvideDatabaseRepositoryFactory takes an AppDatabase as its first input, and a null result
 * throws NullPointerException.
 */
package app.di3;

import android.app.Application;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDatabaseFactory implements Factory {
    public static AppDatabase create(AppModule module, Application arg1) {
        return (AppDatabase) Preconditions.checkNotNullFromProvides(module.provideAppDatabase(arg1));
    }
}
