/*
 * Obtains the AuftragConfirmer that AppModule builds around the AuthApi argument;
 * checkNotNullFromProvides rejects a null from the module with an exception.
 */
package app.di3;

import app.auftrag.domain.AuftragConfirmer;
import app.auth3.AuthApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AuftragConfirmerProvider implements Factory {
    public static AuftragConfirmer provideAuftragConfirmer(AppModule instance, AuthApi api) {
        return (AuftragConfirmer) Preconditions.checkNotNullFromProvides(instance.provideAuftragConfirmer(api));
    }
}
