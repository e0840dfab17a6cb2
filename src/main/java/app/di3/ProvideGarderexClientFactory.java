/*
 * Returns the GarderexRepository typed as AboInfoService through
 * ClientModule.provideGarderexClient, which rejects a null repository before handing it back.
 */
package app.di3;

import abo.AboInfoService;
import solrenia.GarderexRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideGarderexClientFactory implements Factory {
    public static AboInfoService create(ClientModule clientModule, GarderexRepository arg1) {
        return (AboInfoService) Preconditions.checkNotNullFromProvides(clientModule.provideGarderexClient(arg1));
    }
}
