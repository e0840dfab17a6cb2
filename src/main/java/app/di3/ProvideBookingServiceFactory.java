/*
 * Obtains the ViewStateHolder by forwarding the MasterDataReader, SearchPreferences,
 * SelectionState and ReisewunschStateMapper, in that order, to AppModule.provideViewStateHolder. A
 * null result raises NullPointerException.
 */
package app.di3;

import app.api.ViewStateHolder;
import app.api.MasterDataReader;
import app.api.SelectionState;
import app.searchprefs.storage.SearchPreferences;
import app.search.mapper.ReisewunschStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideBookingServiceFactory implements Factory {
    public static ViewStateHolder create(AppModule module, MasterDataReader arg1, SearchPreferences arg2, SelectionState arg3, ReisewunschStateMapper arg4) {
        return (ViewStateHolder) Preconditions.checkNotNullFromProvides(module.provideViewStateHolder(arg1, arg2, arg3, arg4));
    }
}
