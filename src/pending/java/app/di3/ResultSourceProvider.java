package app.di3;

import app.galrolio.KundenBridebexUseCase;
import app.travel.sources.ResultSource;
import he.e_2;
import he.f_2;

/**
 * Built by ClientModule.provideKundenBridebexClient from the use case.
 */
public abstract class ResultSourceProvider implements f_2 {
    public static ResultSource provideResultSource(ClientModule instance, KundenBridebexUseCase useCase) {
        return (ResultSource) e_2.c(instance.provideKundenBridebexClient(useCase));
    }
}
