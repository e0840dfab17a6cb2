package app.di3;

import app.api.NordalioWidgetStore;
import widget.NordalioWidgetStorage;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideNordalioWidgetStore with the widget storage.
 */
public abstract class NordalioWidgetStoreProvider implements f_2 {
    public static NordalioWidgetStore provideNordalioWidgetStore(AppModule instance, NordalioWidgetStorage repo) {
        return (NordalioWidgetStore) e_2.c(instance.provideNordalioWidgetStore(repo));
    }
}
