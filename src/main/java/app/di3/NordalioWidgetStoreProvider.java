/*
 * Supplies the app.api NordalioWidgetStore, backed by the widget package's NordalioWidgetStorage;
 * the module result is checked for null and cast before it is returned, so a null raises an
 * exception.
 */
package app.di3;

import app.api.NordalioWidgetStore;
import widget.NordalioWidgetStorage;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Delegates to AppModule.provideNordalioWidgetStore with the widget storage.
 */
public abstract class NordalioWidgetStoreProvider implements Factory {
    public static NordalioWidgetStore provideNordalioWidgetStore(AppModule instance, NordalioWidgetStorage repo) {
        return (NordalioWidgetStore) Preconditions.checkNotNullFromProvides(instance.provideNordalioWidgetStore(repo));
    }
}
