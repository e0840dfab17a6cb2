/*
 * Exposes the client built around KundenBridebexUseCase as a ResultSource; the value returned by
 * ClientModule must be non-null, otherwise checkNotNullFromProvides throws before the cast.
 */
package app.di3;

import app.galrolio.KundenBridebexUseCase;
import app.travel.sources.ResultSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Built by ClientModule.provideKundenBridebexClient from the use case.
 */
public abstract class ResultSourceProvider implements Factory {
    public static ResultSource provideResultSource(ClientModule instance, KundenBridebexUseCase useCase) {
        return (ResultSource) Preconditions.checkNotNullFromProvides(instance.provideKundenBridebexClient(useCase));
    }
}
