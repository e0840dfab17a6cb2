package app.di3;

import app.api.PairedCallApi;
import app.ris.RisRepository;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.providePairedCallApi with the RisRepository.
 */
public abstract class PairedCallApiProvider implements f_2 {
    public static PairedCallApi providePairedCallApi(AppModule instance, RisRepository repository) {
        return (PairedCallApi) e_2.c(instance.providePairedCallApi(repository));
    }
}
