/*
 * Supplies the PairedCallApi that AppModule builds around the RisRepository;
 * checkNotNullFromProvides throws if the module returns null, so dependents never receive null.
 */
package app.di3;

import app.api.PairedCallApi;
import app.ris.RisRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PairedCallApiProvider implements Factory {
    public static PairedCallApi providePairedCallApi(AppModule instance, RisRepository repository) {
        return (PairedCallApi) Preconditions.checkNotNullFromProvides(instance.providePairedCallApi(repository));
    }
}
