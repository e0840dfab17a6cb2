/*
 * Supplies the AboRepository by passing the context, server environment and ticket mapper to
 * AppModule.provideAboRepository; if the module returns null, Dagger's checkNotNullFromProvides
 * throws instead of returning it.
 */
package app.di3;

import android.content.Context;

import abo.ticket.AboRepository;
import app.abo2.AboTicketMapper;
import app.support2.ServerEnvironment;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AboRepositoryProvider implements Factory {
    public static AboRepository provideAboRepository(AppModule instance, Context context, ServerEnvironment serverEnvironment, AboTicketMapper mapper) {
        return (AboRepository) Preconditions.checkNotNullFromProvides(instance.provideAboRepository(context, serverEnvironment, mapper));
    }
}
