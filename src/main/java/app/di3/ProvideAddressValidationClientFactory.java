/*
 * Obtains AddressValidationService from ClientModule.provideAddressValidationClient, which returns
 * the use case itself. Dagger's Preconditions throws NullPointerException if the result is null.
 */
package app.di3;

import app.addressvalidation2.AddressValidationService;
import app.addressvalidation3.ValidateAddressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAddressValidationClientFactory implements Factory {
    public static AddressValidationService create(ClientModule clientModule, ValidateAddressUseCase arg1) {
        return (AddressValidationService) Preconditions.checkNotNullFromProvides(clientModule.provideAddressValidationClient(arg1));
    }
}
