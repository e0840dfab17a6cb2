package app.di3;

import android.content.Context;

import app.zalvimex.ZalvimexManager;
import app.api.ConsentSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTicketServiceFactory implements Factory {
    /**
     * Builds ZalvimexManager from the context and consent settings; a null result is rejected.
     */
    public static ZalvimexManager create(AppModule module, Context arg1, ConsentSettings arg2) {
        return (ZalvimexManager) Preconditions.checkNotNullFromProvides(module.provideZalvimexManager(arg1, arg2));
    }
}
