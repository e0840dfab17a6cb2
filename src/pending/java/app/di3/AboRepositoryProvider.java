package app.di3;

import android.content.Context;

import abo.ticket.AboRepository;
import app.abo2.AboTicketMapper;
import app.support2.ServerEnvironment;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideAboRepository with context, server environment and mapper, in that
 * order.
 */
public abstract class AboRepositoryProvider implements f_2 {
    public static AboRepository provideAboRepository(AppModule instance, Context context, ServerEnvironment serverEnvironment, AboTicketMapper mapper) {
        return (AboRepository) e_2.c(instance.provideAboRepository(context, serverEnvironment, mapper));
    }
}
