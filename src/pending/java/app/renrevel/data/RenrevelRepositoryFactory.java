/*
 * A static factory for RenrevelRepository: create takes the service and nine mappers and hands
 * them to the constructor in the same order. The class is abstract, so its static create is the
 * way to use it. It holds no state of its own and adds no logic beyond building the repository.
 */
package app.renrevel.data;

import androidx.annotation.NonNull;

import app.payment.mapping.BankdatenMapper;
import app.payment.mapping.CreditCardCheckMapper;
import app.payment.mapping.PersoenlicheZusatzdatenMapper;
import app.payment.mapping.SepaMandatstextMapper;
import app.payment.mapping.ServiceErrorMapper;
import app.payment.mapping.RenrevelAddOrUpdateErrorMapper;
import app.payment.mapping.RenrevelAnlegenAnfrageMapper;
import app.payment.mapping.RenrevelGetBankdatenErrorMapper;
import app.payment.mapping.RenrevelListMapper;

import dagger.internal.Factory;

public abstract class RenrevelRepositoryFactory implements Factory {

    /**
     * Each call builds a fresh repository; no argument is checked here, and the annotations only
     * mark the arguments as expected to be non-null.
     */
    public static RenrevelRepository create(@NonNull final RenrevelApi service,
                                                  @NonNull final CreditCardCheckMapper creditCardCheckMapper,
                                                  @NonNull final SepaMandatstextMapper sepaMandatstextRemoteMapper,
                                                  @NonNull final RenrevelListMapper renrevelRemoteMapper,
                                                  @NonNull final RenrevelAnlegenAnfrageMapper renrevelAnlegenRemoteMapper,
                                                  @NonNull final ServiceErrorMapper renrevelServiceErrorMapper,
                                                  @NonNull final RenrevelAddOrUpdateErrorMapper renrevelAddOrUpdateEndpointErrorMapper,
                                                  @NonNull final PersoenlicheZusatzdatenMapper persoenlicheZusatzdatenMapper,
                                                  @NonNull final BankdatenMapper bankdatenRemoteMapper,
                                                  @NonNull final RenrevelGetBankdatenErrorMapper renrevelGetBankdatenEndpointErrorMapper) {
        // The order mirrors the constructor: the service first, then the mappers from the credit
        // card check mapper through to the bank-details error mapper.
        return new RenrevelRepository(
                service,
                creditCardCheckMapper,
                sepaMandatstextRemoteMapper,
                renrevelRemoteMapper,
                renrevelAnlegenRemoteMapper,
                renrevelServiceErrorMapper,
                renrevelAddOrUpdateEndpointErrorMapper,
                persoenlicheZusatzdatenMapper,
                bankdatenRemoteMapper,
                renrevelGetBankdatenEndpointErrorMapper);

    }
}
