package app.di3;

import app.api.SelectionState;
import he.Factory;
import he.Preconditions;

public abstract class ProvideCoreServiceFactory implements Factory {
    /**
     * No inputs; returns AppModule.provideSelectionState and rejects null.
     */
    public static SelectionState create(AppModule module) {
        return (SelectionState) Preconditions.checkNotNullFromProvides(module.provideSelectionState());
    }
}
