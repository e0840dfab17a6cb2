/*
 * Returns the MfkRequestHandler typed as ResultMapper through ClientModule.provideResultMapper,
 * which rejects a null handler before returning the same object.
 */
package app.di3;

import app.mfk2.MfkRequestHandler;
import app.result.ResultMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideResultMapperFactory implements Factory {
    public static ResultMapper create(ClientModule clientModule, MfkRequestHandler arg1) {
        return (ResultMapper) Preconditions.checkNotNullFromProvides(clientModule.provideResultMapper(arg1));
    }
}
