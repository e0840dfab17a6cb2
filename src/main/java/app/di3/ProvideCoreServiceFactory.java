/*
 * Obtains SelectionState from AppModule.provideSelectionState, which takes no input, and throws
 * NullPointerException if that method returns null.
 */
package app.di3;

import app.api.SelectionState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideCoreServiceFactory implements Factory {
    public static SelectionState create(AppModule module) {
        return (SelectionState) Preconditions.checkNotNullFromProvides(module.provideSelectionState());
    }
}
