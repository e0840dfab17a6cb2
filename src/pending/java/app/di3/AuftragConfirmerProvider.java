package app.di3;

import app.auftrag.domain.AuftragConfirmer;
import app.auth3.AuthApi;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideAuftragConfirmer, passing the AuthApi straight through.
 */
public abstract class AuftragConfirmerProvider implements f_2 {
    public static AuftragConfirmer provideAuftragConfirmer(AppModule instance, AuthApi api) {
        return (AuftragConfirmer) e_2.c(instance.provideAuftragConfirmer(api));
    }
}
